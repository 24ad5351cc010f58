package com.cyvalia.uh2.models.payments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * User block of payment calls; the app sends it empty.
 */
public class UserInfo {




}
