// Stand-in for Google Play services' OnSuccessListener (play-services-tasks): the services behind
// the tasks here (Google Sign-In, the SMS Retriever) can't be had, so this plain interface takes
// its place.
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
