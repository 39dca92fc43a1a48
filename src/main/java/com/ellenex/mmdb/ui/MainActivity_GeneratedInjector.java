package com.ellenex.mmdb.ui;

/**
 * Lets the injection component fill MainActivity's injected members.
 */
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
