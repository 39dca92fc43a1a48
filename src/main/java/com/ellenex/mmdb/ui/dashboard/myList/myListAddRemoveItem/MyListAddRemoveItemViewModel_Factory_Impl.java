/*
 * Implements the view model's Factory interface by delegating to
 * MyListAddRemoveItemViewModel_Factory. The static methods wrap a new instance in a provider, so
 * the fragment receives one Factory and calls create with whichever list id it needs.
 */
package com.ellenex.mmdb.ui.dashboard.myList.myListAddRemoveItem;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MyListAddRemoveItemViewModel_Factory_Impl implements MyListAddRemoveItemViewModel.Factory {
  private final MyListAddRemoveItemViewModel_Factory delegateFactory;

  MyListAddRemoveItemViewModel_Factory_Impl(MyListAddRemoveItemViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MyListAddRemoveItemViewModel create(int listId) {
    // Forwards listId unchanged. The delegate resolves the remaining dependencies on each call.
    return delegateFactory.get(listId);
  }

  public static Provider<MyListAddRemoveItemViewModel.Factory> create(
      MyListAddRemoveItemViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MyListAddRemoveItemViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Does the same as create but returns the dagger.internal.Provider type. In both methods,
   * InstanceFactory hands back the same Impl object every time it is asked.
   */
  public static dagger.internal.Provider<MyListAddRemoveItemViewModel.Factory> createFactoryProvider(
      MyListAddRemoveItemViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MyListAddRemoveItemViewModel_Factory_Impl(delegateFactory));
  }
}
