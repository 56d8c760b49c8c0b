package com.lormebex.event;

/**
 * An event that can be sent to the EventBus
 * Implement this interface to create new events
 */
public interface Event {
}
