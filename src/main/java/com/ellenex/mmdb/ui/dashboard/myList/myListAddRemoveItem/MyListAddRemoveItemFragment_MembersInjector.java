/*
 * Fills a MyListAddRemoveItemFragment's viewModelFactory field from a provider. The component
 * calls injectMembers, which resolves the factory and passes it to the static setter. The fragment
 * can then build its view model for a list id chosen at runtime.
 */
package com.ellenex.mmdb.ui.dashboard.myList.myListAddRemoveItem;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyListAddRemoveItemFragment_MembersInjector implements MembersInjector<MyListAddRemoveItemFragment> {
  private final Provider<MyListAddRemoveItemViewModel.Factory> viewModelFactoryProvider;

  public MyListAddRemoveItemFragment_MembersInjector(
      Provider<MyListAddRemoveItemViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MyListAddRemoveItemFragment> create(
      Provider<MyListAddRemoveItemViewModel.Factory> viewModelFactoryProvider) {
    return new MyListAddRemoveItemFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyListAddRemoveItemFragment instance) {
    // Calls the provider on every injection rather than caching one factory in this injector.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MyListAddRemoveItemFragment instance,
      MyListAddRemoveItemViewModel.Factory viewModelFactory) {
    // This is a direct field write, so viewModelFactory must stay non-private and visible to this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }
}
