/*
 * Declares the single entry point through which a SetRegionFragment receives its injected
 * dependencies.
 */
package com.ellenex.mmdb.ui.settings.region;

public interface SetRegionFragment_GeneratedInjector {
  void injectSetRegionFragment(SetRegionFragment setRegionFragment);
}
