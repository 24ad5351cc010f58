package com.cyvalia.uh2.models.authcookie;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Login request body. Gson serializes it with the keys "username" and "password".
 */
public class CreateFullAuthCookieRequest implements Parcelable {

    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("password")
    @Expose
    private String password;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match createFromParcel: username, then password. writeValue tags
        // each value, so a null comes back as null.
        dest.writeValue(username);
        dest.writeValue(password);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CreateFullAuthCookieRequest> CREATOR = new Creator<CreateFullAuthCookieRequest>() {
        @SuppressWarnings({
                "unchecked"
        })
        public CreateFullAuthCookieRequest createFromParcel(Parcel in) {
            CreateFullAuthCookieRequest instance = new CreateFullAuthCookieRequest();
            // Read in the same order writeToParcel wrote them.
            instance.username = ((String) in.readValue((String.class.getClassLoader())));
            instance.password = ((String) in.readValue((String.class.getClassLoader())));
            return instance;
        }

        public CreateFullAuthCookieRequest[] newArray(int size) {
            return (new CreateFullAuthCookieRequest[size]);
        }

    };
}
