/*
 * Hosts a React Native screen in an activity and handles the native side of its modal bridge.
 * onCreate injects dependencies and pre-loads the React instance if reactInfo has no launch
 * options yet. It then copies the launching intent's extras into static fields, which other code
 * reads through the static getters. While started, the instance is registered on the default
 * EventBus and handles four bridge events: close the screen, re-post a shorten notice, share a QR
 * code image, and upload a gallery image for a launchpad. The static fields are shared by all
 * instances, so the most recently created activity's extras win.
 */
package com.lormebex.app.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Base64;

import androidx.core.content.FileProvider;

import com.lormebex.app.BitlyApplication;
import com.lormebex.app.event.Event;
import com.lormebex.app.http.HttpClient;
import com.lormebex.app.provider.AnalyticsProvider;
import com.lormebex.app.provider.LinkProvider;
import com.lormebex.app.provider.SecurityProvider;
import com.lormebex.app.provider.UserProvider;
import com.lormebex.app.reactnative.PreLoadReactDelegate;
import com.lormebex.app.reactnative.ReactInfo;
import com.lormebex.app.reactnative.ReactNativeAnalyticsBridge;
import com.lormebex.app.reactnative.ReactNativeModalBridge;
import com.lormebex.app.reactnative.ReactNativePreLoader;
import com.lormebex.app.util.Constants;
import com.facebook.react.bridge.Callback;
import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.ReactNativeHost;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class ReactNativeActivity extends ReactActivity {

  /**
   * Filled by the application component's inject call at the top of onCreate, which must run
   * before super.onCreate because onCreate reads securityProvider, userProvider and
   * analyticsProvider there.
   */
  @Inject
  HttpClient httpClient;
  @Inject
  SecurityProvider securityProvider;
  @Inject
  LinkProvider linkProvider;
  @Inject
  UserProvider userProvider;
  @Inject
  AnalyticsProvider analyticsProvider;

  /**
   * Marker event with no data, posted to the default EventBus by refreshLinks; as a non-static
   * inner class, each instance also holds a reference to the activity that created it.
   */
  public class ShortenLinkEvent implements Event {
  }

  /**
   * Static and shared: it names the main component and carries the launch options Bundle, and
   * onCreate treats a null getLaunchOptions as the sign that pre-loading has not happened yet.
   */
  public static final ReactInfo reactInfo = new ReactInfo("Bitly", null);
  /**
   * Static state copied from the latest launching intent in onCreate; getStringExtra returns null
   * for a missing extra, so these start as empty strings but can become null.
   */
  private static String shortLinkId = "";
  private static String shortLinkCustom = "";
  private static String shortLinkTitle = "";
  private static String shortLinkUrl = "";
  private static String groupGuid = "";
  private static String orgGuid = "";
  /**
   * Boolean extras default to false when absent; onDestroy resets createLinkMode and
   * linkInBioMode, but editMode and the string fields keep their last values.
   */
  private static boolean editMode = false;
  private static boolean linkInBioMode = false;
  private static boolean createLinkMode = false;
  private static Uri imageUri = null;

  public static boolean getCreateLinkMode() {
    return createLinkMode;
  }

  public static String getShortLinkId() {
    return shortLinkId;
  }

  public static String getShortLinkCustom() {
    return shortLinkCustom;
  }

  public static String getShortLinkTitle() {
    return shortLinkTitle;
  }

  public static String getShortLinkUrl() {
    return shortLinkUrl;
  }

  public static boolean getEditMode() {
    return editMode;
  }

  public static boolean getLinkInBioMode() {
    return linkInBioMode;
  }

  public static String getGroupGuid() {
    return groupGuid;
  }

  public static String getOrgGuid() {
    return orgGuid;
  }

  public static Uri getImageUri() {
    return imageUri;
  }

  /**
   * Delegate that hands the base PreLoadReactDelegate the same static reactInfo that
   * ReactNativePreLoader.init receives in onCreate; getReactNativeHost only forwards to the
   * parent.
   */
  class PreLoadedReactDelegate extends PreLoadReactDelegate {
    public PreLoadedReactDelegate(Activity activity, String mainComponentName) {
      super(activity, mainComponentName);
    }

    @Override
    public ReactInfo getReactInfo() {
      return reactInfo;
    }

    @Override
    protected ReactNativeHost getReactNativeHost() {
      return super.getReactNativeHost();
    }
  }

  @Override
  protected ReactActivityDelegate createReactActivityDelegate() {
    // ReactActivity calls this to build its delegate during super.onCreate, so reactInfo must
    // already be set up by then.
    return new PreLoadedReactDelegate(this, getMainComponentName());
  }

  @Override
  protected String getMainComponentName() {
    return reactInfo.getMainComponentName();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    ((BitlyApplication) getApplication()).getApplicationComponent().inject(this);
    // Opened before MainActivity pre-loaded the screen and handed the analytics bridge its provider
    // (e.g. recreated after the process ended): both are done here as MainActivity does them.
    if (reactInfo.getLaunchOptions() == null) {
      ReactNativePreLoader.init(this, reactInfo, securityProvider.getAccessToken(), userProvider.getGroupDomains());
    }
    // Static assignment made before super.onCreate starts the React delegate; each new activity
    // replaces the provider left by an earlier one.
    ReactNativeAnalyticsBridge.analyticsProvider = analyticsProvider;
    super.onCreate(savedInstanceState);

    Intent intent = getIntent();
    if (intent != null) {
      shortLinkId = intent.getStringExtra("shortLinkId");
      shortLinkCustom = intent.getStringExtra("shortLinkCustom");
      shortLinkTitle = intent.getStringExtra("shortLinkTitle");
      shortLinkUrl = intent.getStringExtra("shortLinkUrl");
      editMode = intent.getBooleanExtra("editMode", false);
      linkInBioMode = intent.getBooleanExtra("linkInBioMode", false);
      createLinkMode = intent.getBooleanExtra("createLinkMode", false);
      groupGuid = intent.getStringExtra("groupGuid");
      orgGuid = intent.getStringExtra("orgGuid");
      // Relies on the pre-loading step above having given reactInfo its launch options Bundle; a
      // null destination removes the entry, so a destination from an earlier launch does not carry
      // over.
      setOrClearLaunchOption("initialLinkDestination", intent.getStringExtra("initialLinkDestination"));
    }
  }

  @Override
  protected void onDestroy() {
    if(org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
      org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }
    // Resets two static flags so that callers of getCreateLinkMode and getLinkInBioMode see false
    // once this screen is gone.
    ReactNativeModalBridge.Unload();
    createLinkMode = false;
    linkInBioMode = false;
    super.onDestroy();
  }

  @Override
  public void onStart() {
    super.onStart();
    // Uses the same check-then-call on EventBus.getDefault() as onDestroy, so repeated onStart calls do not
    // repeat the call for this instance.
    if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
      org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }
  }

  /**
   * Every registered instance finishes when a CloseModalEvent is posted, so if several of these
   * activities are started, they all close.
   */
  @Subscribe
  public void close(ReactNativeModalBridge.CloseModalEvent close) {
    finish();
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);

    if (hasFocus) {
      // Runs each time the window regains focus, such as when the user returns from another app,
      // so linkProvider checks the clipboard again.
      linkProvider.checkClipboardForUrl();
    }
  }

  /**
   * Shares savedImage as a PNG through a chooser. The file is exposed as a FileProvider content
   * URI under the app's authority, and FLAG_GRANT_READ_URI_PERMISSION, together with ClipData
   * carrying the same URI, lets the chosen app read it. A second intent with the custom SAVE_IMAGE
   * action is added as an extra chooser entry through EXTRA_INITIAL_INTENTS. It passes the
   * absolute file path in fileUrl, the extra name that ShareActivity reads.
   */
  public void openShareSheet(File savedImage) {
    Uri imageUri = FileProvider.getUriForFile(this.getApplicationContext(), "com.lormebex.app.provider", savedImage);

    String[] imageTypes = {"image/png"};
    final Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);

    shareIntent.setType("image/png");
    shareIntent.setClipData(new ClipData("QR Code", imageTypes, new ClipData.Item(imageUri)));
    shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Sharing File...");
    shareIntent.putExtra(Intent.EXTRA_TEXT, "Sharing File...");
    shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

    Intent shareIntent2 = new Intent("com.lormebex.app.SAVE_IMAGE");
    shareIntent2.putExtra("fileUrl", savedImage.getAbsolutePath());
    shareIntent2.setType("image/png");
    shareIntent2.putExtra(Intent.EXTRA_STREAM, imageUri);
    shareIntent2.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    List<Intent> copyToClipboardIntentList = new ArrayList<>();
    copyToClipboardIntentList.add(shareIntent2);

    Intent chooserIntent = Intent.createChooser(shareIntent, "Share QR Code");
    chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, copyToClipboardIntentList.toArray(new Parcelable[copyToClipboardIntentList.size()]));

    startActivity(chooserIntent);
  }

  @Subscribe
  public void refreshLinks(ReactNativeModalBridge.ReactLinkShortenEvent update) {
    runOnUiThread(
      new Runnable() {
        @Override
        public void run() {
          ShortenLinkEvent shortenedLink = new ShortenLinkEvent();
          org.greenrobot.eventbus.EventBus.getDefault().post(shortenedLink);
        }
      });
  }

  /**
   * Reads the stream to its end in 4096-byte chunks and returns every byte, closing the stream in
   * all cases. For example, a 10000-byte stream is read as 4096, 4096 and 1808 bytes, and an empty
   * stream gives an empty array. If a read fails, that exception is rethrown with any close
   * failure attached as suppressed; if only close fails, that exception propagates.
   */
  public static byte[] readAllBytes(InputStream inputStream) throws IOException {
    final int bufLen = 4 * 0x400; // 4KB
    byte[] buf = new byte[bufLen];
    int readLen;
    IOException exception = null;

    try {
      try {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        while ((readLen = inputStream.read(buf, 0, bufLen)) != -1)
          outputStream.write(buf, 0, readLen);

        return outputStream.toByteArray();
      } catch (IOException e) {
        exception = e;
        throw e;
      } finally {
        if (exception == null) inputStream.close();
        else {
          try {
            inputStream.close();
          } catch (IOException e) {
            exception.addSuppressed(e);
          }
        }
      }
    } catch (IOException ex) {
      throw ex;
    }
  }

  /**
   * Scales image to a size derived from maxWidth and maxHeight while keeping its aspect ratio, and
   * returns it unchanged when either bound is zero or negative. The shape of the box, not of the
   * image, chooses the branch: a box wider than tall keeps maxHeight and derives the width,
   * otherwise it keeps maxWidth. Example: a 400x800 image (ratio 0.5) with box 800x600 gives width
   * 600*0.5=300 and height 600.
   */
  private static Bitmap resize(Bitmap image, int maxWidth, int maxHeight) {
    if (maxHeight > 0 && maxWidth > 0) {
      int width = image.getWidth();
      int height = image.getHeight();
      float ratioBitmap = (float) width / (float) height;
      float ratioMax = (float) maxWidth / (float) maxHeight;

      int finalWidth = maxWidth;
      int finalHeight = maxHeight;
      if (ratioMax > 1) {
        finalWidth = (int) ((float) maxHeight * ratioBitmap);
      } else {
        finalHeight = (int) ((float) maxWidth / ratioBitmap);
      }
      image = Bitmap.createScaledBitmap(image, finalWidth, finalHeight, true);
    }
    return image;
  }

  /**
   * Decodes the file at photoPath downsampled toward targetW by targetH, then turns it upright
   * from its EXIF orientation. A bounds-only first decode reads the size without allocating
   * pixels. The smaller of the two ratios picks inSampleSize: ratios strictly between 1 and 2
   * become 2, others are truncated, and the result is never below 1. Example: a 4000x3000 photo
   * with target 2000x2000 gives ratios 2.0 and 1.5, minimum 1.5, so sample size 2 and about a
   * 2000x1500 decode.
   */
  public Bitmap resizeBitmap(String photoPath, int targetW, int targetH) {
    BitmapFactory.Options bmOptions = new BitmapFactory.Options();
    bmOptions.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(photoPath, bmOptions);
    int photoW = bmOptions.outWidth;
    int photoH = bmOptions.outHeight;

    int scaleFactor = 1;
    if (targetW > 0 || targetH > 0) {
      float scaleW = (float) photoW / targetW;
      float scaleH = (float) photoH / targetH;
      float scale = Math.min(scaleW, scaleH);
      scaleFactor = (scale > 1.0f && scale < 2.0f) ? 2 : (int) scale;
    }

    scaleFactor = Math.max(1, scaleFactor);
    bmOptions.inJustDecodeBounds = false;
    bmOptions.inSampleSize = scaleFactor;

    Bitmap bmp = BitmapFactory.decodeFile(photoPath, bmOptions);

    try
      {
        // EXIF values 6, 3 and 8 are the standard codes for 90, 180 and 270 degree rotation; any
        // other value leaves the matrix as identity. Any exception here, including one from a null
        // bitmap after a failed decode, is swallowed, so the unrotated bitmap or null is returned.
        ExifInterface exif = new ExifInterface(photoPath);
        int orientation = exif.getAttributeInt("Orientation", ExifInterface.ORIENTATION_NORMAL);
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        if (orientation == 6)
          matrix.postRotate(90);
        else if (orientation == 3)
          matrix.postRotate(180);
        else if (orientation == 8)
          matrix.postRotate(270);
        bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true); // rotating bitmap
      }
    catch (Exception e)
      {
      }
    return bmp;
  }

  @Subscribe
  public void shareQRCode(ReactNativeModalBridge.SendQRCode qrString) throws IOException {
    String base64Image = qrString.qrCode.split(",")[1];
    byte[] imageData = Base64.decode(base64Image, Base64.NO_WRAP);

    final String fileName = "img.png";
    FileOutputStream fos = getApplicationContext().openFileOutput(fileName, Context.MODE_PRIVATE);
    fos.write(imageData);

    // openFileOutput writes into getFilesDir, so this File names the same img.png that was just
    // written.
    File filesDir = new File(String.valueOf(getApplicationContext().getFilesDir()));
    File savedImage = new File(filesDir, "img.png");
    openShareSheet(savedImage);

    fos.flush();
    fos.close();
  }

  /**
   * Writes into the launch options Bundle shared through the static reactInfo, so the value is
   * visible to everything that later reads reactInfo; a null value removes the entry instead of
   * storing null.
   */
  private void setOrClearLaunchOption(String key, String value) {
    Bundle launchOptions = reactInfo.getLaunchOptions();
    if(value != null) {
      launchOptions.putString("initialLinkDestination", value);
    } else {
      launchOptions.remove("initialLinkDestination");
    }
  }

  @Subscribe
  public void uploadImageFromGallery(ReactNativeModalBridge.SendLaunchpadId launchpad) throws IOException {
    String lpId = launchpad.launchpadId;
    String localUri = launchpad.imageUri;
    String imagePosition = launchpad.position;
    Callback callback = launchpad.callback;

    // Only the path part of the URI is used, and resizeBitmap opens it as a plain file path.
    Bitmap imageBitmap = resizeBitmap(Uri.parse(localUri).getPath(), 2000, 2000);
    byte[] imageBuffer = null;

    if (imageBitmap != null) {
      ByteArrayOutputStream stream = new ByteArrayOutputStream();
      imageBitmap.compress(Bitmap.CompressFormat.JPEG, 85, stream);
      imageBuffer = stream.toByteArray();
    } else {
      callback.invoke("Error: " + "Image cannot be loaded and/or resized");
      return;
    }

    // The callback is invoked before the throw, so the React side still gets exactly one reply on
    // this path.
    if (imageBuffer == null || imageBuffer.length == 0) {
      callback.invoke("Error: " + "Image file cannot be opened or read - Permissions may be invalid.");
      throw new IOException("Image file cannot be opened or read - Permissions may be invalid.");
    }

    String url = Constants.apiBaseUrl() + "v4/launchpads/" + lpId + "/image_upload";
    OkHttpClient client = new OkHttpClient().newBuilder().build();
    MediaType mediaType = MediaType.parse("multipart/form-data");
    RequestBody body = new MultipartBody.Builder()
      .setType(MultipartBody.FORM)
      .addFormDataPart("image", "avatar.png", RequestBody.create(imageBuffer, MediaType.parse("application/octet-stream")))
      .addFormDataPart("position", imagePosition)
      .build();

    Request request = new Request.Builder()
      .url(url)
      .method("POST", body)
      .addHeader("Content-Type", "multipart/form-data")
      .addHeader("Authorization", "Bearer " + securityProvider.getAccessToken())
      .build();
    Response response = null;
    try {
      response = client.newCall(request).execute();
      // string() reads and closes the body; a non-JSON reply or one without image_url raises
      // JSONException, which is reported through the callback just like network IOExceptions.
      String json = response.body().string();
      JSONObject jObject = new JSONObject(json);
      String result = jObject.getString("image_url");
      callback.invoke(result);
    } catch (IOException | JSONException ex) {
      ex.printStackTrace();
      callback.invoke("Error: " + ex.getMessage());
    }
  }
}
