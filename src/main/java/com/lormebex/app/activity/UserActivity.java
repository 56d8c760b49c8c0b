/*
 * Shows a form that either adds a user to the signed-in user's current group with an admin or user
 * role, or changes or removes the role of an existing member. The mode, login and role arrive as
 * Intent extras built by the static factory methods and are read once in onCreate. Confirming, by
 * the keyboard Done action or the confirm menu item, hides the form behind a spinner and sends an
 * asynchronous UserProvider request. On success the callback posts a success MessageEvent and
 * finishes the activity; on failure it restores the form and shows the error code through
 * MessageProvider. The admin and user toggles act as a pair: checking one unchecks the other.
 */
package com.lormebex.app.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lormebex.app.BitlyApplication;
import com.lormebex.app.R;
import com.lormebex.app.event.MessageEvent;
import com.lormebex.app.model.Group;
import com.lormebex.app.model.Organization;
import com.lormebex.app.model.User;
import com.lormebex.app.provider.AnalyticsProvider;
import com.lormebex.app.provider.EventProvider;
import com.lormebex.app.provider.MessageProvider;
import com.lormebex.app.provider.ProviderCallback;
import com.lormebex.app.provider.SecurityProvider;
import com.lormebex.app.provider.UserProvider;
import com.lormebex.app.util.AndroidUtil;
import com.lormebex.app.util.TypefaceSpan;
import com.lormebex.app.view.TextImageView;
import com.google.android.material.textfield.TextInputLayout;

import javax.inject.Inject;

public class UserActivity extends AppCompatActivity implements TextImageView.OnCheckedListener, TextView.OnEditorActionListener {

