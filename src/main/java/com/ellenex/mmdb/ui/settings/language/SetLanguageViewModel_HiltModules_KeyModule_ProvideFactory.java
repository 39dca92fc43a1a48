/*
 * Adapts KeyModule.provide() to Dagger's Factory<Boolean>. get() returns the constant true, boxed.
 */
package com.ellenex.mmdb.ui.settings.language;

import dagger.internal.Factory;

public final class SetLanguageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared instance, because the factory has no state and can be reused.
   */
  public static SetLanguageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SetLanguageViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE on the first call to create(), and class initialization
   * makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final SetLanguageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SetLanguageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
