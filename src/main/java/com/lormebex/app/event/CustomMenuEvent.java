/*
 * Marker event with no data; its type alone is the signal.
 */
package com.lormebex.app.event;

public class CustomMenuEvent implements Event {
}
