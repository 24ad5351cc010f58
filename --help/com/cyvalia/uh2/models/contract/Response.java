package com.cyvalia.uh2.models.contract;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Status block shared by responses, parcelable so it can travel in a Bundle or Intent.
 */
public class Response implements Parcelable {

    @SerializedName("BusinessWarningList")
    @Expose
    private List<BusinessWarning> BusinessWarningList = new ArrayList<BusinessWarning>();
    @SerializedName("HasException")
    @Expose
    private Boolean HasException;
    @SerializedName("HasWarning")
    @Expose
    private Boolean HasWarning;
    @SerializedName("RequestGuid")
    @Expose
    private String RequestGuid;

    public List<BusinessWarning> getBusinessWarningList() {
        return BusinessWarningList;
    }

    public void setBusinessWarningList(List<BusinessWarning> businessWarningList) {
        this.BusinessWarningList = businessWarningList;
    }

    public Boolean getHasException() {
        return HasException;
    }

    public void setHasException(Boolean hasException) {
        this.HasException = hasException;
    }

    public Boolean getHasWarning() {
        return HasWarning;
    }

    /**
     * Treats a null flag as false, whereas getHasWarning returns the null as is.
     */
    public boolean hasWarning() {
        return HasWarning != null && HasWarning;
    }

    public void setHasWarning(Boolean hasWarning) {
        this.HasWarning = hasWarning;
    }

    public String getRequestGuid() {
        return RequestGuid;
    }

    public void setRequestGuid(String requestGuid) {
        RequestGuid = requestGuid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes must stay in the same order as the reads in createFromParcel.
        dest.writeList(BusinessWarningList);
        dest.writeValue(HasException);
        dest.writeValue(HasWarning);
        dest.writeValue(RequestGuid);
    }

    public Response() {
    }

    public static final Parcelable.Creator<Response> CREATOR = new Creator<Response>() {
        @Override
        public Response createFromParcel(Parcel source) {
            Response response = new Response();
            // readList appends into the list the field initializer already created. A null list
            // written by writeList comes back as that empty list, not as null.
            source.readList(response.BusinessWarningList, BusinessWarning.class.getClassLoader());
            response.HasException = (Boolean) source.readValue(Boolean.class.getClassLoader());
            response.HasWarning = (Boolean) source.readValue(Boolean.class.getClassLoader());
            response.RequestGuid = (String) source.readValue(String.class.getClassLoader());
            return response;
        }

        @Override
        public Response[] newArray(int size) {
            return new Response[size];
        }
    };

}
