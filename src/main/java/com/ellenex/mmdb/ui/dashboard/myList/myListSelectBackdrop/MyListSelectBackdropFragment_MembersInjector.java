/*
 * Supplies a MyListSelectBackdropFragment with its view-model factory. injectMembers pulls one
 * factory from the provider and hands it to injectViewModelFactory, which writes the fragment's
 * viewModelFactory field directly.
 */
package com.ellenex.mmdb.ui.dashboard.myList.myListSelectBackdrop;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyListSelectBackdropFragment_MembersInjector implements MembersInjector<MyListSelectBackdropFragment> {
  private final Provider<MyListSelectBackdropViewModel.Factory> viewModelFactoryProvider;

  public MyListSelectBackdropFragment_MembersInjector(
      Provider<MyListSelectBackdropViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MyListSelectBackdropFragment> create(
      Provider<MyListSelectBackdropViewModel.Factory> viewModelFactoryProvider) {
    return new MyListSelectBackdropFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyListSelectBackdropFragment instance) {
    // The provider is asked again on every call, so whether fragments share one factory depends on
    // the provider given to the constructor.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MyListSelectBackdropFragment instance,
      MyListSelectBackdropViewModel.Factory viewModelFactory) {
    // This is a direct field write, so the fragment's viewModelFactory field must be reachable
    // from this package and cannot be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
