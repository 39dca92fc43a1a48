/*
 * Sets MyListItemCommentFragment's viewModelFactory field. create builds the injector around a
 * provider. injectMembers reads that provider once per injection and passes the value to
 * injectViewModelFactory, which assigns the field.
 */
package com.ellenex.mmdb.ui.dashboard.myList.myListItemComment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyListItemCommentFragment_MembersInjector implements MembersInjector<MyListItemCommentFragment> {
  private final Provider<MyListItemCommentViewModel.Factory> viewModelFactoryProvider;

  public MyListItemCommentFragment_MembersInjector(
      Provider<MyListItemCommentViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector.
   */
  public static MembersInjector<MyListItemCommentFragment> create(
      Provider<MyListItemCommentViewModel.Factory> viewModelFactoryProvider) {
    return new MyListItemCommentFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyListItemCommentFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MyListItemCommentFragment instance,
      MyListItemCommentViewModel.Factory viewModelFactory) {
    // A plain field write: whatever value arrives, null included, is stored as is. The field must
    // be visible in this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
