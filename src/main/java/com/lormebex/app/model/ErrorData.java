/*
 * One error entry: error_code plus the field key, which is exposed through getErrorMessage.
 */
package com.lormebex.app.model;

import com.google.gson.annotations.SerializedName;

public class ErrorData {

    @SerializedName("error_code")
    private String errorCode;

    @SerializedName("field")
    private String errorMessage;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

}
