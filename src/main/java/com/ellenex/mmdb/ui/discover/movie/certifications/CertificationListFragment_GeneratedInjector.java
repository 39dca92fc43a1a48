/*
 * Declares the single member-injection entry point for a CertificationListFragment instance.
 */
package com.ellenex.mmdb.ui.discover.movie.certifications;

public interface CertificationListFragment_GeneratedInjector {
  void injectCertificationListFragment(CertificationListFragment certificationListFragment);
}
