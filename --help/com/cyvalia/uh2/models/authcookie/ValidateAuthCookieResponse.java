package com.cyvalia.uh2.models.authcookie;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValidateAuthCookieResponse implements Parcelable {

    /**
     * Boxed so that an "isValid" absent from the JSON stays null and is not read as false.
     */
    @SerializedName("isValid")
    @Expose
    private Boolean isValid;
    @SerializedName("customerGuid")
    @Expose
    private String customerGuid;
    @SerializedName("expiresUtc")
    @Expose
    private String expiresUtc;
    @SerializedName("authLevel")
    @Expose
    private String authLevel;

    /**
     * Treats null as not valid. Use getIsValid to tell a missing value apart from an explicit
     * false.
     */
    public boolean isValid() {
        return isValid != null && isValid.booleanValue();
    }

    public Boolean getIsValid() {
        return isValid;
    }

    public void setIsValid(Boolean isValid) {
        this.isValid = isValid;
    }

    public String getCustomerGuid() {
        return customerGuid;
    }

    public void setCustomerGuid(String customerGuid) {
        this.customerGuid = customerGuid;
    }

    public String getExpiresUtc() {
        return expiresUtc;
    }

    public void setExpiresUtc(String expiresUtc) {
        this.expiresUtc = expiresUtc;
    }

    public String getAuthLevel() {
        return authLevel;
    }

    public void setAuthLevel(String authLevel) {
        this.authLevel = authLevel;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the reads in createFromParcel: isValid, customerGuid, expiresUtc,
        // authLevel. writeValue keeps a null Boolean distinct from false.
        dest.writeValue(isValid);
        dest.writeValue(customerGuid);
        dest.writeValue(expiresUtc);
        dest.writeValue(authLevel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ValidateAuthCookieResponse> CREATOR = new Creator<ValidateAuthCookieResponse>() {
        @SuppressWarnings({
                "unchecked"
        })
        public ValidateAuthCookieResponse createFromParcel(Parcel in) {
            ValidateAuthCookieResponse instance = new ValidateAuthCookieResponse();
            // Reads in the same order writeToParcel wrote them. A null isValid comes back as null.
            instance.isValid = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
            instance.customerGuid = ((String) in.readValue((String.class.getClassLoader())));
            instance.expiresUtc = ((String) in.readValue((String.class.getClassLoader())));
            instance.authLevel = ((String) in.readValue((String.class.getClassLoader())));
            return instance;
        }

        public ValidateAuthCookieResponse[] newArray(int size) {
            return (new ValidateAuthCookieResponse[size]);
        }

    };
}
