package com.cyvalia.uh2.models.towing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcelable wrapper for the list returned under the key PostValidateMatrixResult.
 */
public class ValidateMatrixResponse  implements Parcelable {

    /**
     * This list starts empty, so a reply without the key gives an empty list. createFromParcel
     * also reads into this instance.
     */
    @SerializedName("PostValidateMatrixResult")
    @Expose
    private List<PostValidateMatrixResult> PostValidateMatrixResult = new ArrayList<PostValidateMatrixResult>();

    /**
     * 
     * @return
     *     The PostValidateMatrixResult
     */
    public List<PostValidateMatrixResult> getPostValidateMatrixResult() {
        return PostValidateMatrixResult;
    }

    /**
     * 
     * @param PostValidateMatrixResult
     *     The PostValidateMatrixResult
     */
    public void setPostValidateMatrixResult(List<PostValidateMatrixResult> PostValidateMatrixResult) {
        this.PostValidateMatrixResult = PostValidateMatrixResult;
    }

    public static final Parcelable.Creator<ValidateMatrixResponse> CREATOR = new Parcelable.Creator<ValidateMatrixResponse>() {
        public ValidateMatrixResponse createFromParcel(Parcel parcel) {
            ValidateMatrixResponse matrixResponse = new ValidateMatrixResponse();

            // readList appends to the existing list. Each element must be a type that writeList
            // and readList support with this class loader.
            parcel.readList(matrixResponse.PostValidateMatrixResult, PostValidateMatrixResult.class.getClassLoader());

            return matrixResponse;
        }

        public ValidateMatrixResponse[] newArray(int i) {
            return new ValidateMatrixResponse[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeList(PostValidateMatrixResult);
    }
}
