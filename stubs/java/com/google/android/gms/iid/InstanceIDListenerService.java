// Stand-in for InstanceID's InstanceIDListenerService (play-services-iid/gcm): the push service is
// not served and can't be had, so this plain Service takes its place. It receives nothing.
package com.google.android.gms.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class InstanceIDListenerService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
