/*
 * Empty subclass of the instance ID listener service that adds no behaviour of its own.
 */
package com.lormebex.service;

import com.google.android.gms.iid.InstanceIDListenerService;

public class BitlyInstanceIDListenerService extends InstanceIDListenerService {
}
