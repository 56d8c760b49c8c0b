package com.lormebex.provider;

import java.util.List;

/**
 * This callback ignores the result of pre-caching the user's supported domains
 */
class NoOpDomainsCallback implements ProviderCallback<List<String>> {

    final UserProvider provider;

    NoOpDomainsCallback(UserProvider provider) {
        this.provider = provider;
    }

    /**
     * Nothing to do here, because SupportedDomainsCallback has already updated the cache before
     * this is called.
     */
    @Override
    public void onSuccess(List<String> domains) {
    }

    @Override
    public void onFailure(int errorResId) {
    }
}
