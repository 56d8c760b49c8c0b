/*
 * Checks how deep links are routed. A shortened report URL, or a link on a separate custom scheme,
 * is sent as a VIEW intent to IntentHandlingActivity, which finishes at once and starts the next
 * screen. Report links are prepared through the server's HTTP API: reportOf seeds a link and asks
 * for its shareable report, and shortReport shortens that report on the reports account, both
 * through post. send builds the handler and polls the application for the intent it started, for
 * up to three seconds. deepLink checks that intent's class and its NEW_TASK flag before creating
 * the activity.
 */
package com.lormebex.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lormebex.app.AppTestBase;
import com.lormebex.app.MainActivity;
import com.lormebex.app.R;
import com.lormebex.app.model.Link;
import com.lormebex.app.util.KeyUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/**
 * A deep link sent to IntentHandlingActivity is resolved by the SDK through the server: a
 * report link opens LinkActivity (signed out: after log-in), any other link MarketingActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class IntentHandlingActivityTest extends AppTestBase {

    @Test
    public void reportLinkOpensTheReportWhenSignedIn() {
        signedIn("dl1");
        // Reaching the main screen first shows the stored token works before any link is sent.
        next(Robolectric.buildActivity(LandingActivity.class).setup().get(), MainActivity.class);
        // reportOf posts with "token-dl1", the token signedIn seeded for this user.
        String report = reportOf("dl1");

        LinkActivity link = deepLink(shortReport(report), LinkActivity.class);
        Link opened = (Link) link.getIntent().getSerializableExtra("link");
        // The opened Link is the user's own link, whose seeded hash is the login followed by
        // "rep", not the short report link; its shareable report equals what the server returned.
        assertEquals("http://bit.ly/dl1rep", opened.getLink());
        assertEquals(report, opened.getShareableReport());
        // No title was seeded, so once the details load the title field shows the seeded long_url.
        waitFor(() -> "https://example.com/dl1".equals(((TextView) link.findViewById(R.id.link_title)).getText().toString()));
    }

    @Test
    public void reportLinkIsKeptUntilLogIn() {
        signedIn("dl2");
        // The report is fetched while the token is still stored on the server side; clearing the
        // preferences afterwards leaves the app signed out while the server still knows the user.
        String report = reportOf("dl2");
        context().getSharedPreferences("bitly", android.content.Context.MODE_PRIVATE).edit().clear().commit();

        // Signed out, the handler starts the landing screen instead of the report.
        LandingActivity landing = deepLink(shortReport(report), LandingActivity.class);
        landing.findViewById(R.id.landing_button_login).performClick();
        LoginActivity login = next(landing, LoginActivity.class);
        ((EditText) login.findViewById(R.id.user_login_username)).setText("dl2");
        ((EditText) login.findViewById(R.id.user_login_password)).setText("secret12");
        // The password is the one signedIn seeds for every user.
        login.findViewById(R.id.user_login_button).performClick();
        MainActivity main = next(login, MainActivity.class);

        // After log-in, the main screen itself starts LinkActivity with the report it kept, which
        // is the same report created above.
        Link opened = (Link) next(main, LinkActivity.class).getIntent().getSerializableExtra("link");
        assertEquals("http://bit.ly/dl2rep", opened.getLink());
        assertEquals(report, opened.getShareableReport());
    }

    @Test
    public void otherLinkOpensMarketingWithMailAndClose() {
        // The marketing link is seeded in the reports group with hash dl3.
        server.seed("{\"links\":[{\"group_guid\":\"" + KeyUtil.reportsGroup() + "\",\"domain\":\"m.bitly.is\",\"hash\":\"dl3\","
                + "\"long_url\":\"https://example.com/features\"}]}");
        // A report-domain link whose hash was never seeded starts nothing within send's
        // three-second window, so send returns null.
        assertNull(send(Uri.parse("https://bitly.report/dl3missing")));

        MarketingActivity marketing = deepLink(Uri.parse("mbitlyis://dl3"), MarketingActivity.class);
        TextView footer = marketing.findViewById(R.id.marketing_footer);
        Spanned text = (Spanned) footer.getText();
        // The first clickable span in the footer is taken as the mail link, and the text it covers
        // must be the address.
        ClickableSpan[] mail = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals("app@lmbx.test", text.subSequence(text.getSpanStart(mail[0]), text.getSpanEnd(mail[0])).toString());
        // Clicking the span starts a SENDTO intent with a mailto URI and the subject string from
        // resources.
        mail[0].onClick(footer);
        Intent mailIntent = shadowOf(marketing).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mailIntent.getAction());
        assertEquals("mailto:app@lmbx.test", mailIntent.getDataString());
        assertEquals(marketing.getString(R.string.marketing_email_subject), mailIntent.getStringExtra(Intent.EXTRA_SUBJECT));

        marketing.findViewById(R.id.close).performClick();
        waitFor(marketing::isFinishing); // also lets the click debouncer enable clicks again
        // Closing the marketing screen starts the landing screen.
        assertEquals(LandingActivity.class.getName(), shadowOf(marketing).getNextStartedActivity().getComponent().getClassName());
    }

    /** Sends the link as the system would and creates the activity the app starts for it. */
    private static <T extends Activity> T deepLink(Uri uri, Class<T> type) {
        Intent started = send(uri);
        assertEquals(type.getName(), started.getComponent().getClassName());
        // The bit test checks that the next screen is started in a new task, as happens when
        // launching from outside an activity stack.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        return Robolectric.buildActivity(type, started).setup().get();
    }

    /** The activity the app started for the link, or null if none within a few seconds. */
    private static Intent send(Uri uri) {
        Activity handler = Robolectric.buildActivity(IntentHandlingActivity.class, new Intent(Intent.ACTION_VIEW, uri)).setup().get();
        // The handler finishes during setup, and the start is recorded on the application, so the
        // application's shadow is polled rather than the handler's.
        assertTrue(handler.isFinishing());
        Intent[] started = new Intent[1];
        long end = System.currentTimeMillis() + 3000;
        while (started[0] == null && System.currentTimeMillis() < end) {
            // A condition that is always true makes waitFor run exactly one main-looper pass and
            // return, which gives the link-resolution answers a chance to post the start.
            waitFor(() -> true);
            started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return started[0];
    }

    /** A link of the user's and the server's shareable report URL for it. */
    private static String reportOf(String login) {
        server.seed("{\"links\":[{\"created_by\":\"" + login + "\",\"domain\":\"bit.ly\",\"hash\":\"" + login + "rep\","
                + "\"long_url\":\"https://example.com/" + login + "\"}]}");
        // The bitlink id is the seeded domain and hash joined by "/", and the request is
        // authorised with the user's token; the shareable_report field of the reply is returned.
        return post("v4/shareable_reports", "token-" + login, "{\"bitlink_id\":\"bit.ly/" + login + "rep\"}").get("shareable_report").getAsString();
    }

    /** The report URL shortened on the reports account, as the app shares it. */
    private static Uri shortReport(String report) {
        JsonObject body = new JsonObject();
        body.addProperty("long_url", report);
        body.addProperty("domain", "bitly.report");
        body.addProperty("group_guid", KeyUtil.reportsGroup());
        // The link the server returns is switched from http to https before it is parsed, so the
        // deep link sent is the https form.
        return Uri.parse(post("v4/shorten", KeyUtil.reportsToken(), body.toString()).get("link").getAsString().replace("http:", "https:"));
    }

    private static JsonObject post(String path, String token, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Authorization", "Bearer " + token);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            // A reply other than 200 fails the test here, before the body is read.
            assertEquals(200, c.getResponseCode());
            // The "\\A" delimiter makes next() return the whole body as a single token.
            try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
                return JsonParser.parseString(s.next()).getAsJsonObject();
            }
        } catch (java.io.IOException e) {
            // IOException is wrapped in AssertionError, so callers need no throws clause.
            throw new AssertionError(e);
        }
    }
}
