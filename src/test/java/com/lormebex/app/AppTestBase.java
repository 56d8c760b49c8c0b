package com.lormebex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.lormebex.app.util.Constants;
import com.lormebex.app.util.KeyUtil;

import androidx.core.content.FileProvider;

import com.lormebex.app.activity.ReactNativeActivity;
import com.lormebex.app.reactnative.ReactNativeAnalyticsBridge;
import com.lormebex.app.reactnative.ReactNativePreLoader;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;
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

    /** Lets what the test's last step posted run (ButterKnife re-enables clicks that way). */
    @After
    public void settle() {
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
        context().getSharedPreferences("bitly", Context.MODE_PRIVATE).edit()
                .putString(context().getString(R.string.access_token), "token-" + login).commit();
    }
}
