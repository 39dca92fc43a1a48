/*
 * Declares one method through which a SignUpFragment receives its injected dependencies.
 */
package com.ellenex.mmdb.ui.register.signup;

public interface SignUpFragment_GeneratedInjector {
  void injectSignUpFragment(SignUpFragment signUpFragment);
}
