/*
 * Holds two Dagger modules keyed by the WatchlistViewModel class of the watchlistTmdb package.
 * BindsModule maps that view model into a ViewModel map. KeyModule maps a boolean under the same
 * key.
 */
package com.ellenex.mmdb.ui.dashboard.watchlistTmdb;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WatchlistViewModel_HiltModules {
  private WatchlistViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * With no import, the unqualified WatchlistViewModel resolves to the class in watchlistTmdb,
     * not the same-named one in watchlist.viewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(WatchlistViewModel.class)
    public abstract ViewModel binds(WatchlistViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WatchlistViewModel.class)
    public static boolean provide() {
      // Constant, so each entry this module contributes under the key is true.
      return true;
    }
  }
}
