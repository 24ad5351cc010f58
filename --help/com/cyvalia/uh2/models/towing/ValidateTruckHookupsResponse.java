package com.cyvalia.uh2.models.towing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcelable wrapper for the list of truck hookup results under the key
 * PostValidateTruckHookupsResult.
 */
public class ValidateTruckHookupsResponse   implements Parcelable {

    /**
     * Starts as an empty list, which createFromParcel relies on when it reads into it. An explicit
     * JSON null from Gson replaces the list with null.
     */
    @SerializedName("PostValidateTruckHookupsResult")
    @Expose
    private List<PostValidateTruckHookupsResult> PostValidateTruckHookupsResult = new ArrayList<PostValidateTruckHookupsResult>();

    /**
     * 
     * @return
     *     The PostValidateTruckHookupsResult
     */
    public List<PostValidateTruckHookupsResult> getPostValidateTruckHookupsResult() {
        return PostValidateTruckHookupsResult;
    }

    /**
     * 
     * @param PostValidateTruckHookupsResult
     *     The PostValidateTruckHookupsResult
     */
    public void setPostValidateTruckHookupsResult(List<PostValidateTruckHookupsResult> PostValidateTruckHookupsResult) {
        this.PostValidateTruckHookupsResult = PostValidateTruckHookupsResult;
    }

    public static final Parcelable.Creator<ValidateTruckHookupsResponse> CREATOR = new Parcelable.Creator<ValidateTruckHookupsResponse>() {
        public ValidateTruckHookupsResponse createFromParcel(Parcel parcel) {
            ValidateTruckHookupsResponse truckHookupsResponse = new ValidateTruckHookupsResponse();

            // Elements are PostValidateTruckHookupsResult values. Each one is rebuilt through that
            // class's CREATOR, using its class loader.
            parcel.readList(truckHookupsResponse.PostValidateTruckHookupsResult, PostValidateTruckHookupsResult.class.getClassLoader());

            return truckHookupsResponse;
        }

        public ValidateTruckHookupsResponse[] newArray(int i) {
            return new ValidateTruckHookupsResponse[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeList(PostValidateTruckHookupsResult);
    }
}
