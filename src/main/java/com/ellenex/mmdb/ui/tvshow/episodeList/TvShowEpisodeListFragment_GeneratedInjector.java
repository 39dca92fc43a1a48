/*
 * Declares the member-injection entry point for a TvShowEpisodeListFragment instance.
 */
package com.ellenex.mmdb.ui.tvshow.episodeList;

public interface TvShowEpisodeListFragment_GeneratedInjector {
  void injectTvShowEpisodeListFragment(TvShowEpisodeListFragment tvShowEpisodeListFragment);
}
