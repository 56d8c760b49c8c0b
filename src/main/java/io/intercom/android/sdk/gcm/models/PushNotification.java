/*
 * Reads a push payload Bundle once, in the constructor, into final fields, so the object does not
 * change after that. Each string key that is missing becomes "" rather than null. The priority key
 * falls back to 1 instead. The getters work out display values from those fields: the message
 * falls back to the body, and the title is picked by a fallback chain. The two boolean checks sort
 * pushes by the receiver and push-type fields.
 */
package io.intercom.android.sdk.gcm.models;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;

import io.intercom.android.sdk.gcm.R$string;

public class PushNotification {

    /**
     * Compared against the intercom_push_type value in isPushOnly.
     */
    public static final String PUSH_ONLY = "push_only";

    private final String conversationId;
    private final String message;
    private final String body;
    private final String authorName;
    private final String avatarColor;
    private final String imageUrl;
    private final String conversationPartType;
    private final String appId;
    private final String appName;
    private final String receiver;
    private final String intercomPushType;
    private final String uri;
    private final String pushOnlyConversationId;
    private final String title;
    private final int priority;

    /**
     * Lint's NewApi check is turned off for the two-argument Bundle.getString calls below.
     */
    @SuppressLint("NewApi")
    public PushNotification(Bundle data) {
        this.conversationId = data.getString("conversation_id", "");
        this.message = data.getString("message", "");
        this.body = data.getString("body", "");
        this.authorName = data.getString("author_name", "");
        this.avatarColor = data.getString("avatar_color", "");
        this.imageUrl = data.getString("image_url", "");
        this.conversationPartType = data.getString("conversation_part_type", "");
        this.appId = data.getString("app_id", "");
        this.appName = data.getString("app_name", "");
        this.receiver = data.getString("receiver", "");
        this.intercomPushType = data.getString("intercom_push_type", "");
        this.uri = data.getString("uri", "");
        this.pushOnlyConversationId = data.getString("push_only_conv_id", "");
        this.title = data.getString("title", "");
        // If the key is missing or does not hold an int, getInt returns the default of 1.
        this.priority = data.getInt("intercom_priority_type", 1);
    }

    public String getConversationId() {
        return conversationId;
    }

    public String getMessage() {
        // An empty message, which includes a missing key, falls back to the body, and the body may
        // also be "".
        return !message.isEmpty() ? message : body;
    }

    public String getColor() {
        return avatarColor;
    }

    public String getType() {
        return conversationPartType;
    }

    public String getName() {
        return authorName;
    }

    /**
     * Example: with an empty title, author "X" and app "Y", the result is the format resource
     * filled with X and Y. With author "X" only, it returns "X". With no author, it returns the
     * app name, which can be "".
     */
    public String getTitle(Context context) {
        if (!title.isEmpty()) {
            return title;
        } else if (!authorName.isEmpty() && !appName.isEmpty()) {
            return context.getString(R$string.intercomsdk_push_title_format, authorName, appName);
        } else if (!authorName.isEmpty()) {
            return authorName;
        } else {
            return appName;
        }
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isIntercomPush() {
        // Both parts must hold. For example, type "push_only" with receiver "other" gives false.
        return !intercomPushType.isEmpty() && ("intercom_sdk").equals(receiver);
    }

    public boolean isPushOnly() {
        // This check does not depend on isIntercomPush, so a push-only type with a different
        // receiver still returns true here.
        return PUSH_ONLY.equals(intercomPushType);
    }

    public String getUri() {
        return uri;
    }

    public String getPushOnlyConversationId() {
        return pushOnlyConversationId;
    }

    public int getPriority() {
        return priority;
    }

}
