/*
 * Creates WatchlistViewModel instances through its no-argument constructor, building a new view
 * model on every get.
 */
package com.ellenex.mmdb.ui.dashboard.watchlist.viewModel;

import dagger.internal.Factory;

public final class WatchlistViewModel_Factory implements Factory<WatchlistViewModel> {
  @Override
  public WatchlistViewModel get() {
    return newInstance();
  }

  public static WatchlistViewModel_Factory create() {
    // The factory has no fields, so one shared instance serves every caller, created when
    // InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static WatchlistViewModel newInstance() {
    return new WatchlistViewModel();
  }

  private static final class InstanceHolder {
    private static final WatchlistViewModel_Factory INSTANCE = new WatchlistViewModel_Factory();
  }
}
