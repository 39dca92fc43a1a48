/*
 * Declares the single method that injects dependencies into a TvShowDetailsFragment.
 */
package com.ellenex.mmdb.ui.tvshow.details;

public interface TvShowDetailsFragment_GeneratedInjector {
  void injectTvShowDetailsFragment(TvShowDetailsFragment tvShowDetailsFragment);
}
