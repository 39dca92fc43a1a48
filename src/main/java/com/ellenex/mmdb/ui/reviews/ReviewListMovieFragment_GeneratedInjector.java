/*
 * Declares one method through which a ReviewListMovieFragment receives its injected dependencies.
 */
package com.ellenex.mmdb.ui.reviews;

public interface ReviewListMovieFragment_GeneratedInjector {
  void injectReviewListMovieFragment(ReviewListMovieFragment reviewListMovieFragment);
}
