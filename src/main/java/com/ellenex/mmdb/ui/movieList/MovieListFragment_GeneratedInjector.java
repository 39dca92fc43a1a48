package com.ellenex.mmdb.ui.movieList;

/**
 * Declares the method the dependency graph calls to inject MovieListFragment.
 */
public interface MovieListFragment_GeneratedInjector {
  void injectMovieListFragment(MovieListFragment movieListFragment);
}
