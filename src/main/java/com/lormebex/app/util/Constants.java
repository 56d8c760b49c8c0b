/*
 * Holds shared constants for HTTP headers, server response fragments, fonts, link domains and
 * account roles, plus two accessors for the API base URL and the SMS id. apiBaseUrl reads a system
 * property on every call, so a System.setProperty made before a request changes the URL used from
 * then on.
 */
package com.lormebex.app.util;

import java.util.Arrays;
import java.util.List;

/**
 * This annotation only silences tooling warnings about literal strings that are not externalized;
 * it has no runtime effect.
 */
@SuppressWarnings("nls")
public class Constants {

  /**
   * Each header constant holds both the header name and its value in one "Name: value" string.
   */
  public static final String JSON_CONTENT_TYPE_HEADER = "Content-Type: application/json";
  public static final String MULTI_FORM_DATA_HEADER = "Content-Type: multipart/form-data";
  /**
   * The trailing space lets a token be appended directly, giving "Bearer <token>".
   */
  public static final String AUTH_BEARER = "Bearer ";
  public static final String SECURITY_CODE = "Bitly security code";
  public static final String CLIP_DATA_TYPE = "simple text";
  /**
   * These are JSON fragments with their quotes and colon, such as "message":"INVALID_PASSWORD",
   * not bare codes, so they match only text laid out exactly this way with no spaces.
   */
  public static final String InvalidPassword = "\"message\":\"INVALID_PASSWORD\"";
  public static final String TwoFACodeRequested = "\"message\":\"2FA_CODE_REQUESTED\"";
  public static final String UserNotFound = "\"message\":\"USER_NOT_FOUND\"";
  public static final String APP_ID = "YOUR_APP_ID";
  public static final String DEFAULT_FONT = "fonts/ProximaNova-Regular.otf";
  public static final String BOLD_FONT = "fonts/ProximaNova-Semibold.otf";
  public static final String enableClickDaysMetricsData = "enable_click_days_metrics_data";
  public static final String SHORTEN_FRAGMENT = "Shorten Fragment";
  public static final String initialLinkDestination = "initialLinkDestination";

  /**
   * The system property API_BASE_URL_PROPERTY (e.g. a local server) when set, else
   * RELEASE_API_BASE_URL. Both end with a slash.
   */
  public static String apiBaseUrl() {
    return System.getProperty(API_BASE_URL_PROPERTY, RELEASE_API_BASE_URL);
  }

  public static String smsId() {
    return RELEASE_SMS_ID;
  }

  public static final int SMS_PERMISSIONS_REQUEST_CODE = 1;
  /**
   * Arrays.asList returns fixed-size lists, so add or remove on DOMAINS or CUSTOM_SCHEMES throws
   * UnsupportedOperationException.
   */
  public final static List<String> DOMAINS = Arrays.asList(new String[]{"m.bitly.is", "bitly.report"});
  public final static List<String> CUSTOM_SCHEMES = Arrays.asList(new String[]{"mbitlyis", "bitlyreport"});

  private static final String DEBUG_API_BASE_URL = "https://api-ssl.bitly.net/";
  private static final String RELEASE_API_BASE_URL = "https://api-ssl.lormebex.com/";
  /**
   * This is the key apiBaseUrl passes to System.getProperty.
   */
  public static final String API_BASE_URL_PROPERTY = "lormebex.api.url";
  private static final String DEBUG_SMS_ID = "YOUR_DEBUG_SMS_ID";
  private static final String RELEASE_SMS_ID = "YOUR_RELEASE_SMS_ID";
  public static final String ENTERPRISE = "enterprise";
  public static final String ADMIN = "admin";
}
