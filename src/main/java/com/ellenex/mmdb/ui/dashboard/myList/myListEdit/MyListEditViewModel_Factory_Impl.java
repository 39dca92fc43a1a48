package com.ellenex.mmdb.ui.dashboard.myList.myListEdit;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Adapts MyListEditViewModel_Factory to the MyListEditViewModel.Factory interface. create forwards
 * its seven arguments, in the same order, to the delegate's get.
 */
public final class MyListEditViewModel_Factory_Impl implements MyListEditViewModel.Factory {
  private final MyListEditViewModel_Factory delegateFactory;

  MyListEditViewModel_Factory_Impl(MyListEditViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MyListEditViewModel create(int listId, String listName, String listDescription,
      boolean isPublic, String sortBy, String backdropPath, int listSize) {
    return delegateFactory.get(listId, listName, listDescription, isPublic, sortBy, backdropPath, listSize);
  }

  /**
   * Wraps one new adapter in an InstanceFactory, so the returned provider gives back that same
   * adapter on every get call.
   */
  public static Provider<MyListEditViewModel.Factory> create(
      MyListEditViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MyListEditViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Builds the same wrapper as create, declared with the dagger.internal Provider type instead.
   */
  public static dagger.internal.Provider<MyListEditViewModel.Factory> createFactoryProvider(
      MyListEditViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MyListEditViewModel_Factory_Impl(delegateFactory));
  }
}
