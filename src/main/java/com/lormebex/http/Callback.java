package com.lormebex.http;

import com.lormebex.model.HttpError;

/** A callback for an HTTP request that can be completed asynchronously. */
public abstract class Callback<Response> {

    /** Invoked when the request succeeds. */
    public abstract void onSuccess(Response response);

    /** Invoked for failures. */
    public abstract void onFailure(HttpError error);

    /** Invoked for redirect responses; does nothing unless overridden. */
    public void onRedirect(HttpError error) {
    }
}
