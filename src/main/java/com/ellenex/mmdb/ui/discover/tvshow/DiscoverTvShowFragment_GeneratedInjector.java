/*
 * Declares the hook through which a DiscoverTvShowFragment receives its injected fields.
 */
package com.ellenex.mmdb.ui.discover.tvshow;

public interface DiscoverTvShowFragment_GeneratedInjector {
  void injectDiscoverTvShowFragment(DiscoverTvShowFragment discoverTvShowFragment);
}
