package com.lormebex;

/**
 * A failed SDK call, handed to Bitly.Callback.onError. Inside this package the name stands for
 * this class, not java.lang.Error.
 */
public class Error {

    private final String errorMessage;
    private final Exception exception;
    private final String url;
    private final Response response;

    /**
     * @param errorMessage what went wrong
     * @param exception    the cause, or null for the SDK's own checks
     * @param url          the link the call was about, or null
     * @param response     the reply, when one arrived; null otherwise
     */
    Error(String errorMessage, Exception exception, String url, Response response) {
        this.errorMessage = errorMessage;
        this.exception = exception;
        this.url = url;
        this.response = response;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
