/*
 * Declares the hook through which ProgressShowFragment receives its injected dependencies.
 */
package com.ellenex.mmdb.ui.dashboard.progress;

public interface ProgressShowFragment_GeneratedInjector {
  void injectProgressShowFragment(ProgressShowFragment progressShowFragment);
}
