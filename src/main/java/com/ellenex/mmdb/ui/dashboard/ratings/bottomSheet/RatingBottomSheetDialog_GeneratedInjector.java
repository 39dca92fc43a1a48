/*
 * Declares the hook through which RatingBottomSheetDialog receives its injected dependencies.
 */
package com.ellenex.mmdb.ui.dashboard.ratings.bottomSheet;

public interface RatingBottomSheetDialog_GeneratedInjector {
  void injectRatingBottomSheetDialog(RatingBottomSheetDialog ratingBottomSheetDialog);
}
