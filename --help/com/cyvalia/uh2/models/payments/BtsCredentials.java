package com.cyvalia.uh2.models.payments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Credentials block of payment calls; the app sends it empty (the service fills it from the routing token).
 */
public class BtsCredentials {




}
