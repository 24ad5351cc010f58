package com.cyvalia.uh2.models.towing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetHitchRelatedFeaturesResponse implements Parcelable {

    /**
     * The list starts empty, so a missing key reads as empty. An explicit JSON null or a null
     * setter argument leaves it null.
     */
    @SerializedName("PostHitchRelatedFeaturesResult")
    @Expose
    private List<PostHitchRelatedFeaturesResult> PostHitchRelatedFeaturesResult = new ArrayList<>();

    /**
     * 
     * @return
     *     The PostHitchRelatedFeaturesResult
     */
    public List<PostHitchRelatedFeaturesResult> getPostHitchRelatedFeaturesResult() {
        return PostHitchRelatedFeaturesResult;
    }

    /**
     * 
     * @param PostHitchRelatedFeaturesResult
     *     The PostHitchRelatedFeaturesResult
     */
    public void setPostHitchRelatedFeaturesResult(List<PostHitchRelatedFeaturesResult> PostHitchRelatedFeaturesResult) {
        this.PostHitchRelatedFeaturesResult = PostHitchRelatedFeaturesResult;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each element is written with writeValue, so every element must be a type Parcel
        // supports. Otherwise writing throws RuntimeException.
        dest.writeList(PostHitchRelatedFeaturesResult);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<GetHitchRelatedFeaturesResponse> CREATOR = new Parcelable.Creator<GetHitchRelatedFeaturesResponse>() {

        @Override
        public GetHitchRelatedFeaturesResponse createFromParcel(Parcel in) {
            GetHitchRelatedFeaturesResponse instance = new GetHitchRelatedFeaturesResponse();
            // Elements are appended to the empty initial list, and their class loader locates the
            // element CREATOR. A list that was null when written is read back as empty.
            in.readList(instance.PostHitchRelatedFeaturesResult, (com.cyvalia.uh2.models.towing.PostHitchRelatedFeaturesResult.class.getClassLoader()));
            return instance;
        }

        @Override
        public GetHitchRelatedFeaturesResponse[] newArray(int size) {
            return new GetHitchRelatedFeaturesResponse[size];
        }

    };

}
