/*
 * Declares the single entry point through which a SearchFragment receives its injected
 * dependencies.
 */
package com.ellenex.mmdb.ui.search;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
