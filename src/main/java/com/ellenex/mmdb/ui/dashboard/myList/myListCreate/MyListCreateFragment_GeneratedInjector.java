/*
 * Hook through which the Hilt component injects a MyListCreateFragment.
 */
package com.ellenex.mmdb.ui.dashboard.myList.myListCreate;

public interface MyListCreateFragment_GeneratedInjector {
  void injectMyListCreateFragment(MyListCreateFragment myListCreateFragment);
}
