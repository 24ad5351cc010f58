package com.cyvalia.uh2.models.customer;

import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Unlike the other requests, this one has no type tag, so its JSON carries only the two fields
 * below.
 */
public class GetOrdersByCustomerRequest implements Parcelable {

    @SerializedName("CustomerGuid")
    @Expose
    private String CustomerGuid;
    /**
     * Kept as text and never parsed here, so its format is whatever the caller supplies.
     */
    @SerializedName("LastReadDate")
    @Expose
    private String LastReadDate;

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
     * @return The LastReadDate
     */
    public String getLastReadDate() {
        return LastReadDate;
    }

    /**
     * @param LastReadDate The LastReadDate
     */
    public void setLastReadDate(String LastReadDate) {
        this.LastReadDate = LastReadDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // Order must match the Parcel constructor: CustomerGuid first, then LastReadDate.
        dest.writeValue(CustomerGuid);
        dest.writeValue(LastReadDate);
    }

    /**
     * Public no-argument constructor so that callers can build an empty request, since the Parcel
     * constructor is private.
     */
    public GetOrdersByCustomerRequest() {
    }

    private GetOrdersByCustomerRequest(android.os.Parcel in) {
        this.CustomerGuid = (String) in.readValue(String.class.getClassLoader());
        this.LastReadDate = (String) in.readValue(String.class.getClassLoader());
    }

    public static final Parcelable.Creator<GetOrdersByCustomerRequest> CREATOR = new Parcelable.Creator<GetOrdersByCustomerRequest>() {
        public GetOrdersByCustomerRequest createFromParcel(android.os.Parcel source) {
            return new GetOrdersByCustomerRequest(source);
        }

        public GetOrdersByCustomerRequest[] newArray(int size) {
            return new GetOrdersByCustomerRequest[size];
        }
    };
}
