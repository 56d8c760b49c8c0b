/*
 * Checks ValidationUtil's tag and e-mail rules against one accepted value and a few rejected ones
 * each, running under a plain Application instead of the app's own.
 */
package com.lormebex.app.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The e-mail and tag rules that sign-up, settings and link editing rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ValidationUtilTest {

    @Test
    public void tagsAreOneToFiftyPlainCharactersAndNotBlank() {
        assertTrue(ValidationUtil.validTag("summer sale_2-b"));
        assertFalse(ValidationUtil.validTag("   "));
        assertFalse(ValidationUtil.validTag("no#hash"));
        // Fifty-one NUL chars, each replaced by 'a', give a 51-letter tag, one past the limit of
        // fifty.
        assertFalse(ValidationUtil.validTag(new String(new char[51]).replace('\0', 'a')));
    }

    @Test
    public void emailsMustHaveTheirShape() {
        assertTrue(ValidationUtil.validEmail("ann@example.com"));
        assertFalse(ValidationUtil.validEmail("ann@"));
        // Null must give false rather than throw.
        assertFalse(ValidationUtil.validEmail(null));
    }
}
