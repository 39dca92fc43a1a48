package com.ellenex.mmdb.ui.movie.releaseDates;

/**
 * Entry point the component implements to fill MovieReleaseDatesFragment's injected members.
 */
public interface MovieReleaseDatesFragment_GeneratedInjector {
  void injectMovieReleaseDatesFragment(MovieReleaseDatesFragment movieReleaseDatesFragment);
}
