// Stand-in for Google Play services' Task (play-services-tasks): the services behind the tasks
// here (Google Sign-In, the SMS Retriever) can't be had, so this plain class takes its place.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

/**
 * The outcome of an operation: a result or an exception. The stand-ins finish their work when they
 * make the task (see Tasks), so a Task here is always complete. Listeners are called on the main
 * thread, posted after the call that adds them.
 */
public final class Task<TResult> {
    private final TResult mResult;
    private final Exception mException;

    Task(TResult result, Exception exception) {
        mResult = result;
        mException = exception;
    }

    public boolean isComplete() {
        return true;
    }

    public boolean isSuccessful() {
        return mException == null;
    }

    /** The exception of a failed task, else null. */
    public Exception getException() {
        return mException;
    }

    /**
     * The result; a failure whose exception is of the given type is thrown as it is, any other
     * failure as an IllegalStateException around it.
     */
    public <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X {
        if (mException != null) {
            if (exceptionType.isInstance(mException)) {
                throw exceptionType.cast(mException);
            }
            throw new IllegalStateException(mException);
        }
        return mResult;
    }

    public Task<TResult> addOnSuccessListener(final OnSuccessListener<? super TResult> listener) {
        if (mException == null) {
            onMainThread(new Runnable() {
                @Override
                public void run() {
                    listener.onSuccess(mResult);
                }
            });
        }
        return this;
    }

    public Task<TResult> addOnFailureListener(final OnFailureListener listener) {
        if (mException != null) {
            onMainThread(new Runnable() {
                @Override
                public void run() {
                    listener.onFailure(mException);
                }
            });
        }
        return this;
    }

    private static void onMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
