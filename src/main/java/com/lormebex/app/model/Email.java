package com.lormebex.app.model;

import com.google.gson.annotations.SerializedName;

/**
 * One address of the user, read from 'email' and 'is_primary'.
 */
public class Email extends Base {

    @SerializedName("email")
    private String email;

    @SerializedName("is_primary")
    private boolean primary;

    public String getEmail() {
        return email;
    }

    public boolean isPrimary() {
        return primary;
    }

}
