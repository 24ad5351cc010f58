package com.cyvalia.uh2.models.towing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetMakesResponse implements Parcelable {

    /**
     * The list starts empty, so a missing key gives an empty list. A JSON null leaves the field
     * null.
     */
    @SerializedName("PostMakesResult")
    @Expose
    private List<String> PostMakesResult = new ArrayList<>();

    /**
     * 
     * @return
     *     The PostMakesResult
     */
    public List<String> getPostMakesResult() {
        return PostMakesResult;
    }

    /**
     * 
     * @param PostMakesResult
     *     The PostMakesResult
     */
    public void setPostMakesResult(List<String> PostMakesResult) {
        this.PostMakesResult = PostMakesResult;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each string is written with a type tag. A null list is recorded as size -1.
        dest.writeList(PostMakesResult);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<GetMakesResponse> CREATOR = new Parcelable.Creator<GetMakesResponse>() {

        @Override
        public GetMakesResponse createFromParcel(Parcel in) {
            GetMakesResponse instance = new GetMakesResponse();
            // The strings are appended to the initializer's empty list. A list that was null when
            // written therefore comes back empty instead of null.
            in.readList(instance.PostMakesResult, (String.class.getClassLoader()));
            return instance;
        }

        @Override
        public GetMakesResponse[] newArray(int size) {
            return new GetMakesResponse[size];
        }

    };
}
