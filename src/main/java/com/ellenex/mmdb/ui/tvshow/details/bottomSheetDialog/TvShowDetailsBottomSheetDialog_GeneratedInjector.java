/*
 * Declares the single method that injects dependencies into a TvShowDetailsBottomSheetDialog.
 */
package com.ellenex.mmdb.ui.tvshow.details.bottomSheetDialog;

public interface TvShowDetailsBottomSheetDialog_GeneratedInjector {
  void injectTvShowDetailsBottomSheetDialog(
      TvShowDetailsBottomSheetDialog tvShowDetailsBottomSheetDialog);
}
