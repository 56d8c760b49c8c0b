/*
 * Forwards register, unregister and post calls to the object returned by EventBus.a().
 */
package com.lormebex.provider;

import com.lormebex.event.Event;

import org.greenrobot.eventbus.EventBus;

public class EventProvider {
    public void register(Object object) {
        EventBus.a().a(object);
    }

    public void unregister(Object object) {
        EventBus.a().b(object);
    }

    public void post(Event event) {
        EventBus.a().c(event);
    }
}
