/*
 * Sends named analytics events to Firebase Analytics. Each public method chooses a fixed event
 * name and, where needed, a Bundle of attributes, then calls tagEvent(String, Bundle). That method
 * merges the attributes over defaults from getDefaultAttributes, replaces '.' with '_' in the name
 * and drops names longer than 40 characters. The defaults (Platform, Version, Build, plus group
 * and organization flags once a user and group are known) are rebuilt from SecurityProvider for
 * every event, so they follow the signed-in state at logging time. All attribute values are put as
 * Strings, booleans and counts included.
 */
package com.lormebex.app.provider;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.text.TextUtils;

import com.lormebex.app.model.Group;
import com.lormebex.app.model.Organization;
import com.lormebex.app.model.User;
import com.google.firebase.analytics.FirebaseAnalytics;

import timber.log.Timber;

public class AnalyticsProvider {
    private final FirebaseAnalytics firebaseAnalytics;
    private final SecurityProvider securityProvider;
    private final PackageInfo packageInfo;

    public AnalyticsProvider(Context applicationContext, SecurityProvider securityProvider, PackageInfo packageInfo) {
        this.securityProvider = securityProvider;
        this.packageInfo = packageInfo;
        // The Firebase handle is obtained once here and reused by every logEvent call.
        firebaseAnalytics = FirebaseAnalytics.getInstance(applicationContext);
    }

    /**
     * A new Bundle is built per call, so event attributes merged into it never carry over into
     * later events. Build is versionCode as text, for example 42 becomes "42".
     */
    private Bundle getDefaultAttributes() {
        Bundle analyticsAttributes = new Bundle();
        analyticsAttributes.putString("Platform", "Android");
        analyticsAttributes.putString("Version", packageInfo.versionName);
        analyticsAttributes.putString("Build", String.valueOf(packageInfo.versionCode));
        User currentUser = securityProvider.getUser();
        Group currentGroup = securityProvider.getGroup();
        // With no user or no group, only Platform, Version and Build are sent.
        if ((currentUser != null) && (currentGroup != null)) {
            // A null domain list yields "false" rather than an exception; one domain gives "true"
            // and an empty list gives "false".
            String shortDomainAvailable = String.valueOf((currentGroup.getDomains() != null) && (currentGroup.getDomains().size() > 0));
            analyticsAttributes.putString("Custom_ShortDomain", shortDomainAvailable);
            // If the user has no organization matching the group's GUID, Enterprise is left out
            // rather than set to "false".
            Organization organization = currentUser.getOrganization(currentGroup.getOrganizationGuid());
            if (organization != null) {
                // Calling equalsIgnoreCase on the literal means a null tier gives "false", while
                // "Enterprise" or "ENTERPRISE" both give "true".
                String isEnterprise = String.valueOf("enterprise".equalsIgnoreCase(organization.getTier()));
                analyticsAttributes.putString("Enterprise", isEnterprise);
            }
        }
        return analyticsAttributes;
    }

    /**
     * The title is used unchanged as the event name, so it must stay within 40 characters after
     * '.' becomes '_'. A longer title is not sent.
     */
    public void TagPublicEvent(String title) {
        // Adds no attributes of its own, so the event carries only the defaults.
        tagEvent(title);
    }

    public void addUser() {
        tagEvent("Add_User");
    }

    public void bitlinkDetailsLoaded() {
        tagEvent("Bitlink_Details_Loaded");
    }

    /**
     * Each argument is sent as text: custom true, hidden false and 3 tags give "true", "false" and
     * "3".
     */
    public void bitlinkFilter(boolean custom, boolean hidden, int tags) {
        Bundle analyticsAttributes = new Bundle();
        analyticsAttributes.putString("Custom", String.valueOf(custom));
        analyticsAttributes.putString("Hidden", String.valueOf(hidden));
        analyticsAttributes.putString("Tags", String.valueOf(tags));
        tagEvent("Bitlink_Filter", analyticsAttributes);
    }

