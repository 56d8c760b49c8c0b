/*
 * Runs a sign-in screen in which one fragment at a time fills the content area, while a shared
 * header (title, action link, Google button and "or" divider) is set to match that fragment.
 * onCreate injects the providers, binds the views and registers this activity as the social auth
 * callback. It then opens the register or user-login fragment depending on the start extra.
 * Fragments change through startFragment, which is called directly, from StartFragmentEvents
 * received between onStart and onStop, or from social-login redirects. The loading state swaps the
 * content for a spinner; social success moves to MainActivity and back moves to LandingActivity.
 */
package com.lormebex.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lormebex.app.BitlyApplication;
import com.lormebex.app.MainActivity;
import com.lormebex.app.R;
import com.lormebex.app.event.LoadingEvent;
import com.lormebex.app.event.StartFragmentEvent;
import com.lormebex.app.fragment.CodeLoginFragment;
import com.lormebex.app.fragment.RegisterFragment;
import com.lormebex.app.fragment.SocialAddLoginFragment;
import com.lormebex.app.fragment.SocialEnableLoginFragment;
import com.lormebex.app.fragment.UserLoginFragment;
import com.lormebex.app.provider.AnalyticsProvider;
import com.lormebex.app.provider.EventProvider;
import com.lormebex.app.provider.MessageProvider;
import com.lormebex.app.provider.SocialProvider;
import com.lormebex.app.util.TypefaceSpan;
import com.lormebex.app.view.LoginActivityFragment;

import org.greenrobot.eventbus.Subscribe;

public class LoginActivity extends androidx.appcompat.app.AppCompatActivity implements SocialProvider.AuthCallback {

	/**
	 * Only the SIGNUP value is checked in onCreate; any other value, or no extra at all, opens the
	 * user login fragment.
	 */
	public static final String EXTRA_START = "loginActivityStart";

	public static final String LOGIN = "loginActivityLogin";
	public static final String SIGNUP = "loginActivitySignup";

	/**
	 * Set by member injection in onCreate before any of them are used, and null until then.
	 */
	EventProvider eventProvider;
	SocialProvider socialProvider;
	MessageProvider messageProvider;
	AnalyticsProvider analyticsProvider;

	@BindView(R.id.content) View contentView;
	@BindView(R.id.spinner) View spinner;
	@BindView(R.id.login_action) TextView actionText;
	@BindView(R.id.login_title) TextView titleText;
	@BindView(R.id.login_button_google) View googleButton;
	@BindView(R.id.login_or) TextView orText;

	/**
	 * Most recent fragment passed to startFragment, dialogs included.
	 */
	public Fragment lastFragment = null;

	/**
	 * whichStart is dropped when start is false, so newInstanceIntent(context, false, SIGNUP)
	 * still opens the login fragment.
	 */
	public static Intent newInstanceIntent(Context context, boolean start, String whichStart) {
		Intent intent = new Intent(context, LoginActivity.class);
		if (start) {
			intent.putExtra(EXTRA_START, whichStart);
		}
		return intent;
	}

	/**
	 * Content and spinner always have opposite visibility; GONE rather than INVISIBLE means the
	 * hidden one takes no layout space.
	 */
	private void setLoading(boolean isLoading) {
		contentView.setVisibility(isLoading ? View.GONE : View.VISIBLE);
		spinner.setVisibility(isLoading ? View.VISIBLE : View.GONE);
	}

	@OnClick(R.id.login_button_google)
	public void googleLogin() {
		// The spinner is shown before the provider call; onCancel, onError or a fragment change
		// from onRedirect hides it again, and onSuccess finishes the activity.
		setLoading(true);
		socialProvider.googleLogin();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results are passed to the social provider after the default handling.
		socialProvider.onActivityResult(requestCode, resultCode, data);
	}


	@Override
	@SuppressWarnings("ConstantConditions")
	public void onBackPressed() {
		// Back always leaves for the landing screen and finishes; fragments are replaced without a
		// back stack, so there is nothing to pop.
		startActivity(new Intent(this, LandingActivity.class));
		finish();
	}

	@Override
	public void onCancel() {
		setLoading(false);
	}

