/*
 * Hosts a React Native screen inside an activity, reusing a root view that ReactNativePreLoader
 * may have already started. In onCreate, setupReactView takes the cached view for getReactInfo's
 * component, or starts and caches a new one, then makes it the content view. In onDestroy the view
 * is unmounted and its cache slot is released through ReactNativePreLoader.detachView. Lifecycle,
 * back, key, intent and activity-result calls go to mReactInstanceManager when it is set, and to
 * the base delegate otherwise. Subclasses supply the component name and launch options through
 * getReactInfo.
 */
package com.lormebex.app.reactnative;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.facebook.infer.annotation.Assertions;
import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactRootView;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.modules.core.PermissionListener;

import timber.log.Timber;

public abstract class PreLoadReactDelegate extends ReactActivityDelegate implements DefaultHardwareBackBtnHandler {
  /**
   * Request code that onActivityResult matches to run the overlay permission check; results with
   * any other code skip that check.
   */
  private final int OVERLAY_PERMISSION_REQ_CODE = 8762;

  /**
   * Exactly one of mActivity and mFragmentActivity is set, depending on which constructor ran;
   * getContext returns whichever is non-null.
   */
  private Activity mActivity;
  private FragmentActivity mFragmentActivity;
  private String mMainComponentName;
  private PermissionListener mPermissionListener;
  /**
   * Each forwarding call below is skipped while this is null, and the base delegate's handling is
   * used instead where one exists.
   */
  private ReactInstanceManager mReactInstanceManager;
  private ReactRootView mReactRootView;

  public PreLoadReactDelegate(Activity activity, String mainComponentName) {
    // The base delegate gets a null component name. The component actually run comes from
    // getReactInfo in setupReactView, and mMainComponentName is used only to release the cache
    // slot in onDestroy.
    super(activity, null);
    mActivity = activity;
    mMainComponentName = mainComponentName;
    mFragmentActivity = null;
  }

  public PreLoadReactDelegate(FragmentActivity fragmentActivity, String mainComponentName) {
    super(fragmentActivity, null);
    mFragmentActivity = fragmentActivity;
    mMainComponentName = mainComponentName;
    mActivity = null;
  }

  private void setupReactView() {
    Timber.d("Starting React root view");

    // Reuse the pre-loaded root view when there is one, otherwise start a new one
    mReactRootView = ReactNativePreLoader.getRootView(getPlainActivity(), getReactInfo());
    if (mReactRootView == null) {
      mReactRootView = ReactNativePreLoader.startReactApplication(getPlainActivity(),
          getReactNativeHost().getReactInstanceManager(), getReactInfo());
    }

    // A View can have only one parent, so a cached view still attached to an earlier activity's
    // hierarchy is removed first; otherwise setContentView would throw IllegalStateException.
    ViewGroup parent = (ViewGroup) mReactRootView.getParent();
    if (parent != null) {
      parent.removeView(mReactRootView);
    }
    getPlainActivity().setContentView(mReactRootView);
  }

  @Override
  @TargetApi(Build.VERSION_CODES.M)
  public void requestPermissions(String[] permissions, int requestCode, PermissionListener listener) {
    mPermissionListener = listener;
    // Activity.requestPermissions exists from API 23, which the TargetApi annotation reflects; the
    // result comes back through onRequestPermissionsResult, which passes it to the stored
    // listener.
    getPlainActivity().requestPermissions(permissions, requestCode);
  }

  @Override
  protected ReactRootView createRootView() {
    return new ReactRootView(getContext());
  }

  @Override
  protected Context getContext() {
    if (mActivity != null) {
      return mActivity;
    }
    // Throws if the delegate was built with a null activity.
    return Assertions.assertNotNull(mFragmentActivity);
  }

  @Override
  protected Bundle getLaunchOptions() {
    // Launch options are read from ReactInfo when the root view is started, not from this method.
    return null;
  }

  @Override
  protected Activity getPlainActivity() {
    return (Activity) getContext();
  }

  public abstract ReactInfo getReactInfo();

  @Override
  public ReactInstanceManager getReactInstanceManager() {
    return getReactNativeHost().getReactInstanceManager();
  }

  @Override
  protected ReactNativeHost getReactNativeHost() {
    return ((ReactApplication) getPlainActivity().getApplication()).getReactNativeHost();
  }

  protected boolean getUseDeveloperSupport() {
    return false;
  }

  @Override
  public void invokeDefaultOnBackPressed() {
    super.onBackPressed();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == OVERLAY_PERMISSION_REQ_CODE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      // Shows a toast only when the overlay request comes back and the app still cannot draw
      // overlays.
      if (!Settings.canDrawOverlays(getContext())) {

        Toast.makeText(getContext(), "Permission not granted", Toast.LENGTH_SHORT).show();

      }
    }
    if (mReactInstanceManager != null) {
      mReactInstanceManager.onActivityResult(getPlainActivity(), requestCode, resultCode, data);
    }
  }

  @Override
  public boolean onBackPressed() {
    if (mReactInstanceManager != null) {
      mReactInstanceManager.onBackPressed();
      return true;
    }
    return super.onBackPressed();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This must follow super.onCreate; it reuses or creates the root view and makes it the
    // activity's content.
    setupReactView();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (mReactInstanceManager != null) {
      mReactInstanceManager.onHostDestroy(getPlainActivity());
    }
    if (mReactRootView != null) {
      // The React app is stopped here before detachView removes the view from its parent and
      // clears the cache slot, so the next ReactNativePreLoader.init builds a fresh view.
      mReactRootView.unmountReactApplication();
      mReactRootView = null;
    }
    // Only the slot keyed by mMainComponentName is cleared. It must equal
    // getReactInfo().getMainComponentName(), or the view cached in setupReactView stays in the
    // map.
    ReactNativePreLoader.detachView(mMainComponentName);
  }

  @Override
  public boolean onKeyUp(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_MENU && mReactInstanceManager != null) {
      mReactInstanceManager.showDevOptionsDialog();
      return true;
    }
    return super.onKeyUp(keyCode, event);
  }

  @Override
  public boolean onNewIntent(Intent intent) {
    if (mReactInstanceManager != null) {
      mReactInstanceManager.onNewIntent(intent);
      return true;
    }
    return super.onNewIntent(intent);
  }

  @Override
  protected void onPause() {
    super.onPause();
    if (mReactInstanceManager != null) {
      mReactInstanceManager.onHostPause(getPlainActivity());
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    // The listener is dropped only when it reports that it handled the result; a listener
    // returning false stays registered for later results.
    if (mPermissionListener != null && mPermissionListener.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
      mPermissionListener = null;
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    if (mReactInstanceManager != null) {
      mReactInstanceManager.onHostResume(getPlainActivity(), this);
    }
  }


}
