package com.lormebex.app.service;

import com.google.android.gms.gcm.GcmListenerService;

/**
 * The body is empty, so all behavior comes from GcmListenerService.
 */
public class BitlyGcmListenerService extends GcmListenerService {

}
