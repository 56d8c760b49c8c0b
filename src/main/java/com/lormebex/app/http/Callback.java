/*
 * Receives one request's outcome: subclasses must handle success and failure, while the redirect
 * and next-URL hooks do nothing unless overridden.
 */
package com.lormebex.app.http;

import com.lormebex.app.model.HttpError;

public abstract class Callback<Response> {

    public abstract void onSuccess(Response response);

    public abstract void onFailure(HttpError error);

    public void onRedirect(HttpError error) { }

    public void onSetNextUrl(String nextUrl) { }
}
