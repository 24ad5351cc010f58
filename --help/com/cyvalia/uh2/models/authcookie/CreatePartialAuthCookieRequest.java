package com.cyvalia.uh2.models.authcookie;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body carrying only the customer GUID, under the key "customerGuid".
 */
public class CreatePartialAuthCookieRequest implements Parcelable {

    @SerializedName("customerGuid")
    @Expose
    private String customerGuid;

    public String getCustomerGuid() {
        return customerGuid;
    }

    public void setCustomerGuid(String customerGuid) {
        this.customerGuid = customerGuid;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // There is one value, written with writeValue so a null GUID survives the round trip.
        // createFromParcel reads exactly this one value.
        dest.writeValue(customerGuid);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CreatePartialAuthCookieRequest> CREATOR = new Creator<CreatePartialAuthCookieRequest>() {
            @SuppressWarnings({
                    "unchecked"
            })
            public CreatePartialAuthCookieRequest createFromParcel(Parcel in) {
                CreatePartialAuthCookieRequest instance = new CreatePartialAuthCookieRequest();
                // The cast is unchecked at compile time. Anything other than a String here throws
                // ClassCastException.
                instance.customerGuid = ((String) in.readValue((String.class.getClassLoader())));
                return instance;
        }

        public CreatePartialAuthCookieRequest[] newArray(int size) {
            return (new CreatePartialAuthCookieRequest[size]);
        }

    };
}
