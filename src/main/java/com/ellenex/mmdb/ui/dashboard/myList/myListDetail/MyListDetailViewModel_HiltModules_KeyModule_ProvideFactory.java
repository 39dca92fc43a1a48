/*
 * Supplies KeyModule's constant true flag as a Factory<Boolean>. The factory keeps no state, so
 * create always hands out one shared instance.
 */
package com.ellenex.mmdb.ui.dashboard.myList.myListDetail;

import dagger.internal.Factory;

public final class MyListDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyListDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyListDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * JVM class initialization creates INSTANCE exactly once, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final MyListDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyListDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
