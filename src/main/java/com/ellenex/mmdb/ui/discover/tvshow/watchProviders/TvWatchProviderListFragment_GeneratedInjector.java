/*
 * Declares the hook through which a TvWatchProviderListFragment receives its injected fields.
 */
package com.ellenex.mmdb.ui.discover.tvshow.watchProviders;

public interface TvWatchProviderListFragment_GeneratedInjector {
  void injectTvWatchProviderListFragment(TvWatchProviderListFragment tvWatchProviderListFragment);
}
