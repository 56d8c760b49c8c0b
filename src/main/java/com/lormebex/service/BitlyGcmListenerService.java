/*
 * Empty subclass of the GCM listener service that adds no behaviour of its own.
 */
package com.lormebex.service;

import com.google.android.gms.gcm.GcmListenerService;

public class BitlyGcmListenerService extends GcmListenerService {
}
