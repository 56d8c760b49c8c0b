// Stand-in for GCM's GcmListenerService (play-services-gcm): the push service is not served and
// can't be had, so this plain Service takes its place. It receives nothing.
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class GcmListenerService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
