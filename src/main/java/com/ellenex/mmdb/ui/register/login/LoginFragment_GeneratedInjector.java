/*
 * Declares one method through which a LoginFragment receives its injected dependencies.
 */
package com.ellenex.mmdb.ui.register.login;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
