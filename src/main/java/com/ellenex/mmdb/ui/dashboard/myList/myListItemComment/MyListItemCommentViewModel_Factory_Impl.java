/*
 * Adapts MyListItemCommentViewModel_Factory to MyListItemCommentViewModel.Factory. create forwards
 * the list id, media id, media type and original comment, in that order, to the delegate's get.
 */
package com.ellenex.mmdb.ui.dashboard.myList.myListItemComment;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MyListItemCommentViewModel_Factory_Impl implements MyListItemCommentViewModel.Factory {
  private final MyListItemCommentViewModel_Factory delegateFactory;

  MyListItemCommentViewModel_Factory_Impl(MyListItemCommentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MyListItemCommentViewModel create(int listId, int mediaId, String mediaType,
      String originalComment) {
    return delegateFactory.get(listId, mediaId, mediaType, originalComment);
  }

  /**
   * Wraps one new adapter in an InstanceFactory. The returned provider therefore yields that same
   * shared adapter on every get, and all of them reach the one delegate.
   */
  public static Provider<MyListItemCommentViewModel.Factory> create(
      MyListItemCommentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MyListItemCommentViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Builds the same wrapper as create, typed as dagger.internal.Provider.
   */
  public static dagger.internal.Provider<MyListItemCommentViewModel.Factory> createFactoryProvider(
      MyListItemCommentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MyListItemCommentViewModel_Factory_Impl(delegateFactory));
  }
}
