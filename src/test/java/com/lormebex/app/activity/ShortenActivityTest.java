/*
 * Drives ShortenActivity with the share and text-selection intents other apps send, against the
 * test server, and checks the toast, the clipboard and the screen that follows. In the signed-in
 * cases a user is signed in and the main screen is built first. The short link the activity copies
 * is then looked up on the server with that user's token, to confirm which long URL it points at.
 * The last case shows that with no session, or with an intent that has no action, the activity
 * only asks the user to log in.
 */
package com.lormebex.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonParser;
import com.lormebex.app.AppTestBase;
import com.lormebex.app.MainActivity;
import com.lormebex.app.R;
import com.lormebex.app.fragment.LinkEditFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

/** Shortening text that another app shares or selects. */
@RunWith(RobolectricTestRunner.class)
public class ShortenActivityTest extends AppTestBase {

    @Test
    public void sharedTextIsShortenedCopiedAndOpenedForEditing() throws Exception {
        signedIn("j13share");
        MainActivity main = mainWithLinks();
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "Read this: https://example.com/j13-shared");
        // The activity is already finishing when setup returns, while the toast and clipboard only
        // appear later, so those are waited for below.
        ShortenActivity shorten = Robolectric.buildActivity(ShortenActivity.class, share).setup().get();
        assertTrue(shorten.isFinishing());

        waitFor(() -> "Link shortened and copied to the clipboard.".equals(ShadowToast.getTextOfLatestToast()));
        String shortLink = clipboard();
        // The shared text has words before the URL, so getting back exactly the URL shows that
        // only the link part was shortened.
        assertEquals("https://example.com/j13-shared", longUrl(shortLink, "token-j13share"));
        // The edit screen is picked up as an activity started after the main screen, for the link
        // just made.
        final LinkActivity edit = next(main, LinkActivity.class);
        waitFor(() -> edit.getSupportFragmentManager().findFragmentById(R.id.fragment_content) instanceof LinkEditFragment
                && edit.findViewById(R.id.link_edit_hash_wrapper) != null);
        // The hash field must hold the copied link's last path segment; for a link ending in
        // "/abc1" it must read "abc1".
        assertEquals(shortLink.substring(shortLink.lastIndexOf('/') + 1),
                ((TextInputLayout) edit.findViewById(R.id.link_edit_hash_wrapper)).getEditText().getText().toString());
    }

    @Test
    public void selectedShortLinkIsExpandedAndItsLongUrlShortened() throws Exception {
        signedIn("j13short");
        // The selected text is the short link for this seeded hash. The activity is expected to
        // expand it and shorten its long URL again.
        server.seed("{\"links\":[{\"created_by\":\"j13short\",\"hash\":\"j13x\",\"long_url\":\"https://example.com/j13-long\"}]}");
        mainWithLinks();
        Robolectric.buildActivity(ShortenActivity.class, selected("http://bit.ly/j13x")).setup();
        waitFor(() -> "Link shortened and copied to the clipboard.".equals(ShadowToast.getTextOfLatestToast()));
        // A copy that differs from the selection shows a new short link was made, rather than the
        // selected one being copied back.
        assertNotEquals("http://bit.ly/j13x", clipboard());
        assertEquals("https://example.com/j13-long", longUrl(clipboard(), "token-j13short"));

        // A hash absent from the seeded data gives the not-found toast instead of a shortened
        // link.
        Robolectric.buildActivity(ShortenActivity.class, selected("http://bit.ly/j13-none")).setup();
        waitFor(() -> "That short link could not be found.".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void signedOutTextAndAnIntentWithoutActionGetTheLogInMessage() {
        // This test never calls signedIn, so no session exists.
        Robolectric.buildActivity(ShortenActivity.class, selected("https://example.com/j13-out")).setup();
        assertEquals("Please log in first.", ShadowToast.getTextOfLatestToast());

        // Clearing toasts keeps the next assertion from passing on the toast shown just before.
        ShadowToast.reset();
        // An intent with no action and no extras still ends at the log-in message, and the
        // activity finishes.
        ShortenActivity shorten = Robolectric.buildActivity(ShortenActivity.class, new Intent()).setup().get();
        assertTrue(shorten.isFinishing());
        assertEquals("Please log in first.", ShadowToast.getTextOfLatestToast());
    }

    private static Intent selected(String text) {
        // ACTION_PROCESS_TEXT is the intent of the system text-selection menu. Its text travels in
        // EXTRA_PROCESS_TEXT, not in EXTRA_TEXT.
        return new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain").putExtra(Intent.EXTRA_PROCESS_TEXT, text);
    }

    /** The app as the user left it: launched and on the main screen with its links. */
    private static MainActivity mainWithLinks() {
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        MainActivity main = next(landing, MainActivity.class);
        final RecyclerView list = main.findViewById(R.id.list);
        // Waiting for the list adapter and the refresh layout means the main screen has finished
        // building before ShortenActivity is started on top of it.
        waitFor(() -> list.getAdapter() != null && main.findViewById(R.id.refresh_layout) != null);
        return main;
    }

    private static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) context().getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the primary clip as text; a test that has copied nothing would
        // fail here.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** The long URL the server holds for a short link "http://domain/hash". */
    private static String longUrl(String shortLink, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "v4/bitlinks/" + shortLink.substring(7)).openConnection();
        c.setRequestProperty("Authorization", "Bearer " + token);
        assertEquals(200, c.getResponseCode());
        // The \A delimiter makes Scanner return the whole response body in one next() call.
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return JsonParser.parseString(s.next()).getAsJsonObject().get("long_url").getAsString();
        }
    }
}