    public void bitlinkFoundOnClipboard() {
        tagEvent("Bitlink_Found_on_Clipboard");
    }

    public void bitlinkLoaded() {
        tagEvent("Bitlink_Loaded");
    }

    public void bitlinkSearch() {
        tagEvent("Bitlink_Search");
    }

    public void bitlinkSuggest() {
        tagEvent("Bitlink_Suggest");
    }

    public void bitlinkSuggestSelected() {
        tagEvent("Bitlink_Suggest_Selected");
    }

    /**
     * Offset is sent as text, for example 20 becomes "20"; negative values pass through unchecked.
     */
    public void bitlinksLoaded(int offset) {
        Bundle analyticsAttributes = new Bundle();
        analyticsAttributes.putString("Offset", String.valueOf(offset));
        tagEvent("Bitlinks_Loaded", analyticsAttributes);
    }

    public void copiedBitlink() {
        tagEvent("Bitlink_Copied_to_Clipboard");
    }

    public void deleteUser() {
        tagEvent("Delete_User");
    }

    public void domainsLoaded() {
        tagEvent("Domains_Loaded");
    }

    public void editUser() {
        tagEvent("Edit_User");
    }

    /**
     * Null or empty values are left out rather than sent blank; with both missing, the Error event
     * still fires with only the defaults.
     */
    public void error(String statusText, String message) {
        Bundle analyticsAttributes = new Bundle();
        if (!TextUtils.isEmpty(statusText)) {
            analyticsAttributes.putString("Status_Text", statusText);
        }
        if (!TextUtils.isEmpty(message)) {
            analyticsAttributes.putString("Message", message);
        }
        tagEvent("Error", analyticsAttributes);
    }

    public void logout() {
        tagEvent("Logout");
    }

    /**
     * Enabled is sent as "true" or "false".
     */
    public void notificationsChanged(boolean enabled) {
        Bundle analyticsAttributes = new Bundle();
        analyticsAttributes.putString("Enabled", String.valueOf(enabled));
        tagEvent("Notificaitons_Changed", analyticsAttributes);
    }

    public void passwordReset() {
        tagEvent("Password_Reset");
    }

    public void popularLinksLoaded() {
        tagEvent("Bitlinks_Popular_Links_Loaded");
    }

    public void preferencesLoaded() {
        tagEvent("Preferences_Loaded");
    }

    public void registered() {
        tagEvent("Registered");
    }

    public void reportsLoaded() {
        tagEvent("Bitlink_Reports_Loaded");
    }

    public void retrievedUserInfo() {
        tagEvent("Retrieved_User_Info");
    }

    public void savedBitlink() {
        tagEvent("Saved_Bitlink");
    }

    public void savedSettings() {
        tagEvent("Saved_Settings");
    }

    public void shareBitlink() {
        tagEvent("Share_Bitlink");
    }

    public void shareBitlinkReport() {
        tagEvent("Share_Bitlink_Report");
    }

    public void shortenBitlink(boolean isSuggestion) {
        Bundle analyticsAttributes = new Bundle();
        analyticsAttributes.putString("Suggestion", String.valueOf(isSuggestion));
        tagEvent("Shorten_Bitlink", analyticsAttributes);
    }

    /**
     * A null or empty source drops the Source key but still logs Shorten_From_Share.
     */
    public void shortenFromShare(String source) {
        Bundle analyticsAttributes = new Bundle();
        if (!TextUtils.isEmpty(source)) {
            analyticsAttributes.putString("Source", source);
        }
        tagEvent("Shorten_From_Share", analyticsAttributes);
    }

    /**
     * A non-empty platform replaces the default Platform value "Android", because event attributes
     * are merged over the defaults; an empty one keeps "Android".
     */
    public void socialAddLogin(String platform) {
        Bundle analyticsAttributes = new Bundle();
        if (!TextUtils.isEmpty(platform)) {
            analyticsAttributes.putString("Platform", platform);
        }
        tagEvent("Social_Add_Login", analyticsAttributes);
    }

