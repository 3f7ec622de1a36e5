/*
 * Holds shared constants: response and status codes, a bearer prefix, a channel label and the app
 * name.
 */
package com.welvodex.anp3.utils;

import com.welvodex.anp3.R;

public abstract class AppConstants {
  /**
   * Read from resources when the class first loads, so AppController must already have an instance
   * by then.
   */
  public static final String appName = AppController.getInstance().getApplicationContext().getString(R.string.app_label_name);
  public static final String successCode = "00";
  public static final String expiredStatus = "expired";
  public static final String invalidStatus = "invalid";
  public static final String bearerPrefix = "Bearer ";
  public static final String posChannel = "POS";
  public static final String[] errorCodes = new String[]{"000", "002", "E08", "51", "55", "96", "91", "54", "04", "05"};
}
