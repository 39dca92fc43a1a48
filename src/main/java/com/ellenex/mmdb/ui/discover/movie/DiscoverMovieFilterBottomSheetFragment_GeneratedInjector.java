/*
 * Declares the single method through which a DiscoverMovieFilterBottomSheetFragment instance
 * receives its injected dependencies.
 */
package com.ellenex.mmdb.ui.discover.movie;

public interface DiscoverMovieFilterBottomSheetFragment_GeneratedInjector {
  void injectDiscoverMovieFilterBottomSheetFragment(
      DiscoverMovieFilterBottomSheetFragment discoverMovieFilterBottomSheetFragment);
}
