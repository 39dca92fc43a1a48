/*
 * Declares the one method a component implements to inject a MovieDetailsBottomSheetDialog.
 */
package com.ellenex.mmdb.ui.movie.details.bottomSheetDialog;

public interface MovieDetailsBottomSheetDialog_GeneratedInjector {
  void injectMovieDetailsBottomSheetDialog(MovieDetailsBottomSheetDialog movieDetailsBottomSheetDialog);
}
