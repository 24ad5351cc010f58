package com.cyvalia.uh2.models.customer;

import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body that Gson serialises and that can be passed between Android components as a
 * Parcelable.
 */
public class GetCustomerByCustomerGuidRequest implements Parcelable {

    @SerializedName("__type")
    @Expose(deserialize = false)
    private String Type = "GetCustomerByCustomerGuidRequest:#FenvoTorCustomer.Models.RequestObjects";
    @SerializedName("AuthenticationGuid")
    @Expose
    private String AuthenticationGuid;
    @SerializedName("CustomerGuid")
    @Expose
    private String CustomerGuid;

    /**
     * @return The Type
     */
    public String getType() {
        return Type;
    }

    /**
     * @param Type The Type
     */
    public void setType(String Type) {
        this.Type = Type;
    }

    /**
     * @return The AuthenticationGuid
     */
    public String getAuthenticationGuid() {
        return AuthenticationGuid;
    }

    /**
     * @param AuthenticationGuid The AuthenticationGuid
     */
    public void setAuthenticationGuid(String AuthenticationGuid) {
        this.AuthenticationGuid = AuthenticationGuid;
    }

    /**
     * @return The CustomerGuid
     */
    public String getCustomerGuid() {
        return CustomerGuid;
    }

    /**
     * @param CustomerGuid The CustomerGuid
     */
    public void setCustomerGuid(String CustomerGuid) {
        this.CustomerGuid = CustomerGuid;
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // The write order must match the Parcel constructor, because Parcel values are read back
        // in the order they were written.
        dest.writeValue(Type);
        dest.writeValue(AuthenticationGuid);
        dest.writeValue(CustomerGuid);
    }

    public GetCustomerByCustomerGuidRequest() {
    }

    private GetCustomerByCustomerGuidRequest(android.os.Parcel in) {
        // writeValue records a type for each value, so null strings survive the round trip.
        this.Type = (String) in.readValue(String.class.getClassLoader());
        this.AuthenticationGuid = (String) in.readValue(String.class.getClassLoader());
        this.CustomerGuid = (String) in.readValue(String.class.getClassLoader());
    }

    public static final Creator<GetCustomerByCustomerGuidRequest> CREATOR = new Creator<GetCustomerByCustomerGuidRequest>() {
        public GetCustomerByCustomerGuidRequest createFromParcel(android.os.Parcel source) {
            return new GetCustomerByCustomerGuidRequest(source);
        }

        public GetCustomerByCustomerGuidRequest[] newArray(int size) {
            return new GetCustomerByCustomerGuidRequest[size];
        }
    };
}
