/*
 * Static accessors that each return a fixed credential string by passing one literal to
 * assembleKey, so each result equals its literal.
 */
package com.lormebex.util;

public class KeyUtil {

    public static String bitlyApiKey() {
        return assembleKey("BITLY_API_KEY_PLACEHOLDER");
    }

    public static String bitlyAccessToken() {
        return assembleKey("BITLY_ACCESS_TOKEN_PLACEHOLDER");
    }

    public static String anonymousToken() {
        return assembleKey("ANONYMOUS_TOKEN_PLACEHOLDER");
    }

    public static String twitterConsumerKey() {
        return assembleKey("TWITTER_CONSUMER_KEY_PLACEHOLDER");
    }

    public static String twitterConsumerSecret() {
        return assembleKey("TWITTER_CONSUMER_SECRET_PLACEHOLDER");
    }

    /**
     * Concatenates the pieces left to right, so "ab" and "cd" would give "abcd".
     */
    private static String assembleKey(String... splitKeys) {
        String assembledKey = "";
        for (String key : splitKeys) {
            assembledKey += key;
        }
        return assembledKey;
    }

}
