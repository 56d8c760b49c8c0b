// Stand-in for the SMS Retriever's SmsRetriever (play-services-auth-api-phone): the service that
// reads incoming SMS for the app can't be had here, so this plain class takes its place. Whoever
// plays the SMS (a test or a run) sends the SMS_RETRIEVED_ACTION broadcast itself, with a Status in
// EXTRA_STATUS and the text in EXTRA_SMS_MESSAGE.
package com.google.android.gms.auth.api.phone;

import android.content.Context;

public final class SmsRetriever {
    /** The broadcast that carries a retrieved SMS (or a timeout). */
    public static final String SMS_RETRIEVED_ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED";
    /** Extra: a com.google.android.gms.common.api.Status (CommonStatusCodes SUCCESS or TIMEOUT). */
    public static final String EXTRA_STATUS = "com.google.android.gms.auth.api.phone.EXTRA_STATUS";
    /** Extra: the SMS text, when the status is SUCCESS. */
    public static final String EXTRA_SMS_MESSAGE = "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE";

    private SmsRetriever() {
    }

    public static SmsRetrieverClient getClient(Context context) {
        return new SmsRetrieverClient(context);
    }
}
