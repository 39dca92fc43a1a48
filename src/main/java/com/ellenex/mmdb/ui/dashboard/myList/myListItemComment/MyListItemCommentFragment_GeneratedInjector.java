package com.ellenex.mmdb.ui.dashboard.myList.myListItemComment;

/**
 * Entry point through which {@link MyListItemCommentFragment} receives its injected members.
 */
public interface MyListItemCommentFragment_GeneratedInjector {
  /**
   * The argument is the comment fragment instance whose members get injected.
   */
  void injectMyListItemCommentFragment(MyListItemCommentFragment myListItemCommentFragment);
}
