package com.ellenex.mmdb.ui.dashboard.myList.myListDetail;

/**
 * Entry point through which {@link MyListDetailFragment} receives its injected members.
 */
public interface MyListDetailFragment_GeneratedInjector {
  /**
   * The argument is the detail fragment instance whose members get injected.
   */
  void injectMyListDetailFragment(MyListDetailFragment myListDetailFragment);
}
