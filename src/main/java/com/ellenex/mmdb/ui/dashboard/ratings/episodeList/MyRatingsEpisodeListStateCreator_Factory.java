/*
 * Supplies MyRatingsEpisodeListStateCreator objects to Dagger; create() returns one shared
 * factory, while every get() call builds a new creator through newInstance().
 */
package com.ellenex.mmdb.ui.dashboard.ratings.episodeList;

import dagger.internal.Factory;

public final class MyRatingsEpisodeListStateCreator_Factory implements Factory<MyRatingsEpisodeListStateCreator> {
  @Override
  public MyRatingsEpisodeListStateCreator get() {
    return newInstance();
  }

  public static MyRatingsEpisodeListStateCreator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyRatingsEpisodeListStateCreator newInstance() {
    return new MyRatingsEpisodeListStateCreator();
  }

  /**
   * The JVM initialises this holder on the first call to create(), so the shared factory is built
   * lazily and once.
   */
  private static final class InstanceHolder {
    private static final MyRatingsEpisodeListStateCreator_Factory INSTANCE = new MyRatingsEpisodeListStateCreator_Factory();
  }
}
