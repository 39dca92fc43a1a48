/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. create returns one shared instance,
 * and get returns the module's constant true, boxed.
 */
package com.ellenex.mmdb.ui.dashboard.myList.myLists;

import dagger.internal.Factory;

public final class MyListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder class on first use of create, so INSTANCE is built lazily and
   * exactly once.
   */
  private static final class InstanceHolder {
    private static final MyListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
