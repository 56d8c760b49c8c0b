/*
 * Settings screen that shows whether notifications are on and what threshold they use, reading
 * both from SharedPreferences when the view is created and writing back whenever the switch or
 * seek bar changes. onCreateView injects dependencies, binds the views and seeds the widgets, and
 * only then registers this fragment as their listener, so the initial values are not written back
 * or reported to analytics. The seek bar works in steps of five: the stored threshold is divided
 * by five to get the progress, and the progress is multiplied by five for storage and display.
 */
package com.lormebex.app.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormebex.app.BitlyApplication;
import com.lormebex.app.R;
import com.lormebex.app.provider.AnalyticsProvider;

import timber.log.Timber;

public class NotificationsFragment extends Fragment
    implements CompoundButton.OnCheckedChangeListener, SeekBar.OnSeekBarChangeListener {

  public static NotificationsFragment newInstance() {
    return new NotificationsFragment();
  }

  @BindView(R.id.notifications_enabled)
  SwitchCompat enabledSwitch;

  @BindView(R.id.notifications_threshold)
  AppCompatSeekBar thresholdSeekBar;

  @BindView(R.id.notifications_threshold_count)
  TextView thresholdCountText;

  // Injected
  SharedPreferences sharedPreferences;
  AnalyticsProvider analyticsProvider;

  @Override
  public void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
    // apply() commits in the background, so the new flag may not yet be on disk when this method
    // returns.
    sharedPreferences.edit()
        .putBoolean(getString(R.string.notifications_enabled), isChecked).apply();
    analyticsProvider.notificationsChanged(isChecked);

    Timber.d("Set notifications enabled to %b", isChecked);
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
      final Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_notifications, container, false);

    // dependency injection
    ((BitlyApplication) getActivity().getApplication()).getApplicationComponent().inject(this);

    ButterKnife.bind(this, view);

    // analytics
    analyticsProvider.tagScreen("Notifications");

    // initialize values
    enabledSwitch.setChecked(
        sharedPreferences.getBoolean(getString(R.string.notifications_enabled), true));
    enabledSwitch.setOnCheckedChangeListener(this);
    // The default of 5 when nothing is stored gives progress 1. A stored 12 gives progress 2 by
    // integer division and is then shown as 10.
    thresholdSeekBar.setProgress(
        sharedPreferences.getInt(getString(R.string.notifications_threshold), 5) / 5);
    thresholdCountText.setText(getString(R.string.notifications_threshold_count,
        thresholdSeekBar.getProgress() * 5));
    thresholdSeekBar.setOnSeekBarChangeListener(this);

    return view;
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    // fromUser is ignored, so progress changes made in code after the listener is set are
    // persisted too.
    thresholdCountText.setText(getString(R.string.notifications_threshold_count, progress * 5));
    sharedPreferences.edit()
        .putInt(getString(R.string.notifications_threshold), seekBar.getProgress() * 5).apply();

    Timber.d("Set notification threshold to %d", seekBar.getProgress() * 5);
  }

  @Override
  public void onResume() {
    super.onResume();

    getActivity().setTitle(R.string.notifications_title);
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
    // no-op
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
    // no-op
  }
}
