/*
 * Declares the single entry point through which a SettingsFragment receives its injected
 * dependencies.
 */
package com.ellenex.mmdb.ui.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
