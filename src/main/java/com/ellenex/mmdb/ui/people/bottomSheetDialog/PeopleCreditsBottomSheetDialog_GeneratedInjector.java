/*
 * Declares the hook through which a PeopleCreditsBottomSheetDialog receives its injected members.
 */
package com.ellenex.mmdb.ui.people.bottomSheetDialog;

public interface PeopleCreditsBottomSheetDialog_GeneratedInjector {
  void injectPeopleCreditsBottomSheetDialog(
      PeopleCreditsBottomSheetDialog peopleCreditsBottomSheetDialog);
}
