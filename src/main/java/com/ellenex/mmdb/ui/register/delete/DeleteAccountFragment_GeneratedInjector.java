/*
 * Declares one method through which a DeleteAccountFragment receives its injected dependencies.
 */
package com.ellenex.mmdb.ui.register.delete;

public interface DeleteAccountFragment_GeneratedInjector {
  void injectDeleteAccountFragment(DeleteAccountFragment deleteAccountFragment);
}
