package com.ellenex.mmdb.ui.tvShowList;

/**
 * This is generated code. Do not modify!
 */
public interface TvShowListFragment_GeneratedInjector {
  /**
   * Implemented by a component; fills the injected members of the given fragment.
   */
  void injectTvShowListFragment(TvShowListFragment tvShowListFragment);
}
