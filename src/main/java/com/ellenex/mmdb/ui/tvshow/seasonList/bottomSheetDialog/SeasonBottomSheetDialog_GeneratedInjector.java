/*
 * Lets Hilt inject dependencies into a given SeasonBottomSheetDialog.
 */
package com.ellenex.mmdb.ui.tvshow.seasonList.bottomSheetDialog;

public interface SeasonBottomSheetDialog_GeneratedInjector {
  void injectSeasonBottomSheetDialog(SeasonBottomSheetDialog seasonBottomSheetDialog);
}
