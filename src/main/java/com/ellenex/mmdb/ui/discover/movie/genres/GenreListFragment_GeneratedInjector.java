/*
 * Declares the single member-injection entry point for a GenreListFragment instance.
 */
package com.ellenex.mmdb.ui.discover.movie.genres;

public interface GenreListFragment_GeneratedInjector {
  void injectGenreListFragment(GenreListFragment genreListFragment);
}
