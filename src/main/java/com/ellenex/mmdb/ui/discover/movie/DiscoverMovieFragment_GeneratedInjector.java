/*
 * Declares the single method through which a DiscoverMovieFragment instance receives its injected
 * dependencies.
 */
package com.ellenex.mmdb.ui.discover.movie;

public interface DiscoverMovieFragment_GeneratedInjector {
  void injectDiscoverMovieFragment(DiscoverMovieFragment discoverMovieFragment);
}
