/*
 * Supplies DeleteAccountViewModel objects through Dagger's Factory interface: get and newInstance
 * each build a fresh view model with no arguments, while create hands back one shared factory.
 */
package com.ellenex.mmdb.ui.register.delete;

import dagger.internal.Factory;

public final class DeleteAccountViewModel_Factory implements Factory<DeleteAccountViewModel> {
  @Override
  public DeleteAccountViewModel get() {
    return newInstance();
  }

  public static DeleteAccountViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeleteAccountViewModel newInstance() {
    return new DeleteAccountViewModel();
  }

  /**
   * The shared factory is built only when create first touches this holder class, because Java
   * initializes classes lazily.
   */
  private static final class InstanceHolder {
    private static final DeleteAccountViewModel_Factory INSTANCE = new DeleteAccountViewModel_Factory();
  }
}
