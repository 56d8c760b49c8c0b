/*
 * Shows and edits the signed-in user's profile. onCreate injects providers, binds views, then
 * fills the header labels and the name and email fields from the user held by the security
 * provider. Tapping confirm, or pressing Done in any field, validates the form and hides the
 * content behind a spinner. It then sends the name and email only if they changed, plus the three
 * password fields, to the user provider. The callback restores the form, then either refreshes the
 * header from the returned user or shows the failure message.
 */
package com.lormebex.activity;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lormebex.app.R;
import com.lormebex.application.BitlyApplication;
import com.lormebex.model.User;
import com.lormebex.provider.AnalyticsProvider;
import com.lormebex.provider.MessageProvider;
import com.lormebex.provider.ProviderCallback;
import com.lormebex.provider.SecurityProvider;
import com.lormebex.provider.UserProvider;
import com.lormebex.util.AndroidUtil;
import com.lormebex.util.ValidationUtil;

import javax.inject.Inject;

public class SettingsActivity extends AppCompatActivity implements TextView.OnEditorActionListener {

	@Inject UserProvider userProvider;
	@Inject SecurityProvider securityProvider;
	@Inject MessageProvider messageProvider;
	@Inject AnalyticsProvider analyticsProvider;

	@BindView(R.id.toolbar) Toolbar toolbar;
	@BindView(R.id.content) View contentView;
	@BindView(R.id.spinner) View spinner;
	@BindView(R.id.settings_name) TextView nameTextView;
	@BindView(R.id.settings_login) TextView loginTextView;
	@BindView(R.id.settings_display_name_wrapper) TextInputLayout nameEditTextWrapper;
	@BindView(R.id.settings_email_wrapper) TextInputLayout emailEditTextWrapper;
	@BindView(R.id.settings_password_current_wrapper) TextInputLayout passwordCurrentEditTextWrapper;
	@BindView(R.id.settings_password_new_wrapper) TextInputLayout passwordNewEditTextWrapper;
	@BindView(R.id.settings_password_confirm_wrapper) TextInputLayout passwordConfirmEditTextWrapper;

