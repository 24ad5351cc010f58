package com.cyvalia.uh2.models.towing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetAllYearsResponse implements Parcelable {

    // Read from the "PostAllYearsResult" key of the response.
    @SerializedName("PostAllYearsResult")
    @Expose
    private List<Integer> GetAllYearsResult = new ArrayList<>();

    /**
     * 
     * @return
     *     The GetAllYearsResult
     */
    public List<Integer> getGetAllYearsResult() {
        return GetAllYearsResult;
    }

    /**
     * 
     * @param GetAllYearsResult
     *     The PostAllYearsResult
     */
    public void setGetAllYearsResult(List<Integer> GetAllYearsResult) {
        this.GetAllYearsResult = GetAllYearsResult;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList writes the size and then each Integer with a type tag. A null list is written
        // as size -1.
        dest.writeList(GetAllYearsResult);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<GetAllYearsResponse> CREATOR = new Parcelable.Creator<GetAllYearsResponse>() {

        @Override
        public GetAllYearsResponse createFromParcel(Parcel in) {
            GetAllYearsResponse instance = new GetAllYearsResponse();
            // readList appends to the empty list created by the field initializer. A list that was
            // null when written therefore comes back empty, not null.
            in.readList(instance.GetAllYearsResult, (Integer.class.getClassLoader()));
            return instance;
        }

        @Override
        public GetAllYearsResponse[] newArray(int size) {
            return new GetAllYearsResponse[size];
        }

    };
}
