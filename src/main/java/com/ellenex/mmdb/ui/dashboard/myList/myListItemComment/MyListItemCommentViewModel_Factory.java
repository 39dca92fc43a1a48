/*
 * Creates MyListItemCommentViewModel from four caller values (list id, media id, media type and
 * original comment) plus a modify-item use case taken from a provider.
 * MyListItemCommentViewModel_Factory_Impl exposes get through MyListItemCommentViewModel.Factory.
 */
package com.ellenex.mmdb.ui.dashboard.myList.myListItemComment;

import com.ellenex.mmdb.data.useCase.TmdbUserListModifyItemUseCase;

import javax.inject.Provider;

public final class MyListItemCommentViewModel_Factory {
  private final Provider<TmdbUserListModifyItemUseCase> tmdbUserListModifyItemUseCaseProvider;

  public MyListItemCommentViewModel_Factory(
      Provider<TmdbUserListModifyItemUseCase> tmdbUserListModifyItemUseCaseProvider) {
    this.tmdbUserListModifyItemUseCaseProvider = tmdbUserListModifyItemUseCaseProvider;
  }

  public MyListItemCommentViewModel get(int listId, int mediaId, String mediaType,
      String originalComment) {
    // The provider is read on each call, and a new view model is always constructed. The four
    // caller values are forwarded unchanged.
    return newInstance(listId, mediaId, mediaType, originalComment, tmdbUserListModifyItemUseCaseProvider.get());
  }

  public static MyListItemCommentViewModel_Factory create(
      Provider<TmdbUserListModifyItemUseCase> tmdbUserListModifyItemUseCaseProvider) {
    return new MyListItemCommentViewModel_Factory(tmdbUserListModifyItemUseCaseProvider);
  }

  /**
   * Caller values come first and the use case last, matching the constructor's parameter order.
   */
  public static MyListItemCommentViewModel newInstance(int listId, int mediaId, String mediaType,
      String originalComment, TmdbUserListModifyItemUseCase tmdbUserListModifyItemUseCase) {
    return new MyListItemCommentViewModel(listId, mediaId, mediaType, originalComment, tmdbUserListModifyItemUseCase);
  }
}
