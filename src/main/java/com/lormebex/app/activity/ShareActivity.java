/*
 * onCreate decides between saving at once and asking for storage access first. Below Android 11,
 * it asks for read and write storage permissions when they are missing and saves only when both
 * come back granted in onRequestPermissionsResult. On Android 11 and later, checkPermission
 * passes, so it saves and finishes straight away. saveImage goes through MediaStore on Android 10
 * and later and through a public Pictures subfolder below that, and addImageToGallery rejects any
 * path outside the app's files directory.
 */
package com.lormebex.app.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Copies the PNG named by the "fileUrl" extra into Pictures/Screenshots and finishes, once the
 * storage permission answer has arrived where one is asked.
 */
public class ShareActivity extends Activity {

    /**
     * Request code checked in onRequestPermissionsResult; any other code there is handled as a
     * refusal.
     */
    private static final int REQUEST_CODE_PERMISSION = 111;

    /**
     * Below Android 11 (R), both read and write external storage permissions must be granted for
     * this to return true.
     */
    private boolean checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return true;
        } else {
            int read_external_storage = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
            int write_external_storage = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            boolean permissionAccepted = read_external_storage == PackageManager.PERMISSION_GRANTED && write_external_storage == PackageManager.PERMISSION_GRANTED;
            return permissionAccepted;
        }
    }

    /**
     * Below R, it prompts only when either permission is missing, and the answer arrives in
     * onRequestPermissionsResult under REQUEST_CODE_PERMISSION. On R and later, it opens this
     * package's all-files-access settings screen, or the general list if that screen cannot be
     * started; the return comes to onActivityResult with request code 2296.
     */
    private void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.addCategory("android.intent.category.DEFAULT");
                intent.setData(Uri.parse(String.format("package:%s", getApplicationContext().getPackageName())));
                startActivityForResult(intent, 2296);
            } catch (Exception e) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                startActivityForResult(intent, 2296);
            }
        } else {
            String[] permissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            };
            if (ContextCompat.checkSelfPermission(this, permissions[0]) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, permissions[1]) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    },
                    REQUEST_CODE_PERMISSION
                );
            }
        }
    }

    /**
     * Writes bitmap as a lossless PNG (PNG ignores the quality value of 100) and returns its Uri.
     * On Android 10 (Q) and later, it inserts a MediaStore row under Pictures/folderName named
     * fileName and writes through the resolver. Below Q, it writes fileName.png into the public
     * Pictures/folderName directory, has the media scanner index it, and returns a file Uri. The
     * stream is closed in every case, and a MediaStore row whose write did not succeed is deleted.
     */
    private Uri saveImage(Context context, Bitmap bitmap, String folderName, String fileName) throws IOException {
        Uri collectionUri = null;
        File image = null;
        OutputStream outputStream = null;
        boolean success = false;

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                ContentResolver resolver = context.getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + folderName);

                //  Save to common folder for all image
                collectionUri =  resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

                //  In case the MediaStore record could not be created
                if (collectionUri == null) {
                    throw new IOException("Failed to create new MediaStore record.");
                }

                outputStream = resolver.openOutputStream(collectionUri);
            } else {
                File imagesDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + File.separator + folderName);
                if (!imagesDir.exists()) {
                    imagesDir.mkdir();
                }
                image = new File(imagesDir, fileName + ".png");
                outputStream = new FileOutputStream(image);
            }

            // A null bitmap throws NullPointerException here, and the finally block still closes
            // the stream and removes the MediaStore row.
            success = bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            if (!success) {
                throw new IOException("Failed to save bitmap.");
            }
            outputStream.flush();
        } finally {
            if (outputStream != null) {
                outputStream.close();
            }
            if (!success && collectionUri != null) {
                context.getContentResolver().delete(collectionUri, null, null);
            }
        }

        // Reached only after a successful write, because any failure has already left the method;
        // scanFile makes the file visible to gallery apps.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && image != null) {
            MediaScannerConnection.scanFile(context, new String[]{image.toString()}, null, null);
            collectionUri = Uri.fromFile(image);
        }

        return collectionUri;
    }

    /**
     * Reads the fileUrl extra and refuses it unless it resolves under this app's files directory.
     * It then saves the decoded image in Screenshots under the name PNG_ followed by the local
     * yyyyMMdd_HHmmss time and a trailing underscore. getExtras returns null for an intent without
     * extras, which makes the first line throw. Decode and save failures are only printed, so the
     * user gets no message.
     */
    public void addImageToGallery() {
        //  Image URL or Path that stored in local storage
        String filePath = getIntent().getExtras().getString("fileUrl");
        if (!isInFilesDir(filePath)) {
            Log.e("ShareActivity", "Image path is outside the app files directory");
            return;
        }
        String fileName = "PNG_" + (new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date())) + "_";
        Bitmap bitmap = null;

        try {
            bitmap = BitmapFactory.decodeFile(filePath);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            saveImage(getApplicationContext(), bitmap, "Screenshots", fileName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Canonical paths resolve ".." segments and symbolic links before the prefix test, so
     * filesDir/../x is rejected. The trailing separator stops a sibling such as files2 from
     * matching files, and the directory itself does not match. A null path or a failure to resolve
     * returns false.
     */
    private boolean isInFilesDir(String filePath) {
        if (filePath == null) {
            return false;
        }
        try {
            String base = getFilesDir().getCanonicalPath() + File.separator;
            return new File(filePath).getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * For request code 2296, it shows a reminder toast whatever resultCode the settings screen
     * returned.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2296) {
            Toast.makeText(this, "Allow permission for storage access!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (!checkPermission()) {
            // Finishes once the answer has arrived (onRequestPermissionsResult).
            requestPermission();
        } else {
            addImageToGallery();
            // The save runs synchronously on the main thread before the activity closes.
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.e("Req Code", "" + requestCode);
        switch (requestCode) {
            case REQUEST_CODE_PERMISSION:
                // An empty result array, which the platform delivers when the request is
                // interrupted, fails the length check and counts as a refusal.
                if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    // permissions granted.
                    addImageToGallery();
                } else {
                    Toast.makeText(this, "Until you grant the permission, we cannot save the photo", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                Toast.makeText(this, "Until you grant the permission, we cannot save the photo", Toast.LENGTH_SHORT).show();
                break;
        }
        // Runs on every path, granted or not, so the activity closes once the answer has arrived.
        finish();
    }
}
