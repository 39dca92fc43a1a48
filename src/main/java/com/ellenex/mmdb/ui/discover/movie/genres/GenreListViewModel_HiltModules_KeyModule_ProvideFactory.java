package com.ellenex.mmdb.ui.discover.movie.genres;

import dagger.internal.Factory;

/**
 * Wraps KeyModule's constant marker in a Factory<Boolean>. get() and the static provide() both
 * delegate to KeyModule.provide(), which always returns true.
 */
public final class GenreListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GenreListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GenreListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers creation of the single shared factory until create() first reads
   * INSTANCE.
   */
  private static final class InstanceHolder {
    private static final GenreListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GenreListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
