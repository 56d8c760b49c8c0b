/*
 * Shows a marketing screen whose footer has an e-mail address turned into a clickable link.
 * Closing it or pressing back opens MainActivity when the user is authenticated and
 * LandingActivity otherwise, then finishes. onCreate injects the providers, binds the views, tags
 * the screen and builds the footer span before passing the launch intent on.
 */
package com.lormebex.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lormebex.Bitly;
import com.lormebex.app.BitlyApplication;
import com.lormebex.app.MainActivity;
import com.lormebex.app.R;
import com.lormebex.app.provider.AnalyticsProvider;
import com.lormebex.app.provider.SecurityProvider;
import com.lormebex.app.util.EmailClickableSpan;

public class MarketingActivity extends androidx.appcompat.app.AppCompatActivity {

	/**
	 * Set by member injection in onCreate.
	 */
	SecurityProvider securityProvider;
	AnalyticsProvider analyticsProvider;

	@BindView(R.id.marketing_footer) TextView footerTextView;

	/**
	 * The close button goes through onBackPressed, so both exits take the same path.
	 */
	@OnClick(R.id.close) public void close() {
		onBackPressed();
	}

	@Override
	@SuppressWarnings("ConstantConditions")
	public void onBackPressed() {
		// Authentication is checked at the moment of leaving, not when the screen was created.
		startActivity(new Intent(MarketingActivity.this, securityProvider.isAuthenticated() ? MainActivity.class : LandingActivity.class));
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_marketing);
		((BitlyApplication) getApplication()).getApplicationComponent().inject(this);
		ButterKnife.bind(this);
		analyticsProvider.tagScreen("Marketing");
		String footer = getString(R.string.marketing_footer);
		// Makes the e-mail address at characters 72..85 of the footer clickable
		SpannableString footerText = new SpannableString(footer);
		// The footer string must be at least 85 characters long or substring throws; the span and
		// the substring share the bounds 72 to 85, so the address that is passed matches exactly
		// the 13 characters made clickable.
		footerText.setSpan(new EmailClickableSpan(this, footer.substring(72, 85),
												  getString(R.string.marketing_email_subject), getString(R.string.marketing_email_body)),
						   72, 85, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		footerTextView.setText(footerText);
		// LinkMovementMethod is needed for the clickable span to receive taps.
		footerTextView.setMovementMethod(LinkMovementMethod.getInstance());
		// The launch intent is passed to handleIntent as the last step of onCreate.
		Bitly.handleIntent(getIntent());
	}
}
