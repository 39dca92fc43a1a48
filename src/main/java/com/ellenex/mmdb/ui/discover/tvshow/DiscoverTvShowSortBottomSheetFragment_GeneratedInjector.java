/*
 * Declares the single method through which a DiscoverTvShowSortBottomSheetFragment receives its
 * injected fields.
 */
package com.ellenex.mmdb.ui.discover.tvshow;

public interface DiscoverTvShowSortBottomSheetFragment_GeneratedInjector {
  void injectDiscoverTvShowSortBottomSheetFragment(
      DiscoverTvShowSortBottomSheetFragment discoverTvShowSortBottomSheetFragment);
}
