package com.lormebex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lormebex.app.util.Constants;
import com.lormebex.app.util.KeyUtil;

import androidx.core.content.FileProvider;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lormebex.app.activity.LandingActivity;
import com.lormebex.app.activity.LoginActivity;
import com.lormebex.app.activity.ReactNativeActivity;
import com.lormebex.app.fragment.LinksFragment;
import com.lormebex.app.reactnative.ReactNativeAnalyticsBridge;
import com.lormebex.app.reactnative.ReactNativePreLoader;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.Callable;

import localapi.ApiServer;

/**
 * Job tests run the app as Robolectric hosts it, against the local API server, which the API
 * setting points at before the app is created.
 */
public abstract class AppTestBase {

    protected static ApiServer server;

    @BeforeClass
    public static void startServer() {
        // As on a device, so Retrofit hands its answers to the main thread, as the app expects.
        System.setProperty("java.vm.name", "Dalvik");
        if (server == null) {
            server = ApiServer.start(KeyUtil.bitlyApiKey(), KeyUtil.bitlyAccessToken(), KeyUtil.reportsToken(), KeyUtil.reportsGroup());
        }
        System.setProperty(Constants.API_BASE_URL_PROPERTY, server.baseUrl());
    }

    /**
     * What a new process starts with: Robolectric keeps the statics of earlier tests (the event bus
     * with the activities they left open, the preloaded React Native view, FileProvider's roots).
     */
    @Before
    public void freshProcess() throws Exception {
        ReactNativePreLoader.detachView("Bitly");
        ReactNativeActivity.reactInfo.setLaunchOptions(null);
        setStatic(ReactNativeActivity.class, "createLinkMode", false);
        ReactNativeAnalyticsBridge.analyticsProvider = null;
        setStatic(EventBus.class, "defaultInstance", null);
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /**
     * Lets what the test's last step posted run (ButterKnife re-enables clicks that way), and the
     * answers still on their way, which would otherwise run in the next test without its app.
     */
    @After
    public void settle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    protected static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fail("timed out waiting");
    }

    /** Waits for the activity to start another and creates that one, as the system would. */
    protected static <T extends Activity> T next(final Activity from, Class<T> type) {
        final Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertNotNull(started[0].getComponent());
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    /** A seeded user whose bearer token is stored, as after an earlier log-in. */
    protected static void signedIn(String login) {
        server.seed("{\"users\":[{\"login\":\"" + login + "\",\"password\":\"secret12\",\"email\":\"" + login
                + "@example.com\",\"token\":\"token-" + login + "\"}]}");
        storeToken("token-" + login);
    }

    /** The bearer token the app finds stored, as after a log-in. */
    protected static void storeToken(String token) {
        context().getSharedPreferences("bitly", Context.MODE_PRIVATE).edit()
                .putString(context().getString(R.string.access_token), token).commit();
    }

    /** The main screen, reached from the launcher with the stored token. */
    protected static MainActivity mainScreen() {
        return next(Robolectric.buildActivity(LandingActivity.class).setup().get(), MainActivity.class);
    }

    /** The log-in screen, reached from the launcher's "Log in" button. */
    protected static LoginActivity openLogin() {
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        landing.findViewById(R.id.landing_button_login).performClick();
        return next(landing, LoginActivity.class);
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** A click, then the main looper runs, so the view binder's one-click-per-pass guard is released. */
    protected static void tap(View view) {
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses a toolbar menu item, which must be shown. */
    protected static void menu(Activity activity, int id) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertTrue(toolbar.getMenu().findItem(id).isVisible());
        toolbar.getMenu().performIdentifierAction(id, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Steps a drawer's slide (no frames are drawn here), which runs the app's open/close handlers. */
    protected static void slide(MainActivity main, int gravity, boolean open) {
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
            return drawer.isDrawerOpen(gravity) == open;
        });
    }

    /** The links tab's list on the main screen, once it is there. */
    protected static RecyclerView linksList(MainActivity main) {
        final RecyclerView[] found = new RecyclerView[1];
        waitFor(() -> {
            Fragment bitlinks = main.getSupportFragmentManager().findFragmentById(R.id.fragment_content);
            for (Fragment f : bitlinks.getChildFragmentManager().getFragments()) {
                if (f.getClass() == LinksFragment.class && f.getView() != null) {
                    found[0] = f.getView().findViewById(R.id.list);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The texts shown under the view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /** Whether the activity shows the message as a snackbar. */
    protected static boolean hasMessage(Activity a, int resId) {
        return hasSnackbar(a.getWindow().getDecorView(), a.getString(resId));
    }

    private static boolean hasSnackbar(View v, String text) {
        if (v instanceof TextView && v.getId() == R.id.snackbar_text && text.equals(((TextView) v).getText().toString())) {
            return true;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (hasSnackbar(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** A request to the local API server as another client would make it; the reply must be 200. */
    protected static JsonObject api(String method, String path, String token, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", "Bearer " + token);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return JsonParser.parseString(s.next()).getAsJsonObject();
        }
    }
}
