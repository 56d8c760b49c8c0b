/*
 * Returns fixed credential strings. assembleKey joins its parts in order, so each accessor that
 * calls it returns its single argument unchanged.
 */
package com.lormebex.app.util;

@SuppressWarnings("nls")
public class KeyUtil {

  /**
   * With no arguments this returns the empty string.
   */
  private static String assembleKey(String... parts) {
    String key = "";
    for (String part: parts) {
      key += part;
    }
    return key;
  }

  public static String bitlyApiKey() {
    return assembleKey("YOUR_BITLY_API_KEY");
  }

  public static String bitlyAccessToken() {
    return assembleKey("YOUR_BITLY_ACCESS_TOKEN");
  }

  public static String reportsGroup() {
    return "YOUR_REPORTS_GROUP";
  }

  public static String reportsToken() {
    return assembleKey("YOUR_REPORTS_TOKEN");
  }
}
