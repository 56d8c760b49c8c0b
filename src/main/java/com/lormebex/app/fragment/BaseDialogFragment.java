/*
 * Dialog base whose getTheme gives subclasses that do not override it the AppTheme_AlertDialog
 * style.
 */
package com.lormebex.app.fragment;

import com.lormebex.app.R;

public class BaseDialogFragment extends androidx.appcompat.app.AppCompatDialogFragment {

    @Override
    public int getTheme() {
        return R.style.AppTheme_AlertDialog;
    }
}
