/*
 * Signs in to reach MainActivity, puts a URL on the clipboard, and shows that gaining window focus
 * opens ReactNativeActivity in create-link mode with that URL. With that screen open, a second new
 * URL starts no further activity and is instead emitted to JavaScript as an onClipboardHasNewUrl
 * event.
 */
package com.lormebex.app.reactnative;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.ViewGroup;

import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.ReactContext;
import com.lormebex.app.AppTestBase;
import com.lormebex.app.MainActivity;
import com.lormebex.app.activity.LandingActivity;
import com.lormebex.app.activity.ReactNativeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** A URL new on the clipboard offers the create-link screen, or reaches the one already open. */
@RunWith(RobolectricTestRunner.class)
public class ReactNativeModalBridgeTest extends AppTestBase {

    @Test
    public void clipboardUrlOpensCreateLinkThenReachesOpenScreen() throws Exception {
        signedIn("j22clip");
        MainActivity main = next(Robolectric.buildActivity(LandingActivity.class).setup().get(), MainActivity.class);
        ClipboardManager clipboard = (ClipboardManager) context().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", "https://example.com/j22clip"));
        // Gaining window focus is what makes the screen read the clipboard, so the test calls it
        // directly.
        main.onWindowFocusChanged(true);
        ReactNativeActivity rn = next(main, ReactNativeActivity.class);
        // The React root view is the first child of the content frame; its app properties carry
        // the URL to JavaScript.
        ReactRootView root = (ReactRootView) ((ViewGroup) rn.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://example.com/j22clip", root.getAppProperties().getString("initialLinkDestination"));
        assertTrue(ReactNativeActivity.getCreateLinkMode());

        clipboard.setPrimaryClip(ClipData.newPlainText("text", "https://example.com/j22clip2"));
        rn.onWindowFocusChanged(true);
        // Nothing new is started from MainActivity, so the second URL stays with the screen
        // already open.
        assertNull(shadowOf(main).getNextStartedActivity());
        // The bridge emits on the React context it was made for (a static singleton).
        List<ReactContext.JavaScriptCall> calls = ReactNativeModalBridge.createInstance(null).reactContext.getJavaScriptCalls();
        ReactContext.JavaScriptCall emit = calls.get(calls.size() - 1);
        // The newest JavaScript call must be the emitter's emit, carrying the event name and a map
        // that holds the new URL.
        assertEquals("RCTDeviceEventEmitter.emit[onClipboardHasNewUrl, {url=https://example.com/j22clip2}]", emit.toString());
    }
}
