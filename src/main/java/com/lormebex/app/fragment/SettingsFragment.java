/*
 * Profile settings screen for display name, email and password. onCreateView injects dependencies,
 * binds views, reads the signed-in user from SecurityProvider and prefills name and email. It also
 * puts a SettingsHeaderView into MainActivity's header layout. Saving goes through confirm, which
 * is reached by Done on the confirm-password field or by a CustomMenuEvent, received only between
 * onStart and onStop. confirm checks all fields with validated, sends the change through
 * UserProvider behind a spinner and, on success, rebuilds the header from the returned user.
 */
package com.lormebex.app.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormebex.app.BitlyApplication;
import com.lormebex.app.MainActivity;
import com.lormebex.app.R;
import com.lormebex.app.event.CustomMenuEvent;
import com.lormebex.app.model.User;
import com.lormebex.app.provider.AnalyticsProvider;
import com.lormebex.app.provider.EventProvider;
import com.lormebex.app.provider.MessageProvider;
import com.lormebex.app.provider.ProviderCallback;
import com.lormebex.app.provider.SecurityProvider;
import com.lormebex.app.provider.UserProvider;
import com.lormebex.app.util.AndroidUtil;
import com.lormebex.app.util.ValidationUtil;
import com.lormebex.app.view.SettingsHeaderView;
import com.google.android.material.textfield.TextInputLayout;

import org.greenrobot.eventbus.Subscribe;

import javax.inject.Inject;

public class SettingsFragment extends Fragment implements TextView.OnEditorActionListener
{
    @Inject AnalyticsProvider analyticsProvider;
    @Inject EventProvider eventProvider;
    @Inject MessageProvider messageProvider;
    @Inject SecurityProvider securityProvider;
    @Inject UserProvider userProvider;

    @BindView(R.id.content) View contentView;
    @BindView(R.id.settings_email_wrapper) TextInputLayout emailEditTextWrapper;
    @BindView(R.id.spinner) View spinner;
    @BindView(R.id.settings_display_name_wrapper) TextInputLayout nameEditTextWrapper;
    @BindView(R.id.settings_password_confirm_wrapper) TextInputLayout passwordConfirmEditTextWrapper;
    @BindView(R.id.settings_password_current_wrapper) TextInputLayout passwordCurrentEditTextWrapper;
    @BindView(R.id.settings_password_new_wrapper) TextInputLayout passwordNewEditTextWrapper;

    /**
     * Layout owned by MainActivity and shared with it. This fragment only swaps its children and
     * toggles its visibility: hidden in onPause, shown in onResume, emptied in onDestroy.
     */
    LinearLayout header;
    SettingsHeaderView settingsHeader;

    /**
     * Last known profile. It starts as SecurityProvider's user and is replaced after each
     * successful save. When it is null, nothing is prefilled and name and email are always sent.
     */
    private User user;

    /**
     * Reads the text of the EditText inside a wrapper. TextInputLayout.getEditText returns null
     * when the wrapper holds none, so every wrapper passed here must contain an EditText.
     */
    private String getString(TextInputLayout textInput)
    {
        return textInput.getEditText().getText().toString();
    }

