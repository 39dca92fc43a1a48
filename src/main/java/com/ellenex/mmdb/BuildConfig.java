package com.ellenex.mmdb;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ellenex.mmdb";
  public static final String BUILD_TYPE = "release";
  public static final String GoogleClientId = "YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com";
  public static final int VERSION_CODE = 125;
  public static final String VERSION_NAME = "1.2.5";
}