	@Override
	protected void onCreate(Bundle savedInstancesState) {
		super.onCreate(savedInstancesState);
		setContentView(R.layout.activity_login);
		((BitlyApplication) getApplication()).getApplicationComponent().inject(this);
		// Injection must come before analyticsProvider and socialProvider are used below, and
		// binding must follow setContentView because it looks views up in that layout.
		ButterKnife.bind(this);
		analyticsProvider.tagScreen("Login");
		// This activity is passed both as the context and as the AuthCallback that receives
		// onSuccess, onCancel, onError and onRedirect.
		socialProvider.register(this, this);
		Intent intent = getIntent();
		// SIGNUP.equals is also false when the extra's value is null.
		if (intent != null && intent.hasExtra(EXTRA_START) && SIGNUP.equals(intent.getStringExtra(EXTRA_START))) {
			startFragment(RegisterFragment.newInstance());
		} else {
			startFragment(UserLoginFragment.newInstance());
		}
	}

	@Override
	public void onError(int code) {
		setLoading(false);
		// The spinner is hidden first, so the message is attached to a visible content view.
		messageProvider.error(contentView, code);
	}

	@Subscribe
	public void onLoadingEvent(LoadingEvent event) {
		setLoading(event.isLoading());
	}

	@Override
	public void onRedirect(String to) {
		// Only three redirect keys are handled; any other value, null included, shows the server
		// error and clears the spinner through onError.
		if ("link".equals(to)) {
			startFragment(SocialEnableLoginFragment.newInstance());
		} else if ("add".equals(to)) {
			startFragment(SocialAddLoginFragment.newInstance(socialProvider.getEmail()));
		} else if ("twoFactor".equals(to)) {
			// The two-factor code fragment is opened with both leading arguments null and the flag
			// set to true.
			startFragment(CodeLoginFragment.newInstance(null, null, true));
		} else {
			onError(R.string.error_server);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onStart() {
		super.onStart();
		// The event-bus registration spans onStart to onStop, so LoadingEvent and
		// StartFragmentEvent are handled only while the activity is started.
		eventProvider.register(this);
	}

	@Subscribe
	public void onStartFragmentEvent(StartFragmentEvent event) {
		// Any other fragment type is ignored. startFragment casts non-DialogFragment fragments to
		// LoginActivityFragment, so this check keeps that cast from failing.
		if (event.getFragment() instanceof LoginActivityFragment ||
			event.getFragment() instanceof androidx.fragment.app.DialogFragment) {
			startFragment(event.getFragment());
		}
	}

	@Override
	public void onStop() {
		// Unregistering before super mirrors registering after super in onStart.
		eventProvider.unregister(this);
		super.onStop();
	}

	@Override
	public void onSuccess() {
		// The platform is read from the provider before this activity finishes.
		analyticsProvider.socialLogin(socialProvider.getPlatform());
		startActivity(new Intent(this, MainActivity.class));
		finish();
	}

	@Override
	public void setTitle(CharSequence title) {
		// Every title is wrapped in a span that uses the font found at this asset path.
		super.setTitle(TypefaceSpan.createTypefaceString(this, title,
											"fonts/ProximaNova-Regular.otf"));
	}

	private void setupView(LoginActivityFragment fragment) {
		// Text, click listener and visibility all depend on hasAction; the null listener removes
		// the previous fragment's action.
		actionText.setText(fragment.hasAction() ? getString(fragment.getActionText()) : null);
		actionText.setOnClickListener(fragment.hasAction() ? fragment.getAction() : null);
		actionText.setVisibility(fragment.hasAction() ? View.VISIBLE : View.GONE);
		titleText.setText(fragment.getTitle());
		// The Google button and the "or" divider are always shown or hidden together.
		googleButton.setVisibility(fragment.hasSocial() ? View.VISIBLE : View.GONE);
		orText.setVisibility(fragment.hasSocial() ? View.VISIBLE : View.GONE);
	}

	public void startFragment(Fragment fragment) {
		lastFragment = fragment;
		// DialogFragment fragments go through show and leave the header and the loading state unchanged.
		if (fragment instanceof androidx.fragment.app.DialogFragment) {
			((androidx.fragment.app.DialogFragment) fragment).show(getSupportFragmentManager(), null);
		} else {
			// commitAllowingStateLoss lets the replace run even after the state has been saved,
			// for example when an event arrives late; the change can then be lost if the activity
			// is recreated.
			getSupportFragmentManager().beginTransaction()
				.replace(R.id.fragment_content, fragment)
				.commitAllowingStateLoss();
			// Callers must pass a LoginActivityFragment here, otherwise this cast throws
			// ClassCastException.
			setupView((LoginActivityFragment) fragment);
			// Clears a spinner left on by the Google button or by a LoadingEvent once a new screen
			// is shown.
			setLoading(false);
		}
	}
}
