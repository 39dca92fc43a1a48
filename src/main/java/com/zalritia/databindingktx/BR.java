/*
 * Constant integer ids for data-binding properties, one per bindable name.
 */
package com.zalritia.databindingktx;

public class BR {
  /**
   * Id zero signals a change to every bindable property at once.
   */
  public static final int _all = 0;

  public static final int details = 1;
}
