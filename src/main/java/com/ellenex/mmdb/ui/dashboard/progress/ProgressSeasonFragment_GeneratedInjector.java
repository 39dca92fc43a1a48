/*
 * Declares the hook through which ProgressSeasonFragment receives its injected dependencies.
 */
package com.ellenex.mmdb.ui.dashboard.progress;

public interface ProgressSeasonFragment_GeneratedInjector {
  void injectProgressSeasonFragment(ProgressSeasonFragment progressSeasonFragment);
}
