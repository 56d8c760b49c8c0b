/*
 * Forwards the server's tag list to the caller after an analytics event, or reports the tags error
 * message on failure.
 */
package com.lormebex.provider;

import com.lormebex.app.R;
import com.lormebex.http.Callback;
import com.lormebex.model.HttpError;
import com.lormebex.model.Tag;

import java.util.List;

import timber.log.Timber;

/**
 * This callback provides success and failure code paths for loading the user's tags
 */
class TagsCallback extends Callback<List<Tag>> {

    final UserProvider provider;
    final ProviderCallback callback;

    TagsCallback(UserProvider provider, ProviderCallback callback) {
        this.provider = provider;
        this.callback = callback;
    }

    @Override
    public void onSuccess(List<Tag> tags) {
        // tags must not be null, because its size is read for the log before anything is
        // forwarded.
        Timber.a("Successfully returned %d tags", tags.size());
        provider.analyticsProvider.tagsLoaded();
        callback.onSuccess(tags);
    }

    @Override
    public void onFailure(HttpError error) {
        provider.analyticsProvider.error(error.getStatusText(), error.getMessage());
        Timber.b("Failed to load tags: %s", error.getMessage());
        // The HTTP error details go only to analytics and the log; the caller sees a fixed
        // message.
        callback.onFailure(R.string.error_tags);
    }
}
