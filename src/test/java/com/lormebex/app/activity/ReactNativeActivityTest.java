/*
 * Checks the React Native screens the app opens and the native modules they call. Tests start
 * ReactNativeActivity from the add button, the drawer, a link's QR menu item, or a bare intent
 * after freshProcess, and read the root view's module name and launch properties. JavaScript's
 * calls are made by invoking native methods directly on the application's React context. Promise
 * methods are resolved through call, callbacks through lambdas. Results are checked against the
 * server, the started intents, the written files and the logged analytics events.
 */
package com.lormebex.app.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lormebex.app.AnalyticsFragment;
import com.lormebex.app.AppTestBase;
import com.lormebex.app.BitlyApplication;
import com.lormebex.app.MainActivity;
import com.lormebex.app.R;
import com.lormebex.app.reactnative.ReactNativeAnalyticsBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/** The React Native screens the app opens, and the modal bridge between them and the app. */
@RunWith(RobolectricTestRunner.class)
public class ReactNativeActivityTest extends AppTestBase {

    @Test
    public void fabOpensCreateLinkThatRefreshesListsAndCloses() {
        signedIn("j22fab");
        MainActivity main = mainScreen();
        SwipeRefreshLayout refresh = main.findViewById(R.id.refresh_layout);
        RecyclerView list = main.findViewById(R.id.list);
        // The first load has to finish so that the zero count reflects an empty list and not one
        // still loading.
        waitFor(() -> !refresh.isRefreshing());
        assertEquals(0, list.getAdapter().getItemCount());

        main.findViewById(R.id.add_link).performClick();
        ReactNativeActivity rn = next(main, ReactNativeActivity.class);
        // The React root view is the first child of the activity's content frame.
        ReactRootView root = (ReactRootView) ((ViewGroup) rn.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Bitly", root.getJSModuleName());
        assertEquals("token-j22fab", root.getAppProperties().getString("accessToken"));
        assertTrue(root.getAppProperties().getStringArrayList("groupDomains").contains("bit.ly"));
        ReactContext js = reactContext();
        // Both sides are HashMaps with the same two keys, so their toString forms line up.
        assertEquals(guids("j22fab"), call(js, "getUserInfo").toHashMap().toString());
        assertFalse(call(js, "getViewMode").getBoolean("linkInBioMode"));
        assertFalse(call(js, "getShortLinkData").getBoolean("editMode"));

        // The screen creates the link through the API with the token, then asks the lists to refresh.
        server.seed("{\"links\":[{\"created_by\":\"j22fab\",\"long_url\":\"https://example.com/new\"}]}");
        js.callNativeMethod("ReactNativeModalBridge", "refreshLinks");
        // refreshLinks must make the main list reload, from zero items to one.
        waitFor(() -> list.getAdapter().getItemCount() == 1);

        js.callNativeMethod("ReactNativeModalBridge", "closeModal");
        assertTrue(rn.isFinishing());
    }

    @Test
    public void drawerLinkInBioUploadsImageAndShowsAnalytics() throws Exception {
        signedIn("j22bio");
        MainActivity main = mainScreen();
        main.findViewById(R.id.nav_linkinbio).performClick();
        next(main, ReactNativeActivity.class);
        ReactContext js = reactContext();
        assertTrue(call(js, "getViewMode").getBoolean("linkInBioMode"));
        String guids = guids("j22bio");
        assertEquals(guids, call(js, "getUserInfo").toHashMap().toString());

        // A 30x20 PNG in the files dir plays the picked image. Its width is checked again after
        // the download.
        File picked = new File(context().getFilesDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        final Object[] answer = new Object[1];
        js.callNativeMethod("ReactNativeModalBridge", "uploadImage", "lp1", Uri.fromFile(picked).toString(), "1",
                (Callback) args -> answer[0] = args[0]);
        // The callback's first argument is the URL of the uploaded image on the server.
        assertTrue(String.valueOf(answer[0]), String.valueOf(answer[0]).startsWith(server.baseUrl() + "images/"));
        try (InputStream in = new URL((String) answer[0]).openStream()) {
            Bitmap uploaded = BitmapFactory.decodeStream(in);
            assertEquals(30, uploaded.getWidth());
        }

        // Pulls the group guid out of the map string, e.g. "{orgGuid=o_a, groupGuid=g_b}" gives
        // "g_b", since \w+ stops at the comma or brace.
        String groupGuid = guids.replaceAll(".*groupGuid=(\\w+).*", "$1");
        js.callNativeMethod("ReactNativeModalBridge", "showLinkInBioAnalytics", groupGuid, "lp1");
        // The analytics fragment opens in the main screen, not in the React Native activity.
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_content) instanceof AnalyticsFragment);
        WebView page = main.findViewById(R.id.webViewAnalytics);
        String url = server.baseUrl() + "v4/groups/" + groupGuid + "/launchpads/lp1/analytics";
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
        Map<String, String> headers = shadowOf(page).getLastAdditionalHttpHeaders();
        // The WebView's request is replayed with the same Authorization header, to read the page
        // that the WebView would get.
        HttpURLConnection served = (HttpURLConnection) new URL(url).openConnection();
        served.setRequestProperty("Authorization", headers.get("Authorization"));
        try (InputStream in = served.getInputStream(); java.util.Scanner html = new java.util.Scanner(in, "UTF-8").useDelimiter("\\A")) {
            assertTrue(html.next().contains("<img src=\"" + answer[0] + "\">"));
        }
        served = (HttpURLConnection) new URL(url.replace("lp1", "lp2")).openConnection();
        served.setRequestProperty("Authorization", headers.get("Authorization"));
        // Another launchpad id gives 404, which shows the page is specific to lp1.
        assertEquals(404, served.getResponseCode());

        // Tapping button3 closes the analytics fragment.
        tap(main.findViewById(R.id.button3));
        assertFalse(main.getSupportFragmentManager().findFragmentById(R.id.fragment_content) instanceof AnalyticsFragment);
    }

