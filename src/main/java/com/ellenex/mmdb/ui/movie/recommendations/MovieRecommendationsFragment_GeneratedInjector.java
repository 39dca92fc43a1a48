/*
 * Declares the method the dependency graph calls to inject MovieRecommendationsFragment.
 */
package com.ellenex.mmdb.ui.movie.recommendations;

public interface MovieRecommendationsFragment_GeneratedInjector {
  void injectMovieRecommendationsFragment(MovieRecommendationsFragment movieRecommendationsFragment);
}
