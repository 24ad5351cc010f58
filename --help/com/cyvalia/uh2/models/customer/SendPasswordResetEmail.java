package com.cyvalia.uh2.models.customer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of the SendPasswordResetEmail call (posted to Rest/, routed by the urn-routing headers).
 */
public class SendPasswordResetEmail {

    @SerializedName("Username")
    @Expose
    private String username;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