    /**
     * Both values are optional, and the Error attribute holds the caller's message text as given,
     * with no length limit applied here.
     */
    public void socialAuthFailed(String platform, String errorMessage) {
        Bundle analyticsAttributes = new Bundle();
        if (!TextUtils.isEmpty(platform)) {
            analyticsAttributes.putString("Platform", platform);
        }
        if (!TextUtils.isEmpty(errorMessage)) {
            analyticsAttributes.putString("Error", errorMessage);
        }
        tagEvent("Social_Auth_Failed", analyticsAttributes);
    }

    public void socialAuthStarted(String platform) {
        Bundle analyticsAttributes = new Bundle();
        if (!TextUtils.isEmpty(platform)) {
            analyticsAttributes.putString("Platform", platform);
        }
        tagEvent("Social_Auth_Started", analyticsAttributes);
    }

    public void socialAuthSuccess(String platform) {
        Bundle analyticsAttributes = new Bundle();
        if (!TextUtils.isEmpty(platform)) {
            analyticsAttributes.putString("Platform", platform);
        }
        tagEvent("Social_Auth_Success", analyticsAttributes);
    }

    public void socialEnableLogin(String platform) {
        Bundle analyticsAttributes = new Bundle();
        if (!TextUtils.isEmpty(platform)) {
            analyticsAttributes.putString("Platform", platform);
        }
        tagEvent("Social_Enable_Login", analyticsAttributes);
    }

    public void socialLogin(String platform) {
        Bundle analyticsAttributes = new Bundle();
        if (!TextUtils.isEmpty(platform)) {
            analyticsAttributes.putString("Platform", platform);
        }
        tagEvent("Social_Login", analyticsAttributes);
    }

    /**
     * Passes an empty Bundle so the two-argument version can merge it without a null check.
     */
    protected void tagEvent(String event) {
        tagEvent(event, new Bundle());
    }

    /**
     * All screens share the single event name Screen and differ only by Screen_Name; a null name
     * is still put into the Bundle.
     */
    public void tagScreen(String screenName) {
        Bundle analyticsAttributes = new Bundle();
        analyticsAttributes.putString("Screen_Name", screenName);
        tagEvent("Screen", analyticsAttributes);

        Timber.d("tagScreen %s", screenName);
    }

    public void tagsLoaded() {
        tagEvent("Tags_Loaded");
    }

    public void twoFactorCodeLogin() {
        tagEvent("Two_Factor_Code_Login");
    }

    public void userLogin() {
        tagEvent("User_Login");
    }

    public void userLoginRedirect() {
        tagEvent("User_Login_Redirect");
    }

    /**
     * Every public method ends here, and this is the only place logEvent is called.
     */
    protected void tagEvent(String event, Bundle analyticsAttributes) {
        // Event attributes override the default ones
        Bundle eventAttributes = getDefaultAttributes();
        eventAttributes.putAll(analyticsAttributes);
        // Only '.' is replaced, so "Screen.Home" becomes "Screen_Home" while spaces and other
        // characters pass through unchanged.
        String googleEvent = event.replace('.', '_');
        // A name of exactly 40 characters passes. At 41 characters the event is skipped.
        boolean isAtMost40Chars = googleEvent.length() <= 40;
        if (!isAtMost40Chars) {
            Timber.d("Error: event name length exceeds Firebase 40 character limit");
            // The method returns here, so an over-long event is never logged.
            return;
        }
        Timber.d("Sending event %s to Firebase", googleEvent);
        // Defaults and merged attributes are sent together; for an empty event Bundle this is just
        // the defaults.
        firebaseAnalytics.logEvent(googleEvent, eventAttributes);
    }
}