	/**
	 * Extra keys written by newInstanceIntent and read back in onCreate, so both sides must use
	 * the same constants.
	 */
	private static final String EDIT = "edit";
	private static final String LOGIN = "login";
	private static final String ROLE = "role";

	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.content)
	View contentView;
	@BindView(R.id.spinner)
	View spinner;
	@BindView(R.id.user_login_wrapper)
	TextInputLayout loginEditTextWrapper;
	@BindView(R.id.user_login_underline)
	View loginUnderlineView;
	@BindView(R.id.user_group)
	TextImageView groupTextImageView;
	@BindView(R.id.user_admin)
	TextImageView adminTextImageView;
	@BindView(R.id.user_user)
	TextImageView userTextImageView;
	@BindView(R.id.user_delete)
	View deleteView;

	@Inject
	AnalyticsProvider analyticsProvider;
	@Inject
	EventProvider eventProvider;
	@Inject
	MessageProvider messageProvider;
	@Inject
	SecurityProvider securityProvider;
	@Inject
	UserProvider userProvider;

	/**
	 * Role the member had at launch in edit mode, null in add mode. It is compared with the chosen
	 * role to skip a needless request and is sent as the old role on edit and remove.
	 */
	private String currenRole;

	/**
	 * Chosen once in onCreate from the EDIT extra; it decides which request confirm sends.
	 */
	private boolean edit = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user);
		((BitlyApplication) getApplication()).getApplicationComponent().inject(this);
		ButterKnife.bind(this);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		loginEditTextWrapper.getEditText().setOnEditorActionListener(this);
		adminTextImageView.setOnCheckedListener(this);
		userTextImageView.setOnCheckedListener(this);
		Group group = securityProvider.getGroup();
		User user = securityProvider.getUser();
		// The organization is found through the current group's organization GUID, so the group
		// must belong to one of the user's organizations.
		Organization org = user.getOrganization(group.getOrganizationGuid());
		SpannableString emphasisedGroupName = new SpannableString(org.getName().toUpperCase() + ": " + group.getName());
		// Only the organization prefix is bold: for organization "Acme" and group "Sales" the text
		// is "ACME: Sales" and the span covers indices 0 to 4.
		emphasisedGroupName.setSpan(new StyleSpan(Typeface.BOLD), 0, org.getName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		groupTextImageView.setLeftText(emphasisedGroupName);
		Intent intent = getIntent();
		// A missing extra gives false, so a bare Intent opens the add form.
		edit = intent.getBooleanExtra(EDIT, false);
		if (edit) {
			String login = intent.getStringExtra(UserActivity.LOGIN);
			setTitle(login);
			currenRole = intent.getStringExtra(ROLE);
			// Any stored role other than the admin string, including null, selects the user
			// toggle.
			boolean admin = getString(R.string.user_role_admin).equals(currenRole);
			adminTextImageView.setChecked(admin);
			userTextImageView.setChecked(!admin);
			EditText editText = loginEditTextWrapper.getEditText();
			// The login is kept in the hidden field so confirm and delete can read it the same way
			// as in add mode.
			editText.setText(login);
			loginEditTextWrapper.setVisibility(View.GONE);
			loginUnderlineView.setVisibility(View.GONE);
		} else {
			userTextImageView.setChecked(true);
			setTitle(R.string.user_add);
			// Nothing exists to delete yet, so the delete action is shown only in edit mode.
			deleteView.setVisibility(View.GONE);
		}
	}

	@Override
	public void setTitle(CharSequence title) {
		// Every title set through this override, including the login in edit mode, is drawn in the
		// bundled font.
		super.setTitle(TypefaceSpan.createTypefaceString(this, title, "fonts/ProximaNova-Regular.otf"));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_user, menu);
		return super.onCreateOptionsMenu(menu);
	}

	public static Intent newAddInstanceIntent(Context context) {
		// Add mode carries null login and role extras.
		return newInstanceIntent(context, false, null, null);
	}

	public static Intent newEditInstanceIntent(Context context, String login, String role) {
		return newInstanceIntent(context, true, login, role);
	}

	private static Intent newInstanceIntent(Context context, boolean edit, String login, String role) {
		Intent intent = new Intent(context, UserActivity.class);
		intent.putExtra(EDIT, edit);
		intent.putExtra(LOGIN, login);
		intent.putExtra(ROLE, role);
		return intent;
	}

	@Override
	public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
		// Only the Done action confirms; returning true consumes it, and any other action is left
		// to the default handling.
		if (EditorInfo.IME_ACTION_DONE == actionId) {
			confirm();
			return true;
		}
		return false;
	}

	private void confirm() {
		AndroidUtil.hideKeyboard(this);
		// In edit mode this check sees the login placed in the hidden field, so it fails only for
		// an empty login.
		if (TextUtils.isEmpty(loginEditTextWrapper.getEditText().getText())) {
			loginEditTextWrapper.setError(getString(R.string.user_login_error));
		} else {
			loginEditTextWrapper.setError(null);
			// The form is hidden before either branch; every failure callback shows it again,
			// while success ends the screen.
			setLoading(true);
			if (edit) {
				String role = getRole();
				// When the role is unchanged, success is reported and the screen closes without
				// any server request.
				if (role.equals(currenRole)) {
					eventProvider.post(new MessageEvent(MessageEvent.Type.SUCCESS, R.string.user_edit_success));
					finish();
				} else {
					// The request carries the login, the old role and the new role, in that order.
					userProvider.editUserWithRoleForGroup(loginEditTextWrapper.getEditText().getText().toString(), currenRole, role, new ProviderCallback<User>() {
						@Override
						public void onFailure(int error) {
							setLoading(false);
							messageProvider.error(contentView, error);
						}

						@Override
						public void onSuccess(User value) {
							analyticsProvider.editUser();
							eventProvider.post(new MessageEvent(MessageEvent.Type.SUCCESS, R.string.user_edit_success));
							finish();
						}
					});
				}
			} else {
				// Add mode needs no old role; only the login and the chosen role are sent.
				userProvider.addUserWithRoleToGroup(loginEditTextWrapper.getEditText().getText().toString(), getRole(), new ProviderCallback<User>() {
					@Override
					public void onFailure(int error) {
						setLoading(false);
						messageProvider.error(contentView, error);
					}

					@Override
					public void onSuccess(User value) {
						analyticsProvider.addUser();
						eventProvider.post(new MessageEvent(MessageEvent.Type.SUCCESS, R.string.user_add_success));
						finish();
					}
				});
			}
		}
	}

	private String getRole() {
		// Admin toggle checked gives the admin string, otherwise the user string; onCreate
		// compares against the same resource.
		return getString(adminTextImageView.isChecked() ? R.string.user_role_admin : R.string.user_role_user);
	}

	private void setLoading(boolean loading) {
		contentView.setVisibility(loading ? View.GONE : View.VISIBLE);
		spinner.setVisibility(loading ? View.VISIBLE : View.GONE);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Confirm and Up are handled here, but the result still comes from the superclass call
		// below.
		if (item.getItemId() == R.id.confirm) {
			confirm();
		} else if (item.getItemId() == android.R.id.home) {
			onBackPressed();
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onChecked(TextImageView item, boolean checked) {
		// Only a check changes state: checking admin sets user to false and admin to true, keeping
		// exactly one selected; an uncheck event is ignored.
		if (checked) {
			userTextImageView.setChecked(item == userTextImageView);
			adminTextImageView.setChecked(item == adminTextImageView);
		}
	}

	@OnClick(R.id.user_delete)
	public void delete() {
		new AlertDialog.Builder(this)
				.setMessage(R.string.user_delete_prompt)
				.setPositiveButton(R.string.user_delete_confirm, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						setLoading(true);
						userProvider.removeUserFromGroup(loginEditTextWrapper.getEditText().getText().toString(), currenRole, new ProviderCallback<User>() {
							@Override
							public void onFailure(int error) {
								setLoading(false);
								messageProvider.error(contentView, error);
							}

							@Override
							public void onSuccess(User value) {
								analyticsProvider.deleteUser();
								eventProvider.post(new MessageEvent(MessageEvent.Type.SUCCESS, R.string.user_delete_success));
								finish();
							}
						});
					}
				})
				.setNegativeButton(R.string.user_delete_cancel, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				})
				.show();
	}
}
