/*
 * Declares the single method through which a RecommendedFragment instance receives its injected
 * dependencies.
 */
package com.ellenex.mmdb.ui.dashboard.recommended;

public interface RecommendedFragment_GeneratedInjector {
  void injectRecommendedFragment(RecommendedFragment recommendedFragment);
}
