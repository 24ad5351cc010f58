package com.cyvalia.uh2.models.towing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Wraps a single result object so the whole response can be written to a Parcel.
 */
public class GetTowedVehicleDataResponse implements Parcelable
{

    @SerializedName("PostTowedVehicleDataResult")
    @Expose
    private PostTowedVehicleDataResult PostTowedVehicleDataResult;
    @SuppressWarnings({
        "unused"
    })
    public final static Parcelable.Creator<GetTowedVehicleDataResponse> CREATOR = new Creator<GetTowedVehicleDataResponse>() {


        @SuppressWarnings({
            "unchecked"
        })
        public GetTowedVehicleDataResponse createFromParcel(Parcel in) {
            GetTowedVehicleDataResponse instance = new GetTowedVehicleDataResponse();
            // readValue needs the class loader of the stored type to rebuild it. A null written by
            // writeToParcel comes back as null.
            instance.PostTowedVehicleDataResult = ((PostTowedVehicleDataResult) in.readValue((PostTowedVehicleDataResult.class.getClassLoader())));
            return instance;
        }

        public GetTowedVehicleDataResponse[] newArray(int size) {
            return (new GetTowedVehicleDataResponse[size]);
        }

    }
    ;

    /**
     * 
     * @return
     *     The PostTowedVehicleDataResult
     */
    public PostTowedVehicleDataResult getPostTowedVehicleDataResult() {
        return PostTowedVehicleDataResult;
    }

    /**
     * 
     * @param PostTowedVehicleDataResult
     *     The PostTowedVehicleDataResult
     */
    public void setPostTowedVehicleDataResult(PostTowedVehicleDataResult PostTowedVehicleDataResult) {
        this.PostTowedVehicleDataResult = PostTowedVehicleDataResult;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // This must stay the only value written, matching the single read in createFromParcel.
        dest.writeValue(PostTowedVehicleDataResult);
    }

    public int describeContents() {
        return  0;
    }

}
