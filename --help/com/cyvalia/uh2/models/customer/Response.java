package com.cyvalia.uh2.models.customer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Response implements Parcelable {

    public static final Creator<Response> CREATOR = new Creator<Response>() {
        public Response createFromParcel(Parcel in) {
            Response instance = new Response();
            // readList fills the list it is given instead of returning one, so this relies on the
            // field initializer having created it. Elements are resolved with BusinessWarning's
            // class loader.
            in.readList(instance.BusinessWarningList, (BusinessWarning.class.getClassLoader()));
            return instance;
        }

        public Response[] newArray(int size) {
            return (new Response[size]);
        }
    };
    /**
     * Starts empty, so a response without this key still gives an empty list rather than null.
     */
    @Expose
    @SerializedName("BusinessWarningList")
    private List<BusinessWarning> BusinessWarningList = new ArrayList<BusinessWarning>();

    public List<BusinessWarning> getBusinessWarningList() {
        return BusinessWarningList;
    }

    public void setBusinessWarningList(List<BusinessWarning> businessWarningList) {
        BusinessWarningList = businessWarningList;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(BusinessWarningList);
    }

}
