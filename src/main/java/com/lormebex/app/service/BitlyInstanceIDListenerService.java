package com.lormebex.app.service;

import com.google.android.gms.iid.InstanceIDListenerService;

/**
 * The body is empty, so all behavior comes from InstanceIDListenerService.
 */
public class BitlyInstanceIDListenerService extends InstanceIDListenerService {
}
