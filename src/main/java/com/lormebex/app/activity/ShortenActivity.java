/*
 * Shortens a URL shared from, or selected in, another app without showing any layout. onCreate
 * injects dependencies and takes the URL from one of three places: the intent's data; for
 * ACTION_SEND, the first ClipData item's text or else EXTRA_TEXT; or for ACTION_PROCESS_TEXT,
 * EXTRA_PROCESS_TEXT. If the user is authenticated, it passes the URL to linkProvider.shorten and
 * reports the outcome with a toast. finish is called without waiting for the shorten callback.
 */
package com.lormebex.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.lormebex.app.BitlyApplication;
import com.lormebex.app.R;
import com.lormebex.app.provider.AnalyticsProvider;
import com.lormebex.app.provider.LinkProvider;
import com.lormebex.app.provider.MessageProvider;
import com.lormebex.app.provider.ProviderCallback;
import com.lormebex.app.provider.SecurityProvider;

import javax.inject.Inject;

import timber.log.Timber;

public class ShortenActivity extends Activity {

  @Inject
  LinkProvider linkProvider;

  @Inject
  MessageProvider messageProvider;

  @Inject
  AnalyticsProvider analyticsProvider;

  @Inject
  SecurityProvider securityProvider;

  /**
   * Reset in onCreate; url stays null when no branch matches, and source is the label sent to
   * analytics on success: Data, Clip Data, Text or Process Text.
   */
  protected String url;
  private String source;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Inject
    BitlyApplication application = (BitlyApplication) this.getApplication();
    application.getApplicationComponent().inject(this);

    analyticsProvider.tagScreen("Shorten From Share");

    // Get intent
    Intent intent = this.getIntent();

    url = null;
    source = null;

    // Determine what to do
    if(intent.getData() != null) {
      url = intent.getData().toString();
      source = "Data";
    } else if (intent.getAction() != null && intent.getAction().equals(Intent.ACTION_SEND)) {
      // ClipData is preferred over EXTRA_TEXT; a missing or empty first item's text falls through
      // to the extra.
      if(intent.getClipData() != null && intent.getClipData().getItemCount() > 0 && !TextUtils.isEmpty(intent.getClipData().getItemAt(0).getText())) {
        url = intent.getClipData().getItemAt(0).getText().toString();
        source = "Clip Data";
      } else if(intent.hasExtra(Intent.EXTRA_TEXT)) {
        url = intent.getExtras().getString(Intent.EXTRA_TEXT);
        source = "Text";
      }
    } else if (Intent.ACTION_PROCESS_TEXT.equals(intent.getAction())) {
      url = intent.getStringExtra(Intent.EXTRA_PROCESS_TEXT);
      source = "Process Text";
    }

    // Log
    Timber.d("Parsed share text of %s", url);

    // When not authenticated, no request is made and only the unauthenticated toast is shown.
    if (securityProvider.isAuthenticated()) {
      linkProvider.shorten(url, new ProviderCallback<String>() {
        @Override
        public void onSuccess(String s) {
          Timber.d("Successfully shortened %s to %s", url, s);
          analyticsProvider.shortenFromShare(source);
          messageProvider.toast(ShortenActivity.this, R.string.success);
        }

        @Override
        public void onFailure(int stringId) {
          Timber.e("Failed to shorten URL %s because of error %s", url, getString(stringId));
          messageProvider.toast(ShortenActivity.this, stringId);
        }
      });
    } else {
      Timber.d("Refused to shorten because user not authenticated");
      messageProvider.toast(this, R.string.unauthenticated);
    }

    // Called on every path right after the request starts, whatever its outcome.
    finish();
  }
}
