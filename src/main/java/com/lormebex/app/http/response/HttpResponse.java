/*
 * Common envelope for HTTP replies: it maps the JSON keys errors, status_code and status_txt, plus
 * a data payload whose type each subclass chooses.
 */
package com.lormebex.app.http.response;

import com.google.gson.annotations.SerializedName;

public abstract class HttpResponse<ResponseData> {

    private ResponseData data;

    @SerializedName("errors")
    private String errors;

    @SerializedName("status_code")
    private int statusCode;

    @SerializedName("status_txt")
    private String statusText;

    public ResponseData getData() {
        return data;
    }

    public String getErrors() {
        return errors;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusText() {
        return statusText;
    }

    /**
     * Success means a status code of exactly 200, so any other code, including other 2xx values,
     * counts as failure.
     */
    public boolean isSuccessful() {
        return statusCode == 200;
    }

    public interface Data {}

}
