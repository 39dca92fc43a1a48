/*
 * Declares the single method that injects dependencies into a TvShowEpisodeFragment.
 */
package com.ellenex.mmdb.ui.tvshow.episodeDetails;

public interface TvShowEpisodeFragment_GeneratedInjector {
  void injectTvShowEpisodeFragment(TvShowEpisodeFragment tvShowEpisodeFragment);
}
