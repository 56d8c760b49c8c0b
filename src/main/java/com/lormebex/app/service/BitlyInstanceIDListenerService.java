package com.lormebex.app.service;

import com.google.android.gms.iid.b_2;

/**
 * The body is empty, so all behavior comes from b_2.
 */
public class BitlyInstanceIDListenerService extends b_2 {
}
