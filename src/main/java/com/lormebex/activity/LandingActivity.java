/*
 * Decides at start-up whether to send the user straight to the main screen or to show the landing
 * choices. onCreate injects providers, binds views, then branches. With no network, it shows a
 * blocking dialog that closes the activity. With no stored access token, it shows the landing
 * views. With a token, it requests user info and moves on to MainActivity only if the security
 * provider then reports the user authenticated. Tapping signup or login opens LoginActivity with
 * an extra naming the mode to start in.
 */
package com.lormebex.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lormebex.app.R;
import com.lormebex.application.BitlyApplication;
import com.lormebex.model.User;
import com.lormebex.provider.AnalyticsProvider;
import com.lormebex.provider.AndroidProvider;
import com.lormebex.provider.MessageProvider;
import com.lormebex.provider.ProviderCallback;
import com.lormebex.provider.SecurityProvider;
import com.lormebex.provider.UserProvider;
import com.lormebex.view.FontAlertDialogBuilder;

import javax.inject.Inject;

import timber.log.Timber;

public class LandingActivity extends AppCompatActivity {
    @BindView(R.id.landing_button_signup)
    Button signupButton;
    @BindView(R.id.landing_button_login)
    Button loginButton;
    @BindView(R.id.landing_chauncey)
    ImageView chauncyImage;

    @Inject
    SecurityProvider securityProvider;
    @Inject
    MessageProvider messageProvider;
    @Inject
    UserProvider userProvider;
    @Inject
    AnalyticsProvider analyticsProvider;
    @Inject
    AndroidProvider androidProvider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_landing);

        ((BitlyApplication)getApplication()).getApplicationComponent().inject(this);
        // Views must be bound before showLanding can change their visibility.
        ButterKnife.bind(this);

        if (androidProvider.hasNetworkConnection()) {
            // TextUtils.isEmpty is true for null or empty, so a missing token shows the landing
            // choices without a server call.
            if (TextUtils.isEmpty(securityProvider.getAccessToken())) {
                showLanding();
            } else {
                // The User result is not read; on success, authentication is checked again through
                // securityProvider instead.
                userProvider.userInfo(new ProviderCallback<User>() {
                    @Override
                    public void onSuccess(User result) {
                        if (securityProvider.isAuthenticated()) {
                            Timber.a("Starting MainActivity after validating user info");
                            analyticsProvider.retrievedUserInfo();
                            startActivity(new Intent(LandingActivity.this, MainActivity.class));
                            finish();
                        } else {
                            // A success reply can still leave the user unauthenticated, so this
                            // case is logged and falls back to the landing views.
                            Timber.a("User info returned success but user not authenticated");
                            analyticsProvider.error(null, "No valid User Info returned");
                            showLanding();
                        }
                    }

                    @Override
                    public void onFailure(int errorResourceId) {
                        showLanding();
                    }
                });
                // Registration runs only when a token exists, right after userInfo is called.
                messageProvider.register(getApplicationContext());
            }
        } else {
            // Not cancelable, so back or outside taps cannot dismiss it; OK is the only way out,
            // and it finishes the activity.
            new FontAlertDialogBuilder(this)
                    .setMessage(R.string.landing_error_network)
                    .setCancelable(false)
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    })
                    .create().show();
        }
    }

    /**
     * Each path that reaches neither MainActivity nor the network dialog ends here, and it also
     * tags the screen for analytics.
     */
    final void showLanding() {
        analyticsProvider.tagScreen("Landing");
        signupButton.setVisibility(View.VISIBLE);
        loginButton.setVisibility(View.VISIBLE);
        chauncyImage.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.landing_button_login, R.id.landing_button_signup})
    public void click(Button button) {
        Intent intent = new Intent(this, LoginActivity.class);
        // Only the two bound button ids reach this method, so each click sets exactly one of the
        // two extras.
        switch (button.getId()) {
            case R.id.landing_button_signup:
                intent.putExtra("loginActivityStart", "loginActivitySignup");
                break;
            case R.id.landing_button_login:
                intent.putExtra("loginActivityStart", "loginActivityLogin");
                break;
        }
        startActivity(intent);
        // Finishing removes the landing screen, so going back from LoginActivity does not return
        // to it.
        finish();
    }
}
