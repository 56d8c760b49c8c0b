/*
 * Receives the domain list from the server, strips two domains, caches the rest on UserProvider
 * and passes it on; a failure becomes the domains error message.
 */
package com.lormebex.provider;

import com.lormebex.app.R;
import com.lormebex.http.Callback;
import com.lormebex.model.HttpError;

import java.util.List;

import timber.log.Timber;

/**
 * This callback provides success and failure code paths for populating the user's supported domains
 */
class SupportedDomainsCallback extends Callback<List<String>> {

    final UserProvider provider;
    final ProviderCallback callback;

    SupportedDomainsCallback(UserProvider provider, ProviderCallback callback) {
        this.provider = provider;
        this.callback = callback;
    }

    @Override
    public void onSuccess(List<String> domains) {
        Timber.a("Successfully returned %d domains", domains != null ? domains.size() : 0);
        // A null list leaves the earlier cache in place and is still forwarded as null. remove
        // drops only the first match and changes the received list itself; for example, [a, j.mp,
        // b] becomes [a, b].
        if (domains != null) {
            domains.remove("j.mp");
            domains.remove("lormebex.com");
            provider.cachedDomains = domains;
        }
        provider.analyticsProvider.domainsLoaded();
        callback.onSuccess(domains);
    }

    @Override
    public void onFailure(HttpError error) {
        provider.analyticsProvider.error(error.getStatusText(), error.getMessage());
        Timber.b("Failed to load domains: %s", error.getMessage());
        callback.onFailure(R.string.error_domains);
    }
}
