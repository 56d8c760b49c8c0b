/*
 * Bridges a React Native modal screen to native code. Most JS-callable methods do no work
 * themselves: they wrap their arguments in a small event object and post it to the default
 * EventBus. The getters build a map from static values in ReactNativeActivity and resolve the JS
 * promise with it. A static singleton, made by createInstance, lets the static
 * SendClipboardHasNewUrl reach the React context and emit device events to JS.
 */
package com.lormebex.app.reactnative;

import com.lormebex.app.activity.ReactNativeActivity;
import com.lormebex.app.event.Event;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import org.greenrobot.eventbus.EventBus;

import java.util.Objects;

public class ReactNativeModalBridge extends ReactContextBaseJavaModule {
    final ReactApplicationContext reactContext;
    /**
     * Set by the first createInstance call; both SendClipboardHasNewUrl and Unload do nothing
     * while it is null.
     */
    private static  ReactNativeModalBridge reactNativeModalBridgeSingleton;
    /**
     * Holds the last URL emitted to JS, shared across all calls, so that repeated clipboard
     * reports of the same URL are dropped.
     */
    private static String lastUrlSent = "";

    protected ReactNativeModalBridge(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;
    }

    /**
     * This class is static so that the static closeInstance can create it without a bridge
     * instance; the inner classes below each hold a reference to the bridge that posted them.
     */
    public static class CloseModalEvent implements Event {
    }
    public class SendLaunchpadId {
        public final String launchpadId;
        public final String imageUri;
        public final String position;
        /**
         * The JS callback travels with the event, so the subscriber that handles the upload is the
         * one that invokes it.
         */
        public final Callback callback;

        public SendLaunchpadId(String launchpadId, String imageUri, String position, Callback callback) {
            this.launchpadId = launchpadId;
            this.imageUri = imageUri;
            this.position = position;
            this.callback = callback;
        }
    }

    public class SendQRCode {
        public final String qrCode;

        public SendQRCode(String qrCode) {
            this.qrCode = qrCode;
        }
    }

    public class ShowLinkInBioAnalyticsEvent {

        public final String groupId;
        public final String launchPadId;

        public ShowLinkInBioAnalyticsEvent(String groupId, String launchPadId) {
            this.groupId = groupId;
            this.launchPadId = launchPadId;
        }
    }

    public class ReactLinkShortenEvent implements Event {
    }
    public class ReactUploadImageEvent implements Event {
    }


    /**
     * Invalidates the singleton if there is one, but keeps the static reference, so later
     * createInstance calls return the same instance.
     */
    public static void Unload()
    {
        if(reactNativeModalBridgeSingleton != null)
        {
            reactNativeModalBridgeSingleton.invalidate();
        }
    }

    // Always returns a placeholder value; the value is not used
    @ReactMethod(isBlockingSynchronousMethod = true)
    public String getInitialLinkDestination(){return "Do Not use";
    }

    public static void closeInstance(){
        EventBus.getDefault().post(new ReactNativeModalBridge.CloseModalEvent());
    }
    /**
     * Only the first call's context is kept; later calls return the existing instance and ignore
     * their argument.
     */
    public static ReactNativeModalBridge createInstance(ReactApplicationContext reactApplicationContext){
        if( null == reactNativeModalBridgeSingleton )
        {
            reactNativeModalBridgeSingleton = new ReactNativeModalBridge(reactApplicationContext);
        }
        return reactNativeModalBridgeSingleton;
    }

    @ReactMethod
    public static void SendClipboardHasNewUrl(String url) {
        if(reactNativeModalBridgeSingleton == null) {
            return;
        }
        // Skip the URL that was sent last time
        if( Objects.equals(lastUrlSent, url))
        {
            return;
        }
        // The URL is recorded before the emit, so a duplicate arriving during the emit is already
        // dropped.
        lastUrlSent = url;

        WritableMap params = Arguments.createMap();
        params.putString("url", url);
        reactNativeModalBridgeSingleton.reactContext
                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit("onClipboardHasNewUrl", params);
    }

    @ReactMethod
    public void closeModal(){
        EventBus.getDefault().post(new ReactNativeModalBridge.CloseModalEvent());
    }

    @ReactMethod
    public void getShortLinkData(Promise promise) {
        // Resolves JS with the short link's title, URL, id, custom value and edit flag as
        // ReactNativeActivity currently holds them.
        WritableMap shortLinkData = new WritableNativeMap();

        shortLinkData.putString("shortLinkTitle", ReactNativeActivity.getShortLinkTitle() );
        shortLinkData.putString("shortLinkUrl",  ReactNativeActivity.getShortLinkUrl() );
        shortLinkData.putString("shortLinkId",  ReactNativeActivity.getShortLinkId() );

        shortLinkData.putString("shortLinkCustom",  ReactNativeActivity.getShortLinkCustom() );
        shortLinkData.putBoolean("editMode",  ReactNativeActivity.getEditMode() );

        promise.resolve(shortLinkData);
    }

    @ReactMethod
    public void getUserInfo(Promise promise) {

        WritableMap userInfo = new WritableNativeMap();
        // Resolves with the current group and organisation identifiers.
        userInfo.putString("groupGuid", ReactNativeActivity.getGroupGuid());
        userInfo.putString("orgGuid", ReactNativeActivity.getOrgGuid());

        promise.resolve(userInfo);
    }

    @ReactMethod
    public void getViewMode(Promise promise) {
        WritableMap viewMode = new WritableNativeMap();
        viewMode.putBoolean("linkInBioMode", ReactNativeActivity.getLinkInBioMode());
        promise.resolve(viewMode);
    }

    @ReactMethod
    public void refreshLinks() {
        // Posts an event with no payload; any subscriber decides what refreshing means.
        EventBus.getDefault().post(new ReactLinkShortenEvent());
    }

    @ReactMethod
    public void shareQRCode(String qrCodeImagePathURI) {
        EventBus.getDefault().post(new ReactNativeModalBridge.SendQRCode(qrCodeImagePathURI));
    }

    @ReactMethod
    public void showLinkInBioAnalytics(String groupGuid, String launchpadId){
        EventBus.getDefault().post(new ReactNativeModalBridge.ShowLinkInBioAnalyticsEvent(groupGuid, launchpadId));
    }

    @ReactMethod
    public void uploadImage(String launchpadId, String imageUri, String position, Callback callback) {
        EventBus.getDefault().post(new ReactNativeModalBridge.SendLaunchpadId(launchpadId, imageUri, position, callback));
    }


    @Override
    public String getName() {
        // The JS side finds this module under the simple class name.
        return this.getClass().getSimpleName();
    }


}