    @Test
    public void createLinkAfterAnotherUserGetsThatUsersToken() {
        signedIn("j22ann");
        mainScreen();
        // Another user's token is stored, as after a log-out and that user's log-in.
        signedIn("j22bob");
        MainActivity main = mainScreen();
        main.findViewById(R.id.add_link).performClick();
        ReactNativeActivity rn = next(main, ReactNativeActivity.class);
        ReactRootView root = (ReactRootView) ((ViewGroup) rn.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("token-j22bob", root.getAppProperties().getString("accessToken"));
    }

    @Test
    public void qrCodeOfLinkIsSharedAndSavedToGallery() throws Exception {
        signedIn("j22qr");
        server.seed("{\"links\":[{\"created_by\":\"j22qr\",\"hash\":\"j22qr\",\"long_url\":\"https://example.com/qr\",\"title\":\"QR title\"}]}");
        MainActivity main = mainScreen();
        RecyclerView list = main.findViewById(R.id.list);
        waitFor(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        LinkActivity link = next(main, LinkActivity.class);
        MenuItem qr = shadowOf(link).getOptionsMenu().findItem(R.id.qr_code);
        // The QR item only becomes visible after the link loads, so the test waits before
        // selecting it.
        waitFor(qr::isVisible);
        link.onOptionsItemSelected(qr);
        ReactNativeActivity rn = next(link, ReactNativeActivity.class);
        // The custom back-half is null because none was seeded, and editMode is true because a
        // link is being shown.
        assertEquals("{shortLinkTitle=QR title, shortLinkUrl=https://example.com/qr, shortLinkId=bit.ly/j22qr, shortLinkCustom=null, editMode=true}",
                call(reactContext(), "getShortLinkData").toString());

        Bitmap qrImage = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // An 8x8 black bitmap is encoded as a base64 PNG data URI, as the bridge receives it.
        qrImage.eraseColor(0xFF000000);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        qrImage.compress(Bitmap.CompressFormat.PNG, 100, png);
        reactContext().callNativeMethod("ReactNativeModalBridge", "shareQRCode", "data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP));
        Intent chooser = shadowOf(rn).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        // The image goes out through the app's content URI with a read grant and not as a file
        // path.
        assertEquals(Uri.parse("content://com.lormebex.app.provider/files/img.png"), send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        try (InputStream shared = new java.io.FileInputStream(new File(context().getFilesDir(), "img.png"))) {
            // The file on disk matches the sent bytes exactly, so the PNG is written without being
            // re-encoded.
            assertArrayEquals(png.toByteArray(), ReactNativeActivity.readAllBytes(shared));
        }

        // The chooser's extra "save image" entry reaches ShareActivity, which saves the PNG to the gallery.
        Intent save = (Intent) chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        // The extra entry must resolve to ShareActivity inside the app.
        assertEquals(ShareActivity.class.getName(), context().getPackageManager().resolveActivity(save, 0).activityInfo.name);
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, save).setup().get();
        // ShareActivity finishes right after it handles the intent.
        assertTrue(share.isFinishing());
        ShareActivityTest.assertSavedToScreenshots();
    }

    @Test
    public void recreatedBeforeMainScreenGetsLaunchOptionsAndAnalytics() throws Exception {
        // After the process ended with the create-link screen on top, the system creates it first.
        signedIn("j22cold");
        mainScreen();
        // From here no MainActivity exists in this process, yet the token must still reach the
        // launch properties.
        freshProcess();
        Intent intent = new Intent(context(), ReactNativeActivity.class).putExtra("createLinkMode", true)
                .putExtra("initialLinkDestination", "https://example.com/cold");
        ReactNativeActivity rn = Robolectric.buildActivity(ReactNativeActivity.class, intent).setup().get();
        Bundle options = ((ReactRootView) ((ViewGroup) rn.findViewById(android.R.id.content)).getChildAt(0)).getAppProperties();
        assertEquals("token-j22cold", options.getString("accessToken"));
        assertEquals("https://example.com/cold", options.getString("initialLinkDestination"));

        reactContext().callNativeMethod("ReactNativeAnalyticsBridge", "analyticsEvent", "Link Created");
        FirebaseAnalytics.Event last = lastEvent();
        // The event name "Link Created" is logged as "rn_link_created".
        assertEquals("rn_link_created", last.getName());
    }

    private static FirebaseAnalytics.Event lastEvent() {
        java.util.List<FirebaseAnalytics.Event> events = FirebaseAnalytics.getInstance(context()).getLoggedEvents();
        // This gives the latest logged event, and fails with an index error if none were logged.
        return events.get(events.size() - 1);
    }

    /** The user's group and organization as the server has them, in the bridge's getUserInfo form. */
    private static String guids(String login) {
        JsonObject user = JsonParser.parseString(server.userState(login)).getAsJsonObject();
        java.util.Map<String, Object> m = new java.util.HashMap<>();
        // The first key of each object is taken, so a user with several groups or organizations
        // would get the one listed first.
        m.put("groupGuid", user.getAsJsonObject("groups").keySet().iterator().next());
        m.put("orgGuid", user.getAsJsonObject("organizations").keySet().iterator().next());
        return m.toString();
    }

    private static ReactContext reactContext() {
        // Asks the application's instance manager to build its context, then returns the current
        // one, which is where these tests send their bridge calls.
        com.facebook.react.ReactInstanceManager manager = ((BitlyApplication) context()).getReactNativeHost().getReactInstanceManager();
        manager.createReactContextInBackground();
        return manager.getCurrentReactContext();
    }

    /** Calls a promise method of the modal bridge as JavaScript would, and gives what it resolved. */
    private static WritableMap call(ReactContext js, String method) {
        final Object[] got = new Object[1];
        // Only resolve is recorded, and it is read right after the call. A rejected promise, or
        // one resolved later, gives null.
        js.callNativeMethod("ReactNativeModalBridge", method, new PromiseImpl(args -> got[0] = args[0], null));
        return (WritableMap) got[0];
    }
}
