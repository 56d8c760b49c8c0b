/*
 * Shared base for response models, mapping the JSON keys errors, message and pagination;
 * subclasses add their own payload fields beside these.
 */
package com.lormebex.app.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Base {

    /**
     * Each entry pairs an error code with a field value.
     */
    @SerializedName("errors")
    private List<ErrorData> errors;

    @SerializedName("message")
    private String message;

    @SerializedName("pagination")
    private Pagination pagination;

    public List<ErrorData> getErrors() {
        return errors;
    }

    public String getMessage() {
        return message;
    }

    public Pagination getPagination() {
        return pagination;
    }

}
