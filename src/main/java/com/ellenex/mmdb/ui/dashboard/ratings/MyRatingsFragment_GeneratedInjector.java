/*
 * Declares the hook through which MyRatingsFragment receives its injected dependencies.
 */
package com.ellenex.mmdb.ui.dashboard.ratings;

public interface MyRatingsFragment_GeneratedInjector {
  void injectMyRatingsFragment(MyRatingsFragment myRatingsFragment);
}
