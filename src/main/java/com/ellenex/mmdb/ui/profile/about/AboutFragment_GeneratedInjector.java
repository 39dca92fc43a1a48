/*
 * Declares one method through which an AboutFragment receives its injected dependencies.
 */
package com.ellenex.mmdb.ui.profile.about;

public interface AboutFragment_GeneratedInjector {
  void injectAboutFragment(AboutFragment aboutFragment);
}
