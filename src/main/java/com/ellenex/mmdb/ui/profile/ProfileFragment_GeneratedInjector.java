/*
 * Declares the hook through which a ProfileFragment receives its injected members.
 */
package com.ellenex.mmdb.ui.profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
