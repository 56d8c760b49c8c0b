package com.lormebex.app.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import com.lormebex.app.event.SmsCodeReceivedEvent;
import com.lormebex.app.provider.EventProvider;
import com.lormebex.app.util.Constants;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

/**
 * Receives the SMS Retriever broadcast that CodeLoginFragment registers it for. When the status is
 * SUCCESS and the SMS is a security-code message (it contains Constants.SECURITY_CODE), the first
 * number after that phrase is posted as an SmsCodeReceivedEvent. Any other SMS, a timeout or a
 * broadcast without a status posts nothing, so the code is then typed by hand.
 */
public class SmsTwoFactorBroadcastReceiver extends BroadcastReceiver {

    private static final Pattern DIGITS = Pattern.compile("\\d+");

    private final EventProvider eventProvider;

    public SmsTwoFactorBroadcastReceiver(EventProvider eventProvider) {
        this.eventProvider = eventProvider;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            return;
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        Object status = extras.get(SmsRetriever.EXTRA_STATUS);
        if (!(status instanceof Status)) {
            Timber.w("SMS Retriever broadcast without a status");
            return;
        }
        switch (((Status) status).getStatusCode()) {
            case CommonStatusCodes.SUCCESS:
                String code = readCode(extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE));
                if (code != null) {
                    eventProvider.post(new SmsCodeReceivedEvent(code));
                } else {
                    Timber.d("Retrieved SMS holds no security code");
                }
                break;
            case CommonStatusCodes.TIMEOUT:
                Timber.d("SMS Retriever timed out before a security code arrived");
                break;
            default:
                Timber.d("SMS Retriever status %d", ((Status) status).getStatusCode());
                break;
        }
    }

    /**
     * The first run of digits after the security-code phrase (matched without regard to case), e.g.
     * "123456" in "<#> " + Constants.SECURITY_CODE + ": 123456\nAbCdE1fGh2i", or null when the
     * message has no such phrase or no digits after it. Only the first run after the phrase counts,
     * so digits before it or in a trailing app hash are not taken.
     */
    static String readCode(String message) {
        if (message == null) {
            return null;
        }
        String phrase = Constants.SECURITY_CODE;
        for (int i = 0; i + phrase.length() <= message.length(); i++) {
            if (message.regionMatches(true, i, phrase, 0, phrase.length())) {
                Matcher matcher = DIGITS.matcher(message);
                return matcher.find(i + phrase.length()) ? matcher.group() : null;
            }
        }
        return null;
    }
}