	/**
	 * Last known profile: edits are compared against it so unchanged values are sent as null, and
	 * it is replaced by the user returned after a successful save.
	 */
	User user;

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings);
		((BitlyApplication) getApplication()).getApplicationComponent().inject(this);
		// Must follow setContentView because the bound views are looked up in the inflated layout.
		ButterKnife.bind(this);
		analyticsProvider.tagScreen("Settings");

		// Setup the toolbar and load in existing settings
		setSupportActionBar(toolbar);
		user = securityProvider.getUser();
		nameTextView.setText(user.getDisplayName());
		loginTextView.setText(user.getLogin());
		nameEditTextWrapper.getEditText().setText(user.getDisplayName());
		emailEditTextWrapper.getEditText().setText(user.getEmail());
		nameEditTextWrapper.getEditText().setOnEditorActionListener(this);
		emailEditTextWrapper.getEditText().setOnEditorActionListener(this);
		passwordCurrentEditTextWrapper.getEditText().setOnEditorActionListener(this);
		passwordNewEditTextWrapper.getEditText().setOnEditorActionListener(this);
		passwordConfirmEditTextWrapper.getEditText().setOnEditorActionListener(this);
	}

	@OnClick(R.id.settings_back)
	public void back() {
		onBackPressed();
	}

	@OnClick(R.id.settings_confirm)
	public void confirm() {
		AndroidUtil.hideKeyboard(this);
		if (validated()) {
			// Update the progress bar
			setLoading(true);

			// Check if the name has been updated
			String name = getString(nameEditTextWrapper);
			// An unchanged name becomes null so the save request carries only fields that differ
			// from the stored profile. Validation has already ensured the name is not empty.
			if (name.equals(user.getDisplayName())) {
				name = null;
			}

			// Check if the email has been updated
			String email = getString(emailEditTextWrapper);
			if (email.equals(user.getEmail())) {
				email = null;
			}

			// Password fields are sent as typed and may be empty, since validation only checks
			// them when a new or confirm password was entered.
			userProvider.saveProfile(name, email, getString(passwordCurrentEditTextWrapper),
					getString(passwordNewEditTextWrapper), getString(passwordConfirmEditTextWrapper),
					new ProviderCallback<User>() {
				@Override public void onSuccess(User user) {
					// Display the new display name and login
					SettingsActivity.this.user = user;
					nameTextView.setText(user.getDisplayName());
					loginTextView.setText(user.getLogin());

					setLoading(false);
					analyticsProvider.savedSettings();
					messageProvider.success(contentView, R.string.settings_success);
				}

				@Override public void onFailure(int messageId) {
					setLoading(false);
					messageProvider.error(contentView, messageId);
				}
			});
		}
	}

	// Helper function for retrieving the string value out of a text box
	private String getString(TextInputLayout layout) {
		return layout.getEditText().getText().toString();
	}

	@Override public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		boolean handled = false;
		// Only the Done action submits. Other actions return false so the editor's default
		// handling, such as moving focus, still happens.
		if (actionId == EditorInfo.IME_ACTION_DONE) {
			confirm();
			handled = true;
		}
		return handled;
	}

	/**
	 * Checks every field even after one fails, setting or clearing each wrapper's error, so all
	 * problems show at once.
	 */
	public boolean validated() {
		boolean valid = true;

		// Check the name
		if (TextUtils.isEmpty(nameEditTextWrapper.getEditText().getText())) {
			nameEditTextWrapper.setError(getString(R.string.settings_name_error));
			valid = false;
		} else {
			nameEditTextWrapper.setError(null);
		}

		// Check the email
		if (!ValidationUtil.validEmail(emailEditTextWrapper.getEditText().getText().toString())) {
			emailEditTextWrapper.setError(getString(R.string.settings_email_error));
			valid = false;
		} else {
			emailEditTextWrapper.setError(null);
		}

		// Do password validation only if fields on the screen are filled out
		if (!TextUtils.isEmpty(passwordNewEditTextWrapper.getEditText().getText())
				|| !TextUtils.isEmpty(passwordConfirmEditTextWrapper.getEditText().getText())) {

			// Check that the confirm field matches the new password field
			if (!passwordNewEditTextWrapper.getEditText().getText().toString()
					.equals(passwordConfirmEditTextWrapper.getEditText().getText().toString())) {
				// A mismatch is reported on the confirm field only, and the new-password error is
				// cleared so just one of the pair shows.
				passwordNewEditTextWrapper.setError(null);  // Only reset one of the new/confirm errors
				passwordConfirmEditTextWrapper.setError(getString(R.string.settings_password_confirm_error));
				valid = false;
			} else if (passwordNewEditTextWrapper.getEditText().getText().toString().length() < 6
					|| passwordNewEditTextWrapper.getEditText().getText().toString().length() > 20) {
				// A matching pair must be 6 to 20 characters long: 5 or 21 characters fails here,
				// while 6 or 20 passes.
				passwordNewEditTextWrapper.setError(getString(R.string.settings_password_new_error));
				passwordConfirmEditTextWrapper.setError(null);  // Only reset one of the new/confirm errors
				valid = false;
			} else {
				passwordNewEditTextWrapper.setError(null);
				passwordConfirmEditTextWrapper.setError(null);
			}

			// Check that the current password is set
			if (TextUtils.isEmpty(passwordCurrentEditTextWrapper.getEditText().getText())) {
				passwordCurrentEditTextWrapper.setError(getString(R.string.settings_password_current_error));
				valid = false;
			} else {
				passwordCurrentEditTextWrapper.setError(null);
			}
		} else {
			// With both new and confirm empty, no password change is attempted, so stale password
			// errors are cleared even if only the current password was typed.
			passwordCurrentEditTextWrapper.setError(null);
			passwordNewEditTextWrapper.setError(null);
			passwordConfirmEditTextWrapper.setError(null);
		}

		return valid;
	}

	/**
	 * Swaps the form and the spinner so that exactly one of them is visible.
	 */
	final void setLoading(boolean isLoading) {
		contentView.setVisibility(isLoading ? View.GONE : View.VISIBLE);
		spinner.setVisibility(isLoading ? View.VISIBLE : View.GONE);
	}
}
