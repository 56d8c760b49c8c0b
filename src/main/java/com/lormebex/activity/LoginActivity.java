/*
 * Login screen that shows a login or registration fragment in a container and copies that
 * fragment's title, action link and social buttons into its own header views. Dependencies are
 * injected in onCreate before any of them are used. Fragment and loading events arrive from the
 * event bus while the activity is started. Social login goes through the social provider, whose
 * callbacks open the main screen, hide the spinner, push a follow-up fragment or show an error.
 */
package com.lormebex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lormebex.app.R;
import com.lormebex.application.BitlyApplication;
import com.lormebex.event.LoadingEvent;
import com.lormebex.event.StartFragmentEvent;
import com.lormebex.fragment.RegisterFragment;
import com.lormebex.fragment.SocialAddLoginFragment;
import com.lormebex.fragment.SocialEnableLoginFragment;
import com.lormebex.fragment.UserLoginFragment;
import com.lormebex.provider.AnalyticsProvider;
import com.lormebex.provider.EventProvider;
import com.lormebex.provider.MessageProvider;
import com.lormebex.provider.SocialProvider;
import com.lormebex.provider.SocialProvider$AuthCallback;
import com.lormebex.util.TypefaceSpan;
import com.lormebex.view.LoginActivityFragment;

import org.greenrobot.eventbus.Subscribe;

public class LoginActivity extends AppCompatActivity implements SocialProvider$AuthCallback {
    /**
     * Intent extra key: the value SIGNUP opens registration, and any other value or a missing
     * extra opens the login form.
     */
    public static final String EXTRA_START = "loginActivityStart";
    public static final String SIGNUP = "loginActivitySignup";
    public static final String LOGIN = "loginActivityLogin";

    EventProvider eventProvider;
    SocialProvider socialProvider;
    MessageProvider messageProvider;
    AnalyticsProvider analyticsProvider;

    @BindView(R.id.content) View contentView;
    @BindView(R.id.spinner) View spinner;
    @BindView(R.id.login_action) TextView actionText;
    @BindView(R.id.login_title) TextView titleText;
    @BindView(R.id.login_button_twitter) TextView twitterButton;
    @BindView(R.id.login_button_facebook) TextView facebookButton;
    @BindView(R.id.login_or) TextView orText;

    @Override
    public void onStart() {
        super.onStart();
        // Subscriptions last only while the activity is started and are paired with the unregister
        // in onStop.
        eventProvider.register(this);
    }

    @Override
    public void onStop() {
        eventProvider.unregister(this);
        super.onStop();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        ((BitlyApplication) getApplication()).getApplicationComponent().inject(this);
        // Injection must come first because the providers are used just below, and binding must
        // happen before setupView and setLoading, which touch the bound views.
        ButterKnife.bind(this);

        analyticsProvider.tagScreen("Login");
        socialProvider.register(this, this);

        Intent intent = getIntent();
        // After recreation the fragment manager has already restored the fragment, so only the
        // header views are refreshed; if no LoginActivityFragment is found, the views stay as
        // inflated.
        if(savedInstanceState != null) {
            Fragment restored = getSupportFragmentManager().findFragmentById(R.id.fragment_content);
            if(restored instanceof LoginActivityFragment) {
                setupView((LoginActivityFragment) restored);
                setLoading(false);
            }
        } else if(intent != null
                && intent.hasExtra(EXTRA_START)
                && SIGNUP.equals(intent.getStringExtra(EXTRA_START))) {
            startFragment(RegisterFragment.newInstance());
        } else {
            startFragment(UserLoginFragment.newInstance());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every activity result is also passed to the social provider.
        socialProvider.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.login_button_facebook)
    public void facebookLogin() {
        // The spinner stays up until a social callback or a LoadingEvent hides it.
        setLoading(true);
        socialProvider.facebookLogin();
    }

    @OnClick(R.id.login_button_twitter)
    public void twitterLogin() {
        setLoading(true);
        socialProvider.twitterLogin();
    }

    @Subscribe
    public void onStartFragmentEvent(StartFragmentEvent event) {
        // Other fragment types are ignored, because startFragment casts any non-dialog fragment to
        // LoginActivityFragment.
        if(event.getFragment() instanceof LoginActivityFragment
                || event.getFragment() instanceof DialogFragment) {
            startFragment(event.getFragment());
        }
    }

    protected void startFragment(Fragment fragment) {
        // Dialogs appear over the current screen and leave the header and spinner alone; any other
        // fragment must be a LoginActivityFragment, or the cast below throws ClassCastException.
        if(fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).show(getSupportFragmentManager(), null);
        } else {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragment_content, fragment)
                    .commit();

            setupView(((LoginActivityFragment) fragment));
            setLoading(false);
        }
    }

    private void setupView(LoginActivityFragment fragment) {
        // hasAction and hasSocial control each header element; when one is false, the text and
        // listener are cleared and the view is set to GONE, so nothing from a previous fragment
        // remains.
        actionText.setText(fragment.hasAction() ? getString(fragment.getActionText()) : null);
        actionText.setOnClickListener(fragment.hasAction() ? fragment.getAction() : null);
        actionText.setVisibility(fragment.hasAction() ? View.VISIBLE : View.GONE);

        titleText.setText(fragment.getTitle());

        twitterButton.setText(fragment.hasSocial()
                ? getString(R.string.login_button_twitter, getString(fragment.getSocialTitle()))
                : null);
        twitterButton.setVisibility(fragment.hasSocial() ? View.VISIBLE : View.GONE);

        facebookButton.setText(fragment.hasSocial()
                ? getString(R.string.login_button_facebook, getString(fragment.getSocialTitle()))
                : null);
        facebookButton.setVisibility(fragment.hasSocial() ? View.VISIBLE : View.GONE);

        orText.setVisibility(fragment.hasSocial() ? View.VISIBLE : View.GONE);
    }

    @Subscribe
    public void onLoadingEvent(LoadingEvent event) {
        setLoading(event.isLoading());
    }

    /**
     * Content and spinner are shown one at a time: true hides the content and shows the spinner,
     * and false does the reverse.
     */
    private void setLoading(boolean loading) {
        contentView.setVisibility(loading ? View.GONE : View.VISIBLE);
        spinner.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(TypefaceSpan.createTypefaceString(this, title, "fonts/ProximaNova-Regular.otf"));
    }

    @Override
    public void onBackPressed() {
        // Back always goes to the landing screen and ends this activity instead of popping
        // fragments.
        startActivity(new Intent(this, LandingActivity.class));
        finish();
    }

    @Override
    public void onSuccess() {
        // Logs which platform was used, then replaces this screen with the main one.
        analyticsProvider.socialLogin(socialProvider.getPlatform());
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onCancel() {
        setLoading(false);
    }

    @Override
    public void onRedirect(String redirect) {
        // For example, "link" pushes the enable-login fragment and "add" pushes the add-login
        // fragment, while any other value, including null, is reported as a server error.
        if("link".equals(redirect)) {
            startFragment(SocialEnableLoginFragment.newInstance());
        } else if("add".equals(redirect)) {
            startFragment(SocialAddLoginFragment.newInstance());
        } else {
            onError(R.string.error_server);
        }
    }

    @Override
    public void onError(int message) {
        // The spinner is hidden first, so the message is anchored on the content view while it is
        // visible again.
        setLoading(false);
        messageProvider.error(contentView, message);
    }
}
