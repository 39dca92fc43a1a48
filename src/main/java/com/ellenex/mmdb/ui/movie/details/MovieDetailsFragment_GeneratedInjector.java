/*
 * Declares the one method a component implements to inject a MovieDetailsFragment.
 */
package com.ellenex.mmdb.ui.movie.details;

public interface MovieDetailsFragment_GeneratedInjector {
  void injectMovieDetailsFragment(MovieDetailsFragment movieDetailsFragment);
}
