/*
 * Records named usage events and screen views with Localytics and logs each one through Timber.
 * Each public event method builds its own attribute map and funnels it into tagEvent. tagEvent
 * first builds a fresh map of default attributes: platform, app version and build from the
 * injected PackageInfo, and, when SecurityProvider reports a signed-in user, that user's
 * enterprise and custom-domain flags. The per-event attributes are then layered on top. The class
 * keeps no mutable state, so every call reads the current user again.
 */
package com.lormebex.provider;

import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.lormebex.model.User;
import com.localytics.android.Localytics;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class AnalyticsProvider {
    private final SecurityProvider securityProvider;
    private final PackageInfo packageInfo;

    public AnalyticsProvider(SecurityProvider securityProvider, PackageInfo packageInfo) {
        this.securityProvider = securityProvider;
        this.packageInfo = packageInfo;
    }

    public void bitlinkDetailsLoaded() {
        tagEvent("Bitlink Details Loaded");
    }

    /**
     * All values are stringified. For example, (true, false, 3) sends Custom="true",
     * Hidden="false", Tags="3".
     */
    public void bitlinkFilter(boolean custom, boolean hidden, int tags) {
        Map<String, String> attributes = new HashMap<>();
        attributes.put("Custom", String.valueOf(custom));
        attributes.put("Hidden", String.valueOf(hidden));
        attributes.put("Tags", String.valueOf(tags));
        tagEvent("Bitlink Filter", attributes);
    }

    public void bitlinkFoundOnClipboard() {
        tagEvent("Bitlink Found on Clipboard");
    }

    public void bitlinkLoaded() {
        tagEvent("Bitlink Loaded");
    }

    /**
     * The offset is sent as text, so 20 becomes Offset="20".
     */
    public void bitlinksLoaded(int offset) {
        Map<String, String> attributes = new HashMap<>();
        attributes.put("Offset", String.valueOf(offset));
        tagEvent("Bitlinks Loaded", attributes);
    }

    public void bitlinkSearch() {
        tagEvent("Bitlink Search");
    }

    public void bitlinkSuggest() {
        tagEvent("Bitlink Suggest");
    }

    public void bitlinkSuggestSelected() {
        tagEvent("Bitlink Suggest Selected");
    }

    public void copiedBitlink() {
        tagEvent("Bitlink Copied to Clipboard");
    }

    public void domainsLoaded() {
        tagEvent("Domains Loaded");
    }

    /**
     * Null or empty arguments are left out rather than sent as blank values. If both are empty,
     * the event carries only the default attributes.
     */
    public void error(String statusText, String message) {
        Map<String, String> attributes = new HashMap<>();
        if (!TextUtils.isEmpty(statusText)) {
            attributes.put("Status Text", statusText);
        }
        if (!TextUtils.isEmpty(message)) {
            attributes.put("Message", message);
        }
        tagEvent("Error", attributes);
    }

    public void logout() {
        tagEvent("Logout");
    }

    /**
     * The event name string is sent exactly as written, so any dashboard query must match it
     * character for character.
     */
    public void notificationsChanged(boolean enabled) {
        Map<String, String> attributes = new HashMap<>();
        attributes.put("Enabled", String.valueOf(enabled));
        tagEvent("Notificaitons Changed", attributes);
    }

    public void passwordReset() {
        tagEvent("Password Reset");
    }

    public void registered() {
        tagEvent("Registered");
    }

    public void retrievedUserInfo() {
        tagEvent("Retrieved User Info");
    }

    public void savedBitlink() {
        tagEvent("Saved Bitlink");
    }

    public void savedSettings() {
        tagEvent("Saved Settings");
    }

    /**
     * An empty or null destination adds no attribute, so the event is still sent with only the
     * defaults.
     */
    public void shareBitlink(String destination) {
        Map<String, String> attributes = new HashMap<>();
        if (!TextUtils.isEmpty(destination)) {
            attributes.put("Destination", destination);
        }
        tagEvent("Share Bitlink", attributes);
    }

    public void shortenBitlink(boolean suggestion) {
        Map<String, String> attributes = new HashMap<>();
        attributes.put("Suggestion", String.valueOf(suggestion));
        tagEvent("Shorten Bitlink", attributes);
    }

    public void shortenFromShare(String source) {
        Map<String, String> attributes = new HashMap<>();
        if (!TextUtils.isEmpty(source)) {
            attributes.put("Source", source);
        }
        tagEvent("Shorten From Share", attributes);
    }

    /**
     * The "Platform" key used here and in the other social methods has the same name as a default
     * attribute. Because tagEvent copies event attributes over the defaults, a non-empty platform
     * replaces the default "Android" value. For example, socialLogin("p") sends Platform="p".
     */
    public void socialAddLogin(String platform) {
        Map<String, String> attributes = new HashMap<>();
        if (!TextUtils.isEmpty(platform)) {
            attributes.put("Platform", platform);
        }
        tagEvent("Social Add Login", attributes);
    }

    public void socialAuthStarted(String platform) {
        Map<String, String> attributes = new HashMap<>();
        if (!TextUtils.isEmpty(platform)) {
            attributes.put("Platform", platform);
        }
        tagEvent("Social Auth Started", attributes);
    }

    /**
     * Platform and error are checked separately, so either one can be present without the other.
     */
    public void socialAuthFailed(String platform, String error) {
        Map<String, String> attributes = new HashMap<>();
        if (!TextUtils.isEmpty(platform)) {
            attributes.put("Platform", platform);
        }
        if (!TextUtils.isEmpty(error)) {
            attributes.put("Error", error);
        }
        tagEvent("Social Auth Failed", attributes);
    }

    public void socialAuthSuccess(String platform) {
        Map<String, String> attributes = new HashMap<>();
        if (!TextUtils.isEmpty(platform)) {
            attributes.put("Platform", platform);
        }
        tagEvent("Social Auth Success", attributes);
    }

    public void socialEnableLogin(String platform) {
        Map<String, String> attributes = new HashMap<>();
        if (!TextUtils.isEmpty(platform)) {
            attributes.put("Platform", platform);
        }
        tagEvent("Social Enable Login", attributes);
    }

    public void socialLogin(String platform) {
        Map<String, String> attributes = new HashMap<>();
        if (!TextUtils.isEmpty(platform)) {
            attributes.put("Platform", platform);
        }
        tagEvent("Social Login", attributes);
    }

    public void tagsLoaded() {
        tagEvent("Tags Loaded");
    }

    public void popularLinksLoaded() {
        tagEvent("Bitlinks Popular Links Loaded");
    }

    public void twoFactorCodeLogin() {
        tagEvent("Two Factor Code Login");
    }

    public void userLogin() {
        tagEvent("User Login");
    }

    public void userLoginRedirect() {
        tagEvent("User Login Redirect");
    }

    /**
     * Screen views skip the default attributes entirely and only pass the name to Localytics.
     */
    public void tagScreen(String screenName) {
        Localytics.tagScreen(screenName);
        Timber.a("tagScreen %s", screenName);
    }

    /**
     * Supplies an empty map so that events without their own attributes still carry the defaults.
     */
    protected void tagEvent(String eventName) {
        tagEvent(eventName, new HashMap<String, String>());
    }

    /**
     * putAll runs after the defaults are built, so on a key clash the event's own value wins. The
     * caller's map is only read, never modified.
     */
    protected void tagEvent(String eventName, Map<String, String> attributes) {
        Map<String, String> defaultAttributes = getDefaultAttributes();
        defaultAttributes.putAll(attributes);
        Localytics.tagEvent(eventName, defaultAttributes);
        Timber.a("tagEvent %s", eventName);
    }

    /**
     * A new map is built on every call, which lets tagEvent add to it freely. With no user, only
     * Platform, Version and Build are set. With a user, two more keys are added.
     */
    private Map<String, String> getDefaultAttributes() {
        Map<String, String> attributes = new HashMap<>();
        attributes.put("Platform", "Android");
        attributes.put("Version", packageInfo.versionName);
        // versionCode is an int and is turned into text, so 42 becomes "42".
        attributes.put("Build", String.valueOf(packageInfo.versionCode));

        User user = securityProvider.getUser();
        if (user != null) {
            attributes.put("Enterprise", String.valueOf(user.isEnterprise()));
            // This is "true" only when the user's custom short domain is non-null and non-empty.
            attributes.put("Custom Short Domain", String.valueOf(!TextUtils.isEmpty(user.getCustomShortDomain())));
        }
        return attributes;
    }
}
