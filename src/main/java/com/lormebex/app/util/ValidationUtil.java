/*
 * Boolean checks for user-entered email addresses and tag names. Each check rejects null or empty
 * input before matching its pattern.
 */
package com.lormebex.app.util;

import android.text.TextUtils;
import android.util.Patterns;

import java.util.regex.Pattern;

public class ValidationUtil {
    private static final Pattern TAG_PATTERN = Pattern.compile("^[a-zA-Z0-9 _-]{1,50}$");

    public static final boolean validEmail(String email) {
        if (TextUtils.isEmpty(email)) {
            return false;
        }
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static final boolean validTag(String tag) {
        // A tag made only of spaces is rejected here. Past this point the pattern allows 1 to 50
        // letters, digits, spaces, underscores or hyphens.
        if (TextUtils.isEmpty(tag)|| (tag != null && TextUtils.isEmpty(tag.trim()))) {
            return false;
        }

        return TAG_PATTERN.matcher(tag).matches();
    }

}
