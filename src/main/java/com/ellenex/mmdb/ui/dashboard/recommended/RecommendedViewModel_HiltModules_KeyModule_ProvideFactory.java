/*
 * Exposes KeyModule's boolean to Dagger as a Factory, forwarding each request to
 * RecommendedViewModel_HiltModules.KeyModule.provide.
 */
package com.ellenex.mmdb.ui.dashboard.recommended;

import dagger.internal.Factory;

public final class RecommendedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RecommendedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so every caller gets one shared instance.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecommendedViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this nested class only when create first reads INSTANCE, which makes the
   * singleton lazy without explicit locking.
   */
  private static final class InstanceHolder {
    private static final RecommendedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecommendedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
