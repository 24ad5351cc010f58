package com.cyvalia.uh2.models.customer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of the ResetPasswordWithPin call (posted to Rest/, routed by the urn-routing headers).
 */
public class ResetPasswordWithPinRequest {

    @SerializedName("Username")
    @Expose
    private String username;
    @SerializedName("Pin")
    @Expose
    private String pin;
    @SerializedName("Password")
    @Expose
    private String password;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
