/*
 * Delivers a provider result, or a string resource id on failure.
 */
package com.lormebex.provider;

public interface ProviderCallback<Response> {
    void onSuccess(Response response);
    void onFailure(final int errorString);
}
