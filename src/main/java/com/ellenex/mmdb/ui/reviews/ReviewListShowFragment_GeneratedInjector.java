/*
 * Declares one method through which a ReviewListShowFragment receives its injected dependencies.
 */
package com.ellenex.mmdb.ui.reviews;

public interface ReviewListShowFragment_GeneratedInjector {
  void injectReviewListShowFragment(ReviewListShowFragment reviewListShowFragment);
}
