/*
 * Declares the single entry point through which a SetLanguageFragment receives its injected
 * dependencies.
 */
package com.ellenex.mmdb.ui.settings.language;

public interface SetLanguageFragment_GeneratedInjector {
  void injectSetLanguageFragment(SetLanguageFragment setLanguageFragment);
}
