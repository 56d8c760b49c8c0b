/*
 * Routes posting, registering and unregistering through the single default EventBus, so all
 * callers share one bus.
 */
package com.lormebex.app.provider;

import com.lormebex.app.event.Event;

import org.greenrobot.eventbus.EventBus;

public class EventProvider {
    public void post(Event event) {
        EventBus.getDefault().post(event);
    }

    public void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }
}
