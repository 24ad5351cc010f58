package com.cyvalia.uh2.models.towing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetHookupRelatedFeaturesResponse implements Parcelable {

    /**
     * The list starts empty, so a missing key gives an empty list. An explicit JSON null or a null
     * setter argument makes it null.
     */
    @SerializedName("PostHookupRelatedFeaturesResult")
    @Expose
    private List<PostHookupRelatedFeaturesResult> PostHookupRelatedFeaturesResult = new ArrayList<>();

    /**
     * 
     * @return
     *     The PostHookupRelatedFeaturesResult
     */
    public List<PostHookupRelatedFeaturesResult> getPostHookupRelatedFeaturesResult() {
        return PostHookupRelatedFeaturesResult;
    }

    /**
     * 
     * @param PostHookupRelatedFeaturesResult
     *     The PostHookupRelatedFeaturesResult
     */
    public void setPostHookupRelatedFeaturesResult(List<PostHookupRelatedFeaturesResult> PostHookupRelatedFeaturesResult) {
        this.PostHookupRelatedFeaturesResult = PostHookupRelatedFeaturesResult;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList passes every element to writeValue. Any element whose type Parcel cannot write
        // makes this throw RuntimeException.
        dest.writeList(PostHookupRelatedFeaturesResult);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<GetHookupRelatedFeaturesResponse> CREATOR = new Parcelable.Creator<GetHookupRelatedFeaturesResponse>() {

        @Override
        public GetHookupRelatedFeaturesResponse createFromParcel(Parcel in) {
            GetHookupRelatedFeaturesResponse instance = new GetHookupRelatedFeaturesResponse();
            // The element class's loader is used to locate its CREATOR. Items are appended to the
            // initializer's empty list, so a list that was null comes back empty rather than null.
            in.readList(instance.PostHookupRelatedFeaturesResult, (com.cyvalia.uh2.models.towing.PostHookupRelatedFeaturesResult.class.getClassLoader()));
            return instance;
        }

        @Override
        public GetHookupRelatedFeaturesResponse[] newArray(int size) {
            return new GetHookupRelatedFeaturesResponse[size];
        }

    };
}
