/*
 * Empty marker interface that lets the event classes be handled as one type.
 */
package com.lormebex.app.event;

public interface Event {
}
