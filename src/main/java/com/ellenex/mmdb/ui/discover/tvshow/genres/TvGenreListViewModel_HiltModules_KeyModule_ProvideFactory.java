/*
 * Supplies the constant true from KeyModule.provide as a Factory of Boolean, shared through one
 * lazily created instance.
 */
package com.ellenex.mmdb.ui.discover.tvshow.genres;

import dagger.internal.Factory;

public final class TvGenreListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true returned by provide.
    return provide();
  }

  public static TvGenreListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized only on first use, so the single instance is built lazily
    // with no locking code.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TvGenreListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final TvGenreListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TvGenreListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
