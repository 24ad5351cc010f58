package com.cyvalia.uh2.models.towing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Smaller hitch feature set. CurbWeight and VehicleID are Integer, so missing values stay null.
 */
public class PostHitchRelatedFeaturesResult implements Parcelable {

    @SerializedName("Bumper")
    @Expose
    private String Bumper;
    @SerializedName("CurbWeight")
    @Expose
    private Integer CurbWeight;
    @SerializedName("Suspension")
    @Expose
    private String Suspension;
    @SerializedName("VehicleID")
    @Expose
    private Integer VehicleID;
    @SuppressWarnings({
        "unused"
    })
    public final static Parcelable.Creator<PostHitchRelatedFeaturesResult> CREATOR = new Creator<PostHitchRelatedFeaturesResult>() {


        @SuppressWarnings({
            "unchecked"
        })
        public PostHitchRelatedFeaturesResult createFromParcel(Parcel in) {
            PostHitchRelatedFeaturesResult instance = new PostHitchRelatedFeaturesResult();
            // Order is Bumper, CurbWeight, Suspension, VehicleID, the same as writeToParcel. A
            // shifted read would cast a String to Integer and throw ClassCastException.
            instance.Bumper = ((String) in.readValue((String.class.getClassLoader())));
            instance.CurbWeight = ((Integer) in.readValue((Integer.class.getClassLoader())));
            instance.Suspension = ((String) in.readValue((String.class.getClassLoader())));
            instance.VehicleID = ((Integer) in.readValue((Integer.class.getClassLoader())));
            return instance;
        }

        public PostHitchRelatedFeaturesResult[] newArray(int size) {
            return (new PostHitchRelatedFeaturesResult[size]);
        }

    };

    /**
     * 
     * @return
     *     The Bumper
     */
    public String getBumper() {
        return Bumper;
    }

    /**
     * 
     * @param Bumper
     *     The Bumper
     */
    public void setBumper(String Bumper) {
        this.Bumper = Bumper;
    }

    /**
     * 
     * @return
     *     The CurbWeight
     */
    public Integer getCurbWeight() {
        return CurbWeight;
    }

    /**
     * 
     * @param CurbWeight
     *     The CurbWeight
     */
    public void setCurbWeight(Integer CurbWeight) {
        this.CurbWeight = CurbWeight;
    }

    /**
     * 
     * @return
     *     The Suspension
     */
    public String getSuspension() {
        return Suspension;
    }

    /**
     * 
     * @param Suspension
     *     The Suspension
     */
    public void setSuspension(String Suspension) {
        this.Suspension = Suspension;
    }

    /**
     * 
     * @return
     *     The VehicleID
     */
    public Integer getVehicleID() {
        return VehicleID;
    }

    /**
     * 
     * @param VehicleID
     *     The VehicleID
     */
    public void setVehicleID(Integer VehicleID) {
        this.VehicleID = VehicleID;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // Keep this in step with createFromParcel. Each writeValue stores a type tag, so null
        // fields read back as null.
        dest.writeValue(Bumper);
        dest.writeValue(CurbWeight);
        dest.writeValue(Suspension);
        dest.writeValue(VehicleID);
    }

    public int describeContents() {
        return  0;
    }

}
