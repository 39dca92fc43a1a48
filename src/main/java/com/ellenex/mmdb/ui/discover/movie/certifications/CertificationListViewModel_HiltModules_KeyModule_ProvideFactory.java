/*
 * Exposes KeyModule's marker value as a Dagger Factory<Boolean>. Both get() and the static
 * provide() forward to KeyModule.provide(), so every call yields true.
 */
package com.ellenex.mmdb.ui.discover.movie.certifications;

import dagger.internal.Factory;

public final class CertificationListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CertificationListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CertificationListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created when create() first touches this holder class. That gives one shared,
   * lazily built factory without explicit locking.
   */
  private static final class InstanceHolder {
    private static final CertificationListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CertificationListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
