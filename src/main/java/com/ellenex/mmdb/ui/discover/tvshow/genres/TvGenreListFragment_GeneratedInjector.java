/*
 * Declares the hook through which a TvGenreListFragment receives its injected fields.
 */
package com.ellenex.mmdb.ui.discover.tvshow.genres;

public interface TvGenreListFragment_GeneratedInjector {
  void injectTvGenreListFragment(TvGenreListFragment tvGenreListFragment);
}
