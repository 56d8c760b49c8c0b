// Stand-in for Google Play services' Tasks (play-services-tasks): the services behind the tasks
// here (Google Sign-In, the SMS Retriever) can't be had, so this plain class takes its place.
package com.google.android.gms.tasks;

/** Makes finished tasks. */
public final class Tasks {
    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        return new Task<TResult>(result, null);
    }

    public static <TResult> Task<TResult> forException(Exception e) {
        if (e == null) {
            throw new NullPointerException("Exception must not be null");
        }
        return new Task<TResult>(null, e);
    }
}
