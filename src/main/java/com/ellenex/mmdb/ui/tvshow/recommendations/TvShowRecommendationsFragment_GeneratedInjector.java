/*
 * Declares the single member-injection entry point for a TvShowRecommendationsFragment instance.
 */
package com.ellenex.mmdb.ui.tvshow.recommendations;

public interface TvShowRecommendationsFragment_GeneratedInjector {
  void injectTvShowRecommendationsFragment(
      TvShowRecommendationsFragment tvShowRecommendationsFragment);
}
