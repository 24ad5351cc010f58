package com.cyvalia.uh2.models.customer;

import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body that carries a last-read date and can be passed between Android components as a
 * Parcelable.
 */
public class GetCustomerSecureByGuidRequest implements Parcelable {

    @SerializedName("__type")
    @Expose(deserialize = false)
    private String Type;
    @SerializedName("LastReadDate")
    @Expose
    private String LastReadDate;
    @SerializedName("AuthenticationGuid")
    @Expose
    private String AuthenticationGuid;
    @SerializedName("CustomerGuid")
    @Expose
    private String CustomerGuid;

    /**
     *
     * @return
     * 		The Type
     */
    public String getType() {
        return Type;
    }

    /**
     *
     * @param Type
     * 		The __type
     */
    public void setType(String Type) {
        this.Type = Type;
    }

    /**
     *
     * @return
     * 		The LastReadDate
     */
    public String getLastReadDate() {
        return LastReadDate;
    }

    /**
     *
     * @param LastReadDate
     * 		The LastReadDate
     */
    public void setLastReadDate(String LastReadDate) {
        this.LastReadDate = LastReadDate;
    }

    /**
     *
     * @return
     * 		The AuthenticationGuid
     */
    public String getAuthenticationGuid() {
        return AuthenticationGuid;
    }

    /**
     *
     * @param AuthenticationGuid
     * 		The AuthenticationGuid
     */
    public void setAuthenticationGuid(String AuthenticationGuid) {
        this.AuthenticationGuid = AuthenticationGuid;
    }

    /**
     *
     * @return
     * 		The CustomerGuid
     */
    public String getCustomerGuid() {
        return CustomerGuid;
    }

    /**
     *
     * @param CustomerGuid
     * 		The CustomerGuid
     */
    public void setCustomerGuid(String CustomerGuid) {
        this.CustomerGuid = CustomerGuid;
    }

    public GetCustomerSecureByGuidRequest() {
        // The tag is set only here. Instances rebuilt from a Parcel take Type from the parcel
        // instead, so a parcel written with a null Type gives a null Type.
        Type = "GetCustomerSecureByGuidRequest:#FenvoTorCustomer.Models.RequestObjects";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // Four values in a fixed order: Type, LastReadDate, AuthenticationGuid, CustomerGuid. The
        // Parcel constructor reads them back in this same order.
        dest.writeValue(this.Type);
        dest.writeValue(this.LastReadDate);
        dest.writeValue(this.AuthenticationGuid);
        dest.writeValue(this.CustomerGuid);
    }

    /**
     * Private so that instances are rebuilt only through CREATOR. It bypasses the public
     * constructor, so the default tag is not applied.
     */
    private GetCustomerSecureByGuidRequest(android.os.Parcel in) {
        this.Type = (String) in.readValue(String.class.getClassLoader());
        this.LastReadDate = (String) in.readValue(String.class.getClassLoader());
        this.AuthenticationGuid = (String) in.readValue(String.class.getClassLoader());
        this.CustomerGuid = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Parcel looks up this static field by the name CREATOR to rebuild instances.
     */
    public static final Creator<GetCustomerSecureByGuidRequest> CREATOR = new Creator<GetCustomerSecureByGuidRequest>() {
        public GetCustomerSecureByGuidRequest createFromParcel(android.os.Parcel source) {
            return new GetCustomerSecureByGuidRequest(source);
        }

        public GetCustomerSecureByGuidRequest[] newArray(int size) {
            return new GetCustomerSecureByGuidRequest[size];
        }
    };
}
