/*
 * Declares the member-injection entry point for a TvShowEpsDetailsFragment instance.
 */
package com.ellenex.mmdb.ui.tvshow.episodeDetails.viewPagersScreens;

public interface TvShowEpsDetailsFragment_GeneratedInjector {
  void injectTvShowEpsDetailsFragment(TvShowEpsDetailsFragment tvShowEpsDetailsFragment);
}
