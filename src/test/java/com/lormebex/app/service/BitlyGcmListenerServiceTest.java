/*
 * Checks that the app's manifest routes the GCM receive action and the InstanceID action to its
 * own listener services, and that Robolectric can create and bind each of them.
 */
package com.lormebex.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.content.pm.PackageManager;

import com.lormebex.app.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The GCM and InstanceID listener services are declared for their actions and can be created. */
@RunWith(RobolectricTestRunner.class)
public class BitlyGcmListenerServiceTest extends AppTestBase {

    @Test
    public void pushServicesAreDeclaredAndCreated() {
        PackageManager pm = context().getPackageManager();
        // setPackage limits resolution to this app's own components, so a handler in another
        // installed app cannot match.
        Intent receive = new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(context().getPackageName());
        assertEquals(BitlyGcmListenerService.class.getName(), pm.resolveService(receive, 0).serviceInfo.name);
        Intent instanceId = new Intent("com.google.android.gms.iid.InstanceID").setPackage(context().getPackageName());
        assertEquals(BitlyInstanceIDListenerService.class.getName(), pm.resolveService(instanceId, 0).serviceInfo.name);

        // Creating and binding must not throw; a non-null result shows the service lifecycle ran
        // as far as bind.
        assertNotNull(Robolectric.buildService(BitlyGcmListenerService.class, receive).create().bind().get());
        assertNotNull(Robolectric.buildService(BitlyInstanceIDListenerService.class, instanceId).create().bind().get());
    }
}
