package com.cyvalia.uh2.models.towing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcelable holder for one PostValidateTruckHookupsResult entry of the reply. createFromParcel
 * must read the fields in the same order that writeToParcel writes them.
 */
public class PostValidateTruckHookupsResult   implements Parcelable {

    /**
     * This initializer matters in two places. A JSON reply without this key leaves the list empty.
     * createFromParcel also reads into this list, so it must exist before the read.
     */
    @SerializedName("BusinessWarningList")
    @Expose
    private List<Object> BusinessWarningList = new ArrayList<Object>();
    @SerializedName("HasWarning")
    @Expose
    private Boolean HasWarning;
    @SerializedName("Result")
    @Expose
    private List<Result> Result = new ArrayList<Result>();

    /**
     * 
     * @return
     *     The BusinessWarningList
     */
    public List<Object> getBusinessWarningList() {
        // Returns the stored list itself, not a copy, so changes a caller makes show up in this
        // object.
        return BusinessWarningList;
    }

    /**
     * 
     * @param BusinessWarningList
     *     The BusinessWarningList
     */
    public void setBusinessWarningList(List<Object> BusinessWarningList) {
        this.BusinessWarningList = BusinessWarningList;
    }

    /**
     * 
     * @return
     *     The HasWarning
     */
    public Boolean getHasWarning() {
        return HasWarning;
    }

    /**
     * 
     * @param HasWarning
     *     The HasWarning
     */
    public void setHasWarning(Boolean HasWarning) {
        this.HasWarning = HasWarning;
    }

    /**
     * 
     * @return
     *     The Result
     */
    public List<Result> getResult() {
        return Result;
    }

    /**
     * 
     * @param Result
     *     The Result
     */
    public void setResult(List<Result> Result) {
        this.Result = Result;
    }

    public static final Parcelable.Creator<PostValidateTruckHookupsResult> CREATOR = new Parcelable.Creator<PostValidateTruckHookupsResult>() {
        public PostValidateTruckHookupsResult createFromParcel(Parcel parcel) {
            PostValidateTruckHookupsResult postValidateTruckHookupsResult = new PostValidateTruckHookupsResult();

            // readList appends to the list that already exists rather than replacing it. A list
            // written as null is read back as empty, not as null.
            parcel.readList(postValidateTruckHookupsResult.BusinessWarningList, Object.class.getClassLoader());
            // HasWarning is a Boolean that can be null. writeValue and readValue keep a null as
            // null, so a missing flag stays missing after the round trip.
            postValidateTruckHookupsResult.HasWarning = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
            parcel.readList(postValidateTruckHookupsResult.Result, Result.class.getClassLoader());

            return postValidateTruckHookupsResult;
        }

        public PostValidateTruckHookupsResult[] newArray(int i) {
            return new PostValidateTruckHookupsResult[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeList(BusinessWarningList);
        parcel.writeValue(HasWarning);
        parcel.writeList(Result);
    }

}
