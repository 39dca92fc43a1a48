/*
 * Hook through which the Hilt component injects a MyListAddRemoveItemFragment.
 */
package com.ellenex.mmdb.ui.dashboard.myList.myListAddRemoveItem;

public interface MyListAddRemoveItemFragment_GeneratedInjector {
  void injectMyListAddRemoveItemFragment(MyListAddRemoveItemFragment myListAddRemoveItemFragment);
}
