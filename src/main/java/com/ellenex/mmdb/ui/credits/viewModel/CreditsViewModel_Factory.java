/*
 * Produces CreditsViewModel objects, which take no dependencies, through one shared stateless
 * factory; each get() builds a new view model.
 */
package com.ellenex.mmdb.ui.credits.viewModel;

import dagger.internal.Factory;

public final class CreditsViewModel_Factory implements Factory<CreditsViewModel> {
  @Override
  public CreditsViewModel get() {
    return newInstance();
  }

  public static CreditsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreditsViewModel newInstance() {
    return new CreditsViewModel();
  }

  /**
   * Holder idiom: INSTANCE is created when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final CreditsViewModel_Factory INSTANCE = new CreditsViewModel_Factory();
  }
}
