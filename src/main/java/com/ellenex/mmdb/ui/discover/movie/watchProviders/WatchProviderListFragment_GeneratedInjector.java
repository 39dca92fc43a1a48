/*
 * Declares the single member-injection entry point for a WatchProviderListFragment instance.
 */
package com.ellenex.mmdb.ui.discover.movie.watchProviders;

public interface WatchProviderListFragment_GeneratedInjector {
  void injectWatchProviderListFragment(WatchProviderListFragment watchProviderListFragment);
}
