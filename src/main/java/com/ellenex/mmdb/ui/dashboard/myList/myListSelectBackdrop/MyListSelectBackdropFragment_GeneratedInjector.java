/*
 * Declares the hook through which a MyListSelectBackdropFragment receives its injected
 * dependencies.
 */
package com.ellenex.mmdb.ui.dashboard.myList.myListSelectBackdrop;

public interface MyListSelectBackdropFragment_GeneratedInjector {
  void injectMyListSelectBackdropFragment(MyListSelectBackdropFragment myListSelectBackdropFragment);
}
