/*
 * Dialog base class that makes every subclass use the app's alert dialog style by returning it
 * from getTheme.
 */
package com.lormebex.fragment;

import android.support.v7.app.AppCompatDialogFragment;

import com.lormebex.app.R;

public class BaseDialogFragment extends AppCompatDialogFragment {

  @Override
  public int getTheme() {
    return R.style.AppTheme_AlertDialog;
  }

}
