/*
 * Declares the single method through which a DiscoverTvShowFilterBottomSheetFragment receives its
 * injected fields.
 */
package com.ellenex.mmdb.ui.discover.tvshow;

public interface DiscoverTvShowFilterBottomSheetFragment_GeneratedInjector {
  void injectDiscoverTvShowFilterBottomSheetFragment(
      DiscoverTvShowFilterBottomSheetFragment discoverTvShowFilterBottomSheetFragment);
}
