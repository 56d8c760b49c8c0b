package com.lormebex.app.service;

import com.google.android.gms.gcm.a_2;

/**
 * The body is empty, so all behavior comes from a_2.
 */
public class BitlyGcmListenerService extends a_2 {

}
