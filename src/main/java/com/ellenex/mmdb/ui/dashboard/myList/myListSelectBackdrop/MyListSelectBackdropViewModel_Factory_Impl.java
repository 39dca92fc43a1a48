/*
 * Adapts MyListSelectBackdropViewModel_Factory to the MyListSelectBackdropViewModel.Factory
 * interface that callers hold, forwarding create(listId) to the delegate's get. The static helpers
 * wrap one adapter in an InstanceFactory, so every get on the returned provider yields that same
 * adapter.
 */
package com.ellenex.mmdb.ui.dashboard.myList.myListSelectBackdrop;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MyListSelectBackdropViewModel_Factory_Impl implements MyListSelectBackdropViewModel.Factory {
  private final MyListSelectBackdropViewModel_Factory delegateFactory;

  MyListSelectBackdropViewModel_Factory_Impl(MyListSelectBackdropViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MyListSelectBackdropViewModel create(int listId) {
    // listId passes through untouched, so the caller alone decides which list the new view model
    // serves.
    return delegateFactory.get(listId);
  }

  public static Provider<MyListSelectBackdropViewModel.Factory> create(
      MyListSelectBackdropViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MyListSelectBackdropViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Builds the same single-adapter provider as create, but typed as Dagger's internal Provider
   * rather than the javax one.
   */
  public static dagger.internal.Provider<MyListSelectBackdropViewModel.Factory> createFactoryProvider(
      MyListSelectBackdropViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MyListSelectBackdropViewModel_Factory_Impl(delegateFactory));
  }
}
