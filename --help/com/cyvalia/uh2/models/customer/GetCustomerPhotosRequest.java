package com.cyvalia.uh2.models.customer;

import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetCustomerPhotosRequest implements Parcelable {

    @SerializedName("__type")
    @Expose
    private String Type;
    @SerializedName("CustomerGuid")
    @Expose
    private String CustomerGuid;
    /**
     * Starts as an empty list so that readList in the Parcel constructor has a list to fill.
     */
    @SerializedName("IncludedPhotoTypes")
    @Expose
    private List<Integer> IncludedPhotoTypes = new ArrayList<Integer>();
    @SerializedName("PhotoID")
    @Expose
    private Integer PhotoID;

    /**
     *
     * @return
     * 		The Type
     */
    public String getType() {
        return Type;
    }

    /**
     *
     * @param Type
     * 		The __type
     */
    public void setType(String Type) {
        this.Type = Type;
    }

    /**
     *
     * @return
     * 		The CustomerGuid
     */
    public String getCustomerGuid() {
        return CustomerGuid;
    }

    /**
     *
     * @param CustomerGuid
     * 		The CustomerGuid
     */
    public void setCustomerGuid(String CustomerGuid) {
        this.CustomerGuid = CustomerGuid;
    }

    /**
     *
     * @return
     * 		The IncludedPhotoTypes
     */
    public List<Integer> getIncludedPhotoTypes() {
        return IncludedPhotoTypes;
    }

    /**
     *
     * @param IncludedPhotoTypes
     * 		The IncludedPhotoTypes
     */
    public void setIncludedPhotoTypes(List<Integer> IncludedPhotoTypes) {
        // The given list is stored as it is, so later changes by the caller show up here.
        this.IncludedPhotoTypes = IncludedPhotoTypes;
    }

    /**
     * @return The PhotoID
     */
    public Integer getPhotoID() {
        return PhotoID;
    }

    /**
     * @param PhotoID The PhotoID
     */
    public void setPhotoID(Integer PhotoID) {
        this.PhotoID = PhotoID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeValue(Type);
        dest.writeValue(CustomerGuid);
        // writeList writes the element count and then each element. The constructor reads it back
        // at the same position in the sequence.
        dest.writeList(IncludedPhotoTypes);
        dest.writeValue(PhotoID);
    }

    public GetCustomerPhotosRequest() {
    }

    private GetCustomerPhotosRequest(android.os.Parcel in) {
        this.Type = (String) in.readValue(String.class.getClassLoader());
        this.CustomerGuid = (String) in.readValue(String.class.getClassLoader());
        // readList appends, so this relies on the field initialiser having already made the list
        // empty.
        in.readList(this.IncludedPhotoTypes, Integer.class.getClassLoader());
        // Boxed Integer, so a null PhotoID is carried through.
        this.PhotoID = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<GetCustomerPhotosRequest> CREATOR = new Parcelable.Creator<GetCustomerPhotosRequest>() {
        public GetCustomerPhotosRequest createFromParcel(android.os.Parcel source) {
            return new GetCustomerPhotosRequest(source);
        }

        public GetCustomerPhotosRequest[] newArray(int size) {
            return new GetCustomerPhotosRequest[size];
        }
    };
}
