/*
 * Pairs a message kind with an int message value; both are fixed at construction and only read
 * afterwards.
 */
package com.lormebex.app.event;

/**
 * Event to display various message types.
 */
public class MessageEvent implements Event {

    private Type type;
    private int message;

    public MessageEvent(Type type, int message) {
        this.type = type;
        this.message = message;
    }

    public int getMessage() {
        return message;
    }

    public Type getType() {
        return type;
    }

    /**
     * Three kinds: success, error and toast.
     */
    public enum Type {
        SUCCESS,
        ERROR,
        TOAST
    }
}
