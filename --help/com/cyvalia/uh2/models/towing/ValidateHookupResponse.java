package com.cyvalia.uh2.models.towing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Parcelable wrapper that holds one PostValidateHookupResult under that JSON key.
 */
public class ValidateHookupResponse  implements Parcelable {

    @SerializedName("PostValidateHookupResult")
    @Expose
    private PostValidateHookupResult PostValidateHookupResult;

    /**
     * 
     * @return
     *     The PostValidateHookupResult
     */
    public PostValidateHookupResult getPostValidateHookupResult() {
        return PostValidateHookupResult;
    }

    /**
     * 
     * @param PostValidateHookupResult
     *     The PostValidateHookupResult
     */
    public void setPostValidateHookupResult(PostValidateHookupResult PostValidateHookupResult) {
        this.PostValidateHookupResult = PostValidateHookupResult;
    }

    public static final Parcelable.Creator<ValidateHookupResponse> CREATOR = new Parcelable.Creator<ValidateHookupResponse>() {
        public ValidateHookupResponse createFromParcel(Parcel parcel) {
            ValidateHookupResponse response = new ValidateHookupResponse();

            // readValue returns whatever writeValue stored, including null. The value written must
            // be a type that writeValue supports, or writeToParcel throws.
            response.PostValidateHookupResult = (PostValidateHookupResult) parcel.readValue(PostValidateHookupResult.class.getClassLoader());

            return response;
        }

        public ValidateHookupResponse[] newArray(int i) {
            return new ValidateHookupResponse[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(PostValidateHookupResult);
    }
}
