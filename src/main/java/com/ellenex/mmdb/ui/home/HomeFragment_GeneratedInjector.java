/*
 * Declares the one method a component implements to inject a HomeFragment.
 */
package com.ellenex.mmdb.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
