/*
 * Declares the hook through which MyListFragment receives its injected dependencies.
 */
package com.ellenex.mmdb.ui.dashboard.myList.myLists;

public interface MyListFragment_GeneratedInjector {
  void injectMyListFragment(MyListFragment myListFragment);
}
