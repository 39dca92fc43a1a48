/*
 * Declares the one method a component implements to inject a MovieCollectionFragment.
 */
package com.ellenex.mmdb.ui.movie.collection;

public interface MovieCollectionFragment_GeneratedInjector {
  void injectMovieCollectionFragment(MovieCollectionFragment movieCollectionFragment);
}
