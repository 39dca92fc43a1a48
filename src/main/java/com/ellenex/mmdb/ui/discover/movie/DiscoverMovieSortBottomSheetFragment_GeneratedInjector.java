/*
 * Declares the single method through which a DiscoverMovieSortBottomSheetFragment receives its
 * injected dependencies.
 */
package com.ellenex.mmdb.ui.discover.movie;

public interface DiscoverMovieSortBottomSheetFragment_GeneratedInjector {
  void injectDiscoverMovieSortBottomSheetFragment(
      DiscoverMovieSortBottomSheetFragment discoverMovieSortBottomSheetFragment);
}
