/*
 * Shows a notifications settings screen with an on/off switch and a threshold seek bar, both read
 * from and written back to SharedPreferences. onCreateView must inject sharedPreferences and
 * analyticsProvider and bind the views before it reads any stored value. Listeners are attached
 * only after the initial values are set, so the setup itself does not write anything back. The
 * seek bar works in positions of 5, so the stored threshold equals progress times 5.
 */
package com.lormebex.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatSeekBar;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormebex.app.R;
import com.lormebex.application.BitlyApplication;
import com.lormebex.provider.AnalyticsProvider;

import timber.log.Timber;

public class NotificationsFragment extends Fragment implements
        CompoundButton.OnCheckedChangeListener, SeekBar.OnSeekBarChangeListener {

    public static NotificationsFragment newInstance() {
        return new NotificationsFragment();
    }

    @BindView(R.id.notifications_enabled) SwitchCompat enabledSwitch;
    @BindView(R.id.notifications_threshold) AppCompatSeekBar thresholdSeekBar;
    @BindView(R.id.notifications_threshold_count) TextView thresholdCountText;
    SharedPreferences sharedPreferences;
    AnalyticsProvider analyticsProvider;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notifications, container, false);
        ((BitlyApplication) getActivity().getApplication()).getApplicationComponent().inject(this);
        // Binding runs after injection, and both must finish before the lines below touch the
        // views or the preferences.
        ButterKnife.bind(this, view);

        analyticsProvider.tagScreen("Notifications");

        // With no stored value the switch starts enabled.
        enabledSwitch.setChecked(sharedPreferences
                .getBoolean(getString(R.string.notifications_enabled), true));
        enabledSwitch.setOnCheckedChangeListener(this);

        // The seek bar works in steps of 5
        thresholdSeekBar.setProgress(sharedPreferences
                .getInt(getString(R.string.notifications_threshold), 5) / 5);
        // Example: a stored 23 gives progress 23 / 5 = 4, so the label shows 20, because integer
        // division rounds down to a multiple of 5. With nothing stored, the default 5 gives
        // progress 1 and a label of 5.
        thresholdCountText
                .setText(getString(R.string.notifications_threshold_count,
                        thresholdSeekBar.getProgress() * 5));
        thresholdSeekBar.setOnSeekBarChangeListener(this);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().setTitle(R.string.notifications_title);
    }

    /**
     * Persists each toggle with apply(), which writes asynchronously, then reports the new state
     * to analytics.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        sharedPreferences.edit().putBoolean(getString(R.string.notifications_enabled),
                isChecked).apply();
        analyticsProvider.notificationsChanged(isChecked);
        Timber.a("Set notifications enabled to %b", isChecked);
    }

    /**
     * fromUser is ignored, so programmatic and user changes alike rewrite the stored value on
     * every step. Example: progress 3 shows 15 and stores 15.
     */
    @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        thresholdCountText
                .setText(getString(R.string.notifications_threshold_count,
                        progress * 5));
        sharedPreferences.edit()
                .putInt(getString(R.string.notifications_threshold),
                        seekBar.getProgress() * 5)
                .apply();
        Timber.a("Set notification threshold to %d", seekBar.getProgress() * 5);
    }

    /**
     * Both tracking callbacks are empty because saving already happens on each progress change.
     */
    @Override public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override public void onStopTrackingTouch(SeekBar seekBar) {
    }

}
