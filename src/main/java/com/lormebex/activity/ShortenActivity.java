/*
 * Receives a shared link, shortens it, and finishes without showing any layout. onCreate injects
 * providers and takes the URL from, in order of preference, the intent's data, the first clip
 * item's text, the text extra, or the processed-text extra. It records which of these was used,
 * then passes the URL to the link provider. The callback reports the outcome with a toast, and on
 * success an analytics event naming the source.
 */
package com.lormebex.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.lormebex.app.R;
import com.lormebex.application.BitlyApplication;
import com.lormebex.provider.AnalyticsProvider;
import com.lormebex.provider.LinkProvider;
import com.lormebex.provider.MessageProvider;
import com.lormebex.provider.ProviderCallback;

import javax.inject.Inject;

import timber.log.Timber;

public class ShortenActivity extends Activity {
	@Inject LinkProvider linkProvider;
	@Inject MessageProvider messageProvider;
	@Inject AnalyticsProvider analyticsProvider;

	protected String url;
	String source;

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Inject the providers
		((BitlyApplication) getApplication()).getApplicationComponent().inject(this);
		analyticsProvider.tagScreen("Shorten From Share");

		// Get the link the user shared and pass it to Bitly to be shortened
		Intent intent = getIntent();
		// Both are reset so that an intent with no usable text leaves url null, and null is still
		// passed to shorten.
		url = null;
		source = null;
		if (intent.getData() != null) {
			url = intent.getData().toString();
			source = "Data";
		} else if(intent.getAction().equals("android.intent.action.SEND")) {
			// Clip data wins over the text extra only when its first item has non-empty text.
			if (intent.getClipData() != null && intent.getClipData().getItemCount() > 0 && !TextUtils.isEmpty(intent.getClipData().getItemAt(0).getText())) {
				url = intent.getClipData().getItemAt(0).getText().toString();
				source = "Clip Data";
			} else if (intent.hasExtra(Intent.EXTRA_TEXT)) {
				url = intent.getExtras().getString(Intent.EXTRA_TEXT);
				source = "Text";
			}
		} else if (intent.getAction().equals("android.intent.action.PROCESS_TEXT")) {
			url = intent.getStringExtra(Intent.EXTRA_PROCESS_TEXT);
			source = "Process Text";
		}
		Timber.a("Parsed share text of %s", url);
		linkProvider.shorten(url, new ProviderCallback<String>() {
			@Override public void onSuccess(String shortenedUrl) {
				Timber.a("Successfully shortened %s to %s", url, shortenedUrl);
				analyticsProvider.shortenFromShare(source);
				messageProvider.toast(ShortenActivity.this, R.string.success);
			}

			@Override public void onFailure(int messageId) {
				Timber.b("Failed to shorten URL %s because of error %s", url, getString(messageId));
				messageProvider.toast(ShortenActivity.this, messageId);
			}
		});
		// Called right after starting the shorten request, without waiting for its result.
		finish();
	}
}
