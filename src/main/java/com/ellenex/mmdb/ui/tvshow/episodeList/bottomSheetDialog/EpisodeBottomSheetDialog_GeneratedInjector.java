/*
 * Declares the member-injection entry point for an EpisodeBottomSheetDialog instance.
 */
package com.ellenex.mmdb.ui.tvshow.episodeList.bottomSheetDialog;

public interface EpisodeBottomSheetDialog_GeneratedInjector {
  void injectEpisodeBottomSheetDialog(EpisodeBottomSheetDialog episodeBottomSheetDialog);
}
