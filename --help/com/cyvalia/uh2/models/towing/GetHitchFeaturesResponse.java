package com.cyvalia.uh2.models.towing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetHitchFeaturesResponse implements Parcelable {

    /**
     * The field shares its name with its element class. Inside this class, the qualified name is
     * used where the class is meant.
     */
    @SerializedName("PostHitchFeaturesResult")
    @Expose
    private List<PostHitchFeaturesResult> PostHitchFeaturesResult = new ArrayList<>();

    /**
     * 
     * @return
     *     The PostHitchFeaturesResult
     */
    public List<PostHitchFeaturesResult> getPostHitchFeaturesResult() {
        return PostHitchFeaturesResult;
    }

    /**
     * 
     * @param PostHitchFeaturesResult
     *     The PostHitchFeaturesResult
     */
    public void setPostHitchFeaturesResult(List<PostHitchFeaturesResult> PostHitchFeaturesResult) {
        this.PostHitchFeaturesResult = PostHitchFeaturesResult;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each element goes through writeValue, so each must be a type Parcel can write. Otherwise
        // writing throws RuntimeException.
        dest.writeList(PostHitchFeaturesResult);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<GetHitchFeaturesResponse> CREATOR = new Parcelable.Creator<GetHitchFeaturesResponse>() {

        @Override
        public GetHitchFeaturesResponse createFromParcel(Parcel in) {
            GetHitchFeaturesResponse instance = new GetHitchFeaturesResponse();
            // The element class's loader is used to find its CREATOR on read. Items are appended
            // to the initializer's empty list, so a list that was null comes back empty.
            in.readList(instance.PostHitchFeaturesResult, (com.cyvalia.uh2.models.towing.PostHitchFeaturesResult.class.getClassLoader()));
            return instance;
        }

        @Override
        public GetHitchFeaturesResponse[] newArray(int size) {
            return new GetHitchFeaturesResponse[size];
        }

    };
}
