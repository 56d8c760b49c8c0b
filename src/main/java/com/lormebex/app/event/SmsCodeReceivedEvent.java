/*
 * Carries a received SMS code string, set once and read with getCode.
 */
package com.lormebex.app.event;

public class SmsCodeReceivedEvent implements Event{

    private String code;

    public SmsCodeReceivedEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
