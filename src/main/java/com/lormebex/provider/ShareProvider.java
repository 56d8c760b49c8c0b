/*
 * Shares a link and its title by email, Twitter, Facebook or the system chooser, and records one
 * analytics event per share with the channel's label. Email and chooser shares go out as
 * plain-text send intents, while Twitter and Facebook go through SocialProvider; the two helpers
 * fill in text when the title is empty.
 */
package com.lormebex.provider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lormebex.app.R;

public class ShareProvider {

    private final SocialProvider socialProvider;
    private final AnalyticsProvider analyticsProvider;

    public ShareProvider(SocialProvider socialProvider, AnalyticsProvider analyticsProvider) {
        this.socialProvider = socialProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public void emailShare(Context context, String title, String longUrl) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, safeTitle(title, longUrl));
        intent.putExtra(Intent.EXTRA_TEXT, safeText(title, longUrl));
        context.startActivity(intent);
        analyticsProvider.shareBitlink("Email");
    }

    public void tweetShare(Context context, String title, String longUrl) {
        socialProvider.sendTweet(context, safeText(title, longUrl));
        analyticsProvider.shareBitlink("Twitter");
    }

    public void facebookShare(Activity activity, String title, String longUrl) {
        socialProvider.sendFacebook(activity, safeTitle(title, longUrl), longUrl);
        analyticsProvider.shareBitlink("Facebok");
    }

    public void otherShare(Context context, String title, String longUrl) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, safeText(title, longUrl));
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_title)));
        analyticsProvider.shareBitlink("Other");
    }

    /**
     * Used for the subject or Facebook title: falls back to the URL when the title is null or
     * empty.
     */
    private String safeTitle(String title, String longUrl) {
        return TextUtils.isEmpty(title) ? longUrl : title;
    }

    /**
     * The body is the title, a space, then the URL; for example, title "Hi" and URL u give "Hi u",
     * while a missing title gives " u" with a leading space.
     */
    private String safeText(String title, String longUrl) {
        return (TextUtils.isEmpty(title) ? "" : title) + " " + longUrl;
    }
}
