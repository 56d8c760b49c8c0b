// Stand-in for the SMS Retriever's SmsRetrieverClient (play-services-auth-api-phone): the service
// that reads incoming SMS for the app can't be had here, so this plain class takes its place.
package com.google.android.gms.auth.api.phone;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SmsRetrieverClient {
    SmsRetrieverClient(Context context) {
    }

    /**
     * Starts listening for one SMS. There is no SMS service here to start, so the task succeeds at
     * once; the SMS itself arrives as a SMS_RETRIEVED_ACTION broadcast that a test or run sends.
     */
    public Task<Void> startSmsRetriever() {
        return Tasks.forResult(null);
    }
}
