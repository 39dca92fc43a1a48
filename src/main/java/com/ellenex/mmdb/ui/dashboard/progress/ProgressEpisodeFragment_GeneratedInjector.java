/*
 * Declares the hook through which ProgressEpisodeFragment receives its injected dependencies.
 */
package com.ellenex.mmdb.ui.dashboard.progress;

public interface ProgressEpisodeFragment_GeneratedInjector {
  void injectProgressEpisodeFragment(ProgressEpisodeFragment progressEpisodeFragment);
}
