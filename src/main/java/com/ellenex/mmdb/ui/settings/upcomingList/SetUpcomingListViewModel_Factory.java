/*
 * Creates SetUpcomingListViewModel, whose constructor takes no arguments. The factory therefore
 * holds no providers, and each get() call builds the view model through newInstance.
 */
package com.ellenex.mmdb.ui.settings.upcomingList;

import dagger.internal.Factory;

public final class SetUpcomingListViewModel_Factory implements Factory<SetUpcomingListViewModel> {
  @Override
  public SetUpcomingListViewModel get() {
    return newInstance();
  }

  /**
   * Returns one shared factory, since it has no state.
   */
  public static SetUpcomingListViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SetUpcomingListViewModel newInstance() {
    return new SetUpcomingListViewModel();
  }

  /**
   * The JVM creates INSTANCE lazily, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final SetUpcomingListViewModel_Factory INSTANCE = new SetUpcomingListViewModel_Factory();
  }
}
