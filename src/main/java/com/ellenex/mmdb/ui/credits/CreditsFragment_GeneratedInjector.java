/*
 * Declares the single method that injects members into a CreditsFragment.
 */
package com.ellenex.mmdb.ui.credits;

public interface CreditsFragment_GeneratedInjector {
  void injectCreditsFragment(CreditsFragment creditsFragment);
}
