/*
 * Robolectric tests that drive the SDK end to end against the local test server from AppTestBase.
 * One follows a short-domain link from the system intent through the offscreen page load and the
 * Custom Tabs binding to the API lookup and the screen the app opens. The other shortens a URL,
 * follows the new link on the server, and then shortens that short link to get the server's error.
 */
package com.lormebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Binder;
import android.webkit.WebView;

import com.lormebex.app.AppTestBase;
import com.lormebex.app.activity.IntentHandlingActivity;
import com.lormebex.app.activity.MarketingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;

/** The SDK's public calls, as the app makes them (initialize, handleIntent) and as the README shows (shorten). */
@RunWith(RobolectricTestRunner.class)
public class BitlyTest extends AppTestBase {

    @Test
    public void deepLinkIsLoadedOffscreenThenInCustomTabsAndResolved() throws Exception {
        // The server starts with one user and one link, whose domain and hash handleIntent joins
        // into the bitlink_id it sends to v4/expand.
        server.seed("{\"users\":[{\"login\":\"j25ann\",\"password\":\"secret12\"}],"
                + "\"links\":[{\"created_by\":\"j25ann\",\"domain\":\"m.bitly.is\",\"hash\":\"j25x\",\"long_url\":\"https://example.com/j25\"}]}");
        // Registers a browser package that answers plain web VIEW intents and declares a service
        // with the Custom Tabs action, so code looking for a Custom Tabs browser finds one.
        String browser = "com.android.chrome";
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"));
        ResolveInfo viewer = new ResolveInfo();
        viewer.activityInfo = new ActivityInfo();
        viewer.activityInfo.packageName = browser;
        viewer.activityInfo.name = browser + ".Main";
        shadowOf(context().getPackageManager()).addResolveInfoForIntent(web, viewer);
        ComponentName tabs = new ComponentName(browser, browser + ".TabsService");
        shadowOf(context().getPackageManager()).addServiceIfNotPresent(tabs);
        shadowOf(context().getPackageManager()).addIntentFilterForService(tabs, new IntentFilter("android.support.customtabs.action.CustomTabsService"));

        // The system opens a link of the app's short domain with the app (Bitly.initialize ran at its start).
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://m.bitly.is/j25x"));
        assertEquals(IntentHandlingActivity.class.getName(), context().getPackageManager().resolveActivity(link, 0).activityInfo.name);
        // setup runs the activity through its first resume; the activity has already finished
        // itself by then.
        assertTrue(Robolectric.buildActivity(IntentHandlingActivity.class, link).setup().get().isFinishing());

        // WebHelper keeps the offscreen WebView in a private static field, so reflection reads it
        // with a null target.
        Field offscreen = WebHelper.class.getDeclaredField("webView");
        offscreen.setAccessible(true);
        WebView page = (WebView) offscreen.get(null);
        assertEquals("https://m.bitly.is/j25x", shadowOf(page).getLastLoadedUrl());
        // The page finishes loading, as the WebView engine would report it; then the browser's
        // Custom Tabs service is bound (it answers nothing here).
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // A bare Binder answers the bind, so the connection counts as bound without any real
        // service.
        app.setComponentNameAndServiceForBindService(tabs, new Binder());
        shadowOf(page).getWebViewClient().onPageFinished(page, "https://m.bitly.is/j25x");
        // Exactly one connection is bound, and the next started service is addressed to the
        // browser's package.
        assertEquals(1, app.getBoundServiceConnections().size());
        assertEquals(tabs.getPackageName(), app.getNextStartedService().getPackage());

        // The SDK resolved the link through the API: not a report, so the app shows its marketing screen.
        Intent[] started = new Intent[1];
        // The expand request runs on an AsyncTask pool thread, so the test polls until an activity
        // is started; the one-slot array lets the lambda keep the intent it found.
        waitFor(() -> (started[0] = app.getNextStartedActivity()) != null);
        assertEquals(new ComponentName(context(), MarketingActivity.class), started[0].getComponent());
    }

    @Test
    public void shortenAnswersTheNewLinkOrTheServersError() throws Exception {
        // Slot 0 gets the short link from onResponse and slot 1 the message from onError; an array
        // is needed because the anonymous class can only capture effectively final locals.
        final Object[] answer = new Object[2];
        Bitly.Callback callback = new Bitly.Callback() {
            @Override
            public void onResponse(Response response) {
                answer[0] = response.getUrl();
            }

            @Override
            public void onError(Error error) {
                answer[1] = error.getErrorMessage();
            }
        };
        Bitly.shorten("https://example.com/j25-long", callback);
        waitFor(() -> answer[0] != null);
        // Requests the new link's last path segment on the test server itself, with redirects not
        // followed, so the 301 and its Location header are checked directly.
        HttpURLConnection open = (HttpURLConnection) new URL(server.baseUrl() + Uri.parse((String) answer[0]).getLastPathSegment()).openConnection();
        open.setInstanceFollowRedirects(false);
        assertEquals(301, open.getResponseCode());
        assertEquals("https://example.com/j25-long", open.getHeaderField("Location"));

        // The server answers outside 2xx with a message field, which HttpAsyncTask passes on as
        // the Error's message.
        Bitly.shorten((String) answer[0], callback);
        waitFor(() -> answer[1] != null);
        assertEquals("ALREADY_A_BITLINK", answer[1]);
    }
}
