/*
 * Checks an email string against the platform email pattern, returning false for null or empty
 * input without running the match.
 */
package com.lormebex.util;

import android.text.TextUtils;
import android.util.Patterns;

public class ValidationUtil {
    public static final boolean validEmail(String email) {
        if (!TextUtils.isEmpty(email)) {
            return Patterns.EMAIL_ADDRESS.matcher(email).matches();
        }
        return false;
    }
}
