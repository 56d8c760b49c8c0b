/*
 * Launches the app under Robolectric against the local API server the base class starts, then
 * reports what the screen shows once it settles. Optional system properties seed the server and
 * store a token before any activity exists, so the first screen already sees them. The launcher
 * activity comes from the package manager's launch intent, and up to three more activities the app
 * starts by itself are created in turn. The last one reached has its visible texts printed
 * depth-first and its decor view drawn to a PNG file.
 */
package com.lormebex.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The app's start (README: "Start"), not a test: the local API server (optionally seeded with
 * -Dseed=file.json), the app created from its manifest, its launcher activity launched, then the
 * texts the screen shows and a screenshot in target/start-screen.png. -Dtoken=... stores a seeded
 * user's bearer token first, as an earlier log-in would have.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTestBase {

    @Test
    public void start() throws Exception {
        // Seeding happens before any screen is built, so the seeded users already exist when the
        // first screen talks to the server.
        String seed = System.getProperty("seed");
        if (seed != null && !seed.isEmpty()) {
            server.seed(new String(Files.readAllBytes(Paths.get(seed)), StandardCharsets.UTF_8));
        }
        String token = System.getProperty("token");
        if (token != null && !token.isEmpty()) {
            // This is the same preferences file and key that storeToken uses, and commit() writes
            // synchronously, so the launcher reads the token on its first pass.
            context().getSharedPreferences("bitly", Context.MODE_PRIVATE).edit()
                    .putString(context().getString(R.string.access_token), token).commit();
        }
        System.out.println("API server: " + server.baseUrl());

        Intent launch = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
        // The launch intent names its component only by class name, so the class is loaded by
        // reflection and asSubclass rejects anything that is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs the whole start-up sequence through to visible, so the decor view has a
        // size by the time it is drawn.
        Activity shown = Robolectric.buildActivity(launcher, launch).setup().get();
        // Follows the screens the app opens by itself (e.g. the main screen for a valid token).
        for (int i = 0; i < 3; i++) {
            Intent started = null;
            // Each hop waits at most 3000 ms, polling every 20 ms, so that answers posted from
            // network threads can run; if nothing starts within that time, the current screen is
            // the one reported.
            long end = System.currentTimeMillis() + 3000;
            while (started == null && System.currentTimeMillis() < end) {
                shadowOf(android.os.Looper.getMainLooper()).idle();
                // getNextStartedActivity consumes the intent it returns, so each start is followed
                // only once.
                started = shadowOf(shown).getNextStartedActivity();
                Thread.sleep(20);
            }
            if (started == null) {
                break;
            }
            shown = Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup().get();
        }
        // One more pass runs whatever the last setup posted before the texts are read.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        System.out.println("Screen: " + shown.getClass().getName());
        View root = shown.getWindow().getDecorView();
        printTexts(root);

        // NATIVE graphics mode makes this draw real pixels into the ARGB_8888 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the process's working directory.
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE is skipped along with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and edit fields are TextViews too, so their labels print; empty texts are left
        // out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
