/*
 * Collects several asynchronous results and reports them together once all have arrived. Each
 * getCallback or getListCallback call registers an id as pending and returns a Callback. On
 * success or failure, that Callback marks its id done, stores the result under the id, and calls
 * finish. Every callback should be created before any request runs; otherwise finish may see only
 * the ids registered so far and report early.
 */
package com.lormebex.app.http;

import com.lormebex.app.model.HttpError;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class ParallelCallback {

    private Map<String, Boolean> callbackStatus = new HashMap<>();

    private Map<String, Object> callbackResponses = new HashMap<>();

    private Map<String, HttpError> callbackErrors = new HashMap<>();

    public abstract void onCompletion(Map<String, Object> responses, Map<String, HttpError> errors);

    /**
     * Example with ids a and b: when a succeeds, b is still pending, so this returns. When b then
     * fails, onCompletion receives responses {a} and errors {b}.
     */
    private synchronized void finish() {
        for(Boolean status : callbackStatus.values()) {
            if(!status) return;
        }
        onCompletion(callbackResponses, callbackErrors);
    }

    private void onCallbackFailure(String id, HttpError error) {
        callbackStatus.put(id, true);
        callbackErrors.put(id, error);
        finish();
    }

    private void onCallbackSuccess(String id, Object response) {
        callbackStatus.put(id, true);
        callbackResponses.put(id, response);
        finish();
    }

    public <Response> Callback<Response> getCallback(final String id, Class<Response> responseClass) {

        callbackStatus.put(id, false);

        return new Callback<Response>() {

            @Override
            public void onFailure(HttpError error) {
                onCallbackFailure(id, error);
            }

            @Override
            public void onSuccess(Response response) {
                onCallbackSuccess(id, response);
            }
        };
    }

    public <Response> Callback<List<Response>> getListCallback(final String id, Class<Response> responseClass) {

        callbackStatus.put(id, false);

        return new Callback<List<Response>>() {

            @Override
            public void onFailure(HttpError error) {
                onCallbackFailure(id, error);
            }

            @Override
            public void onSuccess(List<Response> response) {
                onCallbackSuccess(id, response);
            }
        };
    }
}
