/*
 * Checks that an image-save intent reaches ShareActivity and how the activity behaves on a device
 * set to Android 10. On that device it asks for the two storage permissions, waits, and after both
 * are granted writes the image to the gallery and finishes. The test writes a small black PNG to
 * app storage and points the intent's fileUrl extra at it. It then drives the activity through
 * Robolectric and hands it the permission answer directly. assertSavedToScreenshots reads the
 * media store back and compares a pixel of the stored picture.
 */
package com.lormebex.app.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.provider.MediaStore;

import com.lormebex.app.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;

/** Below Android 11 the QR image is saved once the storage permission is granted. */
@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest extends AppTestBase {

    @Test
    public void savesQrImageAfterThePermissionAnswer() throws Exception {
        // SDK_INT is a static field shared by every test in the JVM. The real value is saved here
        // and restored in the finally block, even when an assertion fails, so later tests do not
        // run as Android 10.
        int sdk = Build.VERSION.SDK_INT;
        try {
            belowAndroid11();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    private static void belowAndroid11() throws Exception {
        // The QR share sheet's "save image" entry, as ReactNativeActivity.openShareSheet makes it.
        File image = new File(context().getFilesDir(), "img.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // An opaque all-black 8x8 bitmap gives one known pixel value, 0xFF000000. PNG is
            // lossless, so that exact colour survives the round trip into the gallery.
            Bitmap qr = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            qr.eraseColor(0xFF000000);
            qr.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent save = new Intent("com.lormebex.app.SAVE_IMAGE").setType("image/png").putExtra("fileUrl", image.getAbsolutePath());
        // Resolving the action first proves the manifest routes this intent to ShareActivity, so
        // the activity built below is the one the intent would really start.
        assertEquals(ShareActivity.class.getName(), context().getPackageManager().resolveActivity(save, 0).activityInfo.name);

        // A device below Android 11, where the storage permission is asked for.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.Q);
        // The version is lowered before setup() runs, since the permission request checked next is
        // already made by the end of setup.
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, save).setup().get();
        String[] asked = shadowOf(share).getLastRequestedPermission().requestedPermissions;
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, asked);
        // The activity stays open while the permission answer is pending, instead of saving or
        // giving up.
        assertFalse(share.isFinishing());

        shadowOf(share).grantPermissions(asked);
        // Robolectric does not deliver the answer on its own, so it is passed in with the request
        // code the activity used. Granting in the shadow first makes any later permission check by
        // the activity agree with the result.
        share.onRequestPermissionsResult(shadowOf(share).getLastRequestedPermission().requestCode, asked,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertTrue(share.isFinishing());
        assertSavedToScreenshots();
    }

    /** The newest gallery image is in Pictures/Screenshots and is the black test image. */
    static void assertSavedToScreenshots() throws Exception {
        ContentResolver resolver = context().getContentResolver();
        // Column 0 is the row id and column 1 is relative_path; the getLong(0) and getString(1)
        // calls below depend on this order.
        try (Cursor row = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_id", "relative_path"}, null, null, null)) {
            // Fails when the gallery has no image rows; otherwise it moves to the last row of the
            // unsorted query.
            assertTrue(row.moveToLast());
            assertEquals("Pictures/Screenshots", row.getString(1));
            // Not closed: Robolectric cannot close a file descriptor on this JVM.
            Bitmap saved = BitmapFactory.decodeStream(resolver.openInputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row.getLong(0))));
            // Pixel (3, 3) lies inside the 8x8 image, so black there shows the stored file is the
            // picture that was written.
            assertEquals(0xFF000000, saved.getPixel(3, 3));
        }
    }
}
