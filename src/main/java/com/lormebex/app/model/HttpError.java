package com.lormebex.app.model;

import com.google.gson.annotations.SerializedName;

/**
 * A failed request as the callers see it: HTTP status code, status text and message. It is also
 * read by Gson from an OAuth error body, which uses the same status_code / status_txt names as
 * HttpResponse.
 */
public class HttpError {

    @SerializedName("status_code")
    private int statusCode;

    @SerializedName("status_txt")
    private String statusText;

    @SerializedName("message")
    private String message;

    public HttpError(int statusCode, String statusText, String message) {
        this.statusCode = statusCode;
        this.statusText = statusText;
        this.message = message;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusText() {
        return statusText;
    }

    public String getMessage() {
        return message;
    }

}
