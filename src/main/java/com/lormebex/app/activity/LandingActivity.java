/*
 * Decides at startup whether to go straight to MainActivity or show the sign-up and log-in
 * buttons. onCreate first injects the providers and binds the views. It then checks the network.
 * With no connection it shows a dialog whose OK closes the activity. With no stored access token
 * it shows the buttons. Otherwise it fetches user info and moves on only if that succeeds and the
 * user is authenticated. Either button opens LoginActivity with an extra naming the mode and
 * finishes this screen.
 */
package com.lormebex.app.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lormebex.app.BitlyApplication;
import com.lormebex.app.MainActivity;
import com.lormebex.app.R;
import com.lormebex.app.model.User;
import com.lormebex.app.provider.AnalyticsProvider;
import com.lormebex.app.provider.AndroidProvider;
import com.lormebex.app.provider.MessageProvider;
import com.lormebex.app.provider.ProviderCallback;
import com.lormebex.app.provider.SecurityProvider;
import com.lormebex.app.provider.UserProvider;
import com.lormebex.app.view.FontAlertDialogBuilder;

import timber.log.Timber;

public class LandingActivity extends AppCompatActivity {

  @BindView(R.id.landing_button_signup) Button signupButton;
  @BindView(R.id.landing_button_login) Button loginButton;
  @BindView(R.id.landing_image) ImageView landingImage;
  @BindView(R.id.launch_image) ImageView launchImage;

  @Inject SecurityProvider securityProvider;
  @Inject MessageProvider messageProvider;
  @Inject UserProvider userProvider;
  @Inject AnalyticsProvider analyticsProvider;
  @Inject AndroidProvider androidProvider;

  /**
   * Swaps the launch image for the landing image and buttons. INVISIBLE, unlike GONE, keeps the
   * launch image's layout space.
   */
  private void showLanding() {
    analyticsProvider.tagScreen("Landing");
    signupButton.setVisibility(View.VISIBLE);
    loginButton.setVisibility(View.VISIBLE);
    landingImage.setVisibility(View.VISIBLE);
    launchImage.setVisibility(View.INVISIBLE);
  }

  @OnClick({ R.id.landing_button_signup, R.id.landing_button_login })
  public void click(Button b) {
    Intent i = new Intent(this, LoginActivity.class);

    // Only the two bound button ids reach here. The loginActivityStart extra records which one was
    // pressed.
    switch (b.getId()) {
    case R.id.landing_button_signup:
      i.putExtra("loginActivityStart", "loginActivitySignup");
      break;
    case R.id.landing_button_login:
      i.putExtra("loginActivityStart", "loginActivityLogin");
      break;
    }
    startActivity(i);
    // Finishing drops this screen from the back stack, so Back from LoginActivity does not return
    // here.
    finish();
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_landing);

    ((BitlyApplication) getApplication()).getApplicationComponent().inject(this);
    ButterKnife.bind(this);

    if (androidProvider.hasNetworkConnection()) {

      // TextUtils.isEmpty treats null and "" alike. Either one skips the network call and shows
      // the buttons at once.
      if (TextUtils.isEmpty(securityProvider.getAccessToken())) {
        showLanding();
      } else {
        userProvider.userInfo(new ProviderCallback<User>() {
          @Override public void onFailure(int messageId) {
            showLanding();
          }

          @Override public void onSuccess(User user) {
            // A successful fetch alone is not enough. Without authentication the case is reported
            // to analytics and the buttons are shown.
            if (securityProvider.isAuthenticated()) {
              Timber.d("Starting MainActivity after validating user info");
              analyticsProvider.retrievedUserInfo();
              LandingActivity.this.startActivity(new Intent(LandingActivity.this, MainActivity.class));
              LandingActivity.this.finish();
            } else {
              Timber.d("User info returned success but user not authenticated");
              analyticsProvider.error(null, "No valid User Info returned");
              showLanding();
            }
          }
        });
      }
    } else {
      // The dialog can't be cancelled, so OK is the only way out, and it closes the activity.
      new FontAlertDialogBuilder(this).setMessage(R.string.landing_error_network).setCancelable(false)
          .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
              LandingActivity.this.finish();
            }
          }).create().show();
    }

  }
}
