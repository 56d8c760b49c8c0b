/*
 * Result sink for provider calls; onPartialSuccess does nothing unless overridden.
 */
package com.lormebex.app.provider;

public abstract class ProviderCallback<Response> {

    public abstract void onFailure(int messageResId);

    public void onPartialSuccess(Response response, int messageResId) {
    }

    public abstract void onSuccess(Response response);

}
