package com.ellenex.mmdb.ui.dashboard.myList.myListEdit;

/**
 * Entry point through which {@link MyListEditFragment} receives its injected members.
 */
public interface MyListEditFragment_GeneratedInjector {
  /**
   * The argument is the edit fragment instance whose members get injected.
   */
  void injectMyListEditFragment(MyListEditFragment myListEditFragment);
}
