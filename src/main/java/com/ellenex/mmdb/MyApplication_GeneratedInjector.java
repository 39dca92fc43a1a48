/*
 * Declares one void method that takes a MyApplication instance.
 */
package com.ellenex.mmdb;

public interface MyApplication_GeneratedInjector {
  void injectMyApplication(MyApplication myApplication);
}
