/*
 * Declares the one method a component implements to inject a BackdropFragment.
 */
package com.ellenex.mmdb.ui.images.viewPagerScreens;

public interface BackdropFragment_GeneratedInjector {
  void injectBackdropFragment(BackdropFragment backdropFragment);
}
