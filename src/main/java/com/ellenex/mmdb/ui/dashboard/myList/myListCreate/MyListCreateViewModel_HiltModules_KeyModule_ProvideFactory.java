/*
 * Supplies MyListCreateViewModel's KeyModule flag to Dagger as a Factory. create returns one
 * lazily built shared instance, and get boxes the static provide result, which is always true.
 */
package com.ellenex.mmdb.ui.dashboard.myList.myListCreate;

import dagger.internal.Factory;

public final class MyListCreateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyListCreateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyListCreateViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder idiom defers construction until create is first called. JVM class initialization
   * makes sure only one INSTANCE is ever made.
   */
  private static final class InstanceHolder {
    private static final MyListCreateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyListCreateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
