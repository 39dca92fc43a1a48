/*
 * Declares the single member-injection entry point for a LanguageListFragment instance.
 */
package com.ellenex.mmdb.ui.discover.movie.languages;

public interface LanguageListFragment_GeneratedInjector {
  void injectLanguageListFragment(LanguageListFragment languageListFragment);
}
