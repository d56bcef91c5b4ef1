package com.peldenix.diesp;

/**
 * The build's settings class. Every address the app calls comes from here; the defaults point at
 * this machine, where the stand-ins of stubs/ listen.
 */
public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "com.peldenix.diesp";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  /** Placeholder: the buyer's purchase code goes here. It holds no working key. */
  public static final String PURCHASE_CODE = "YOUR_PURCHASE_CODE";
  public static final String BASE_URL = "http://localhost:18080/api/";
  public static final String LICENSE_URL = "http://localhost:18080/license/";
  public static final String BKASH_BASE_URL = "http://localhost:18080/bkash";
  public static final String SMTP_HOST = "localhost";
  public static final String SMTP_PORT = "3025";
  public static final String WEB_CLIENT_ID = "YOUR_WEB_CLIENT_ID.apps.googleusercontent.com";
}
