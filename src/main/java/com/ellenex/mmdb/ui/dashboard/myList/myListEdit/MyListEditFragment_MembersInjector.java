/*
 * Fills MyListEditFragment's viewModelFactory field from a provider. The graph builds the injector
 * through create. injectMembers then reads the provider at injection time and hands the value to
 * injectViewModelFactory, which writes the field directly.
 */
package com.ellenex.mmdb.ui.dashboard.myList.myListEdit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyListEditFragment_MembersInjector implements MembersInjector<MyListEditFragment> {
  private final Provider<MyListEditViewModel.Factory> viewModelFactoryProvider;

  public MyListEditFragment_MembersInjector(
      Provider<MyListEditViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MyListEditFragment> create(
      Provider<MyListEditViewModel.Factory> viewModelFactoryProvider) {
    return new MyListEditFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyListEditFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MyListEditFragment instance,
      MyListEditViewModel.Factory viewModelFactory) {
    // Direct assignment requires the fragment's field to be non-private and visible in this
    // package. Whatever value arrives is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }
}
