/*
 * Opens Privacy from the drawer and checks that each of its two WebViews was loaded with its page.
 * It then checks that each button shows one view and hides the other, and that the shown page
 * survives a stop and restart. MainActivity is built from the intent the landing screen started,
 * so the test holds its controller and can drive those lifecycle steps itself.
 */
package com.lormebex.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.lormebex.app.AppTestBase;
import com.lormebex.app.MainActivity;
import com.lormebex.app.R;
import com.lormebex.app.activity.LandingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Drawer → Privacy; its two buttons show the policy and the terms pages in their WebViews. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyFragmentTest extends AppTestBase {

    @Test
    public void buttonsShowThePolicyAndTheTerms() {
        signedIn("prv1");
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity on the next
        // line still receives it.
        waitFor(() -> shadowOf(landing).peekNextStartedActivity() != null);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, shadowOf(landing).getNextStartedActivity()).setup();
        MainActivity main = controller.get();
        main.findViewById(R.id.nav_privacy).performClick();
        // The WebViews only exist once the fragment is added after the tap, so the test waits for
        // one of them.
        waitFor(() -> main.findViewById(R.id.webviewprivacy) != null);
        WebView privacy = main.findViewById(R.id.webviewprivacy);
        WebView terms = main.findViewById(R.id.webviewterms);
        assertEquals("https://lormebex.com/pages/privacy", shadowOf(privacy).getLastLoadedUrl());
        assertEquals("https://lormebex.com/pages/terms-of-service", shadowOf(terms).getLastLoadedUrl());

        // Each tap makes one page VISIBLE and the other GONE, so the hidden page takes no space on
        // screen.
        main.findViewById(R.id.termsButton).performClick();
        assertEquals(View.VISIBLE, terms.getVisibility());
        assertEquals(View.GONE, privacy.getVisibility());
        main.findViewById(R.id.privacyButton).performClick();
        assertEquals(View.VISIBLE, privacy.getVisibility());
        assertEquals(View.GONE, terms.getVisibility());

        // Back from another app: the screen it inherits from LinksFragment must not reload.
        controller.pause().stop().restart().resume();
        assertEquals(View.VISIBLE, privacy.getVisibility());
    }
}
