/*
 * Presents KeyModule's marker as a Factory<Boolean>. get() and the static provide() each delegate
 * to KeyModule.provide(), so every result is true.
 */
package com.ellenex.mmdb.ui.discover.movie.languages;

import dagger.internal.Factory;

public final class LanguageListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LanguageListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LanguageListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loading this holder only on the first create() call builds one shared factory lazily, with no
   * locking needed.
   */
  private static final class InstanceHolder {
    private static final LanguageListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LanguageListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