    /**
     * Form and spinner are shown one at a time: loading hides the form, and otherwise the spinner
     * is hidden.
     */
    private void setLoading(boolean loading)
    {
        contentView.setVisibility(loading ? View.GONE : View.VISIBLE);
        spinner.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    public static SettingsFragment newInstance()
    {
        return new SettingsFragment();
    }

    public void confirm()
    {
        // Runs before validation, so the keyboard closes even when the save is refused.
        AndroidUtil.hideKeyboard(getActivity());

        if(validated())
        {
            setLoading(true);

            // Unchanged values are sent as null
            String displayNameValue = getString(nameEditTextWrapper);

            // Example: with a stored name of "Ann", a field still reading "Ann" sends null for the
            // name, while a changed email is still sent as typed.
            if(user != null && displayNameValue.equals(user.getDisplayName()))
            {
                displayNameValue = null;
            }

            String primaryEmailValue = getString(emailEditTextWrapper);

            if(user != null && primaryEmailValue.equals(user.getPrimaryEmail()))
            {
                primaryEmailValue = null;
            }

            // Both password fields go out as typed, as empty strings when left blank; the confirm
            // field is only checked locally in validated.
            userProvider.saveProfile(displayNameValue, primaryEmailValue, getString(passwordCurrentEditTextWrapper),
                    getString(passwordNewEditTextWrapper), new ProviderCallback<User>()
                    {
                        @Override
                        public void onFailure(int errorCode)
                        {
                            // Ignored once the fragment is detached. The error code goes to the
                            // same error call that is used elsewhere with string resources.
                            if(getActivity() != null)
                            {
                                setLoading(false);
                                messageProvider.error(contentView, errorCode);
                            }
                        }

                        @Override
                        public void onSuccess(User result)
                        {
                            // Stored before the attach check, so the fragment's user stays current
                            // even if it was detached when the reply arrived.
                            user = result;
                            if(getActivity() != null)
                            {
                                // Drops the old header view and builds a new one from the returned
                                // user, keeping settingsHeader pointing at the one on screen.
                                header.removeAllViews();
                                header.addView(settingsHeader = new SettingsHeaderView(getActivity(), user));

                                setLoading(false);

                                analyticsProvider.savedSettings();
                                messageProvider.success(contentView, R.string.settings_success);
                            }
                        }
                    });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle)
    {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);

        ((BitlyApplication)getActivity().getApplication()).getApplicationComponent().inject(this);

        ButterKnife.bind(this, view);

        analyticsProvider.tagScreen("Settings");

        // May be null. The header view is still built with it, and the prefill below is skipped.
        user = securityProvider.getUser();

        settingsHeader = new SettingsHeaderView(getActivity(), user);

        // Casts the host to MainActivity, so under any other activity this throws
        // ClassCastException.
        header = ((MainActivity)getActivity()).getHeader();
        header.removeAllViews();
        header.addView(settingsHeader);

        if(user != null)
        {
            nameEditTextWrapper.getEditText().setText(user.getDisplayName());
            emailEditTextWrapper.getEditText().setText(user.getPrimaryEmail());
        }
        // Done on the last field, confirm password, submits through onEditorAction.
        passwordConfirmEditTextWrapper.getEditText().setOnEditorActionListener(this);

        return view;
    }

    /**
     * The event bus delivers this only while the fragment is registered, that is, between onStart
     * and onStop.
     */
    @Subscribe
    public void onCustomMenuEvent(CustomMenuEvent event)
    {
        confirm();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        // Empties the header shared with MainActivity, so this screen's header view does not
        // outlive the fragment.
        header.removeAllViews();
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event)
    {
        // Only Done submits. true consumes the action, and false leaves every other action to the
        // default handling.
        if(actionId == EditorInfo.IME_ACTION_DONE)
        {
            confirm();

            return true;
        }

        return false;
    }

    @Override
    public void onPause()
    {
        super.onPause();

        // Hides the header while the fragment is not in the foreground.
        header.setVisibility(View.GONE);
    }

    @Override
    public void onResume()
    {
        super.onResume();

        getActivity().setTitle(R.string.settings_title);

        // Shows the header again, together with the title, each time the fragment returns to the
        // foreground.
        header.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStart()
    {
        super.onStart();

        eventProvider.register(this);
    }

    @Override
    public void onStop()
    {
        // Unregisters before super.onStop, mirroring registration after super.onStart.
        eventProvider.unregister(this);

        super.onStop();
    }

    /**
     * Checks every field without stopping at the first failure, so all errors show at once, and
     * clears the error on each field that passes. getString(R.string...) here is Fragment's
     * resource lookup, not the private TextInputLayout overload.
     */
    public boolean validated()
    {
        boolean validated = true;

        if(TextUtils.isEmpty(nameEditTextWrapper.getEditText().getText()))
        {
            nameEditTextWrapper.setError(getString(R.string.settings_name_error));

            validated = false;
        }
        else
        {
            nameEditTextWrapper.setError(null);
        }

        // Email has no emptiness check of its own and relies entirely on
        // ValidationUtil.validEmail.
        if(!ValidationUtil.validEmail(emailEditTextWrapper.getEditText().getText().toString()))
        {
            emailEditTextWrapper.setError(getString(R.string.settings_email_error));

            validated = false;
        }
        else
        {
            emailEditTextWrapper.setError(null);
        }

        // Password fields are only checked when a new password is entered
        if(TextUtils.isEmpty(passwordNewEditTextWrapper.getEditText().getText()) &&
                TextUtils.isEmpty(passwordConfirmEditTextWrapper.getEditText().getText()))
        {
            passwordCurrentEditTextWrapper.setError(null);
            passwordNewEditTextWrapper.setError(null);
            passwordConfirmEditTextWrapper.setError(null);
        }
        else
        {
            // A mismatch is reported on the confirm field and takes precedence, so length is
            // checked only once both entries match.
            if(!passwordNewEditTextWrapper.getEditText().getText().
                    toString().equals(passwordConfirmEditTextWrapper.getEditText().getText().toString()))
            {
                passwordNewEditTextWrapper.setError(null);
                passwordConfirmEditTextWrapper.setError(getString(R.string.settings_password_confirm_error));

                validated = false;
            }
            else if((passwordNewEditTextWrapper.getEditText().getText().toString().length() < 6) ||
                    (passwordNewEditTextWrapper.getEditText().getText().toString().length() > 20))
            {
                // Length must be 6 to 20 characters inclusive: "abc12" (5) fails, "abc123" (6)
                // passes, and any 21-character entry fails.
                passwordNewEditTextWrapper.setError(getString(R.string.settings_password_new_error));
                passwordConfirmEditTextWrapper.setError(null);

                validated = false;
            }
            else
            {
                passwordNewEditTextWrapper.setError(null);
                passwordConfirmEditTextWrapper.setError(null);
            }

            // The current password is required whenever the new or the confirm field has text.
            if(TextUtils.isEmpty(passwordCurrentEditTextWrapper.getEditText().getText()))
            {
                passwordCurrentEditTextWrapper.setError(getString(R.string.settings_password_current_error));

                validated = false;
            }
            else
            {
                passwordCurrentEditTextWrapper.setError(null);
            }
        }

        return validated;
    }
}
