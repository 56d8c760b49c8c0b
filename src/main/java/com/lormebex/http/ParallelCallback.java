/*
 * Collects the results of several requests started together and reports them once all have
 * finished. Each id handed out through getCallback or getListCallback is marked pending; its
 * callback records a response or an error under that id, and finish calls onCompletion when no id
 * is still pending.
 */
package com.lormebex.http;

import com.lormebex.model.HttpError;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A callback that can be used for multiple simultaneous requests. */
public abstract class ParallelCallback {
    private Map<String, Boolean> callbackStatus = new HashMap<>();
    private Map<String, Object> callbackResponses = new HashMap<>();
    private Map<String, HttpError> callbackErrors = new HashMap<>();

    /** Create a new Callback whose success or failure can be matched to a given id. */
    public <Response> Callback<Response> getCallback(final String id, Class<Response> responseClass) {
        // Re-registering an existing id sets it pending again. Every callback must be created
        // before any request starts, or completion may fire before a later id is added.
        callbackStatus.put(id, false);
        return new Callback<Response>() {
            @Override public void onSuccess(Response response) {
                onCallbackSuccess(id, response);
            }

            @Override public void onFailure(HttpError error) {
                onCallbackFailure(id, error);
            }
        };
    }

    public <Response> Callback<List<Response>> getListCallback(final String id, Class<Response> responseClass) {
        callbackStatus.put(id, false);
        return new Callback<List<Response>>() {
            @Override public void onSuccess(List<Response> response) {
                onCallbackSuccess(id, response);
            }

            @Override public void onFailure(HttpError error) {
                onCallbackFailure(id, error);
            }
        };
    }

    final void onCallbackSuccess(String id, Object response) {
        callbackStatus.put(id, true);
        callbackResponses.put(id, response);
        finish();
    }

    final void onCallbackFailure(String id, HttpError error) {
        callbackStatus.put(id, true);
        callbackErrors.put(id, error);
        finish();
    }

    /**
     * For example with ids a and b, a's reply finds b still false and returns; b's reply finds
     * both true and calls onCompletion with both maps.
     */
    private synchronized void finish() {
        for (Boolean value : callbackStatus.values()) {
            if (!value) return;
        }
        onCompletion(callbackResponses, callbackErrors);
    }

    /** Override this to handle callback completion. */
    public abstract void onCompletion(Map<String, Object> responses, Map<String, HttpError> errors);
}
