/*
 * Declares the hook through which ThirdPartyRatingBottomSheet receives its injected dependencies.
 */
package com.ellenex.mmdb.ui.dashboard.ratings.bottomSheet;

public interface ThirdPartyRatingBottomSheet_GeneratedInjector {
  void injectThirdPartyRatingBottomSheet(ThirdPartyRatingBottomSheet thirdPartyRatingBottomSheet);
}
