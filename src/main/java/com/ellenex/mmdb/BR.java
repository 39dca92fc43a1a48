/*
 * Maps two int ids, 0 and 1, to names _all and details.
 */
package com.ellenex.mmdb;

public class BR {
  public static final int _all = 0;
  public static final int details = 1;
}
