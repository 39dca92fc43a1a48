/*
 * Supplies MovieReleaseDatesViewModel, which takes no constructor arguments. Because this factory
 * holds no state, create returns one shared object, while get still builds a new view model on
 * each call.
 */
package com.ellenex.mmdb.ui.movie.releaseDates.viewModel;

import dagger.internal.Factory;

public final class MovieReleaseDatesViewModel_Factory implements Factory<MovieReleaseDatesViewModel> {
  @Override
  public MovieReleaseDatesViewModel get() {
    return newInstance();
  }

  public static MovieReleaseDatesViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MovieReleaseDatesViewModel newInstance() {
    return new MovieReleaseDatesViewModel();
  }

  /**
   * Holder idiom: INSTANCE is made on the first create() call, and JVM class initialization keeps
   * that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final MovieReleaseDatesViewModel_Factory INSTANCE = new MovieReleaseDatesViewModel_Factory();
  }
}
