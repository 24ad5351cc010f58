package com.cyvalia.uh2.models.authcookie;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body carrying the cookie to check, under the key "authCookie".
 */
public class ValidateAuthCookieRequest implements Parcelable {

    @SerializedName("authCookie")
    @Expose
    private String authCookie;

    public String getAuthCookie() {
        return authCookie;
    }

    public void setAuthCookie(String authCookie) {
        this.authCookie = authCookie;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // There is one value, written with writeValue so a null cookie survives the round trip.
        // createFromParcel reads exactly this one value.
        dest.writeValue(authCookie);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ValidateAuthCookieRequest> CREATOR = new Creator<ValidateAuthCookieRequest>() {
        @SuppressWarnings({
                "unchecked"
        })
        public ValidateAuthCookieRequest createFromParcel(Parcel in) {
            ValidateAuthCookieRequest instance = new ValidateAuthCookieRequest();
            // Reads the single value that writeToParcel wrote.
            instance.authCookie = ((String) in.readValue((String.class.getClassLoader())));
            return instance;
        }

        public ValidateAuthCookieRequest[] newArray(int size) {
            return (new ValidateAuthCookieRequest[size]);
        }

    };
}
