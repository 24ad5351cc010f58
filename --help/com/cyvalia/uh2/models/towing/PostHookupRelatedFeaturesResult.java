package com.cyvalia.uh2.models.towing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Hookup feature set. It uses the key "Cab" where PostHitchFeaturesResult uses "CabType", so the
 * two classes map different JSON keys.
 */
public class PostHookupRelatedFeaturesResult implements Parcelable {

    @SerializedName("Bed")
    @Expose
    private String Bed;
    @SerializedName("Cab")
    @Expose
    private String Cab;
    /**
     * Nullable Integer. An absent CurbWeight stays null instead of 0, so callers must check it
     * before unboxing.
     */
    @SerializedName("CurbWeight")
    @Expose
    private Integer CurbWeight;
    @SerializedName("Description")
    @Expose
    private String Description;
    @SerializedName("Door")
    @Expose
    private String Door;
    @SerializedName("Drive")
    @Expose
    private String Drive;
    @SerializedName("Engine")
    @Expose
    private String Engine;
    @SerializedName("VehicleID")
    @Expose
    private Integer VehicleID;
    @SuppressWarnings({
        "unused"
    })
    public final static Parcelable.Creator<PostHookupRelatedFeaturesResult> CREATOR = new Creator<PostHookupRelatedFeaturesResult>() {


        @SuppressWarnings({
            "unchecked"
        })
        public PostHookupRelatedFeaturesResult createFromParcel(Parcel in) {
            PostHookupRelatedFeaturesResult instance = new PostHookupRelatedFeaturesResult();
            // Reads follow writeToParcel order: Bed, Cab, CurbWeight, Description, Door, Drive,
            // Engine, VehicleID. A String read where an Integer was written, or the reverse,
            // throws ClassCastException, while two swapped Strings would pass silently.
            instance.Bed = ((String) in.readValue((String.class.getClassLoader())));
            instance.Cab = ((String) in.readValue((String.class.getClassLoader())));
            instance.CurbWeight = ((Integer) in.readValue((Integer.class.getClassLoader())));
            instance.Description = ((String) in.readValue((String.class.getClassLoader())));
            instance.Door = ((String) in.readValue((String.class.getClassLoader())));
            instance.Drive = ((String) in.readValue((String.class.getClassLoader())));
            instance.Engine = ((String) in.readValue((String.class.getClassLoader())));
            instance.VehicleID = ((Integer) in.readValue((Integer.class.getClassLoader())));
            return instance;
        }

        public PostHookupRelatedFeaturesResult[] newArray(int size) {
            return (new PostHookupRelatedFeaturesResult[size]);
        }

    };

    /**
     * 
     * @return
     *     The Bed
     */
    public String getBed() {
        return Bed;
    }

    /**
     * 
     * @param Bed
     *     The Bed
     */
    public void setBed(String Bed) {
        this.Bed = Bed;
    }

    /**
     * 
     * @return
     *     The Cab
     */
    public String getCab() {
        return Cab;
    }

    /**
     * 
     * @param Cab
     *     The Cab
     */
    public void setCab(String Cab) {
        this.Cab = Cab;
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
     *     The Description
     */
    public String getDescription() {
        return Description;
    }

    /**
     * 
     * @param Description
     *     The Description
     */
    public void setDescription(String Description) {
        this.Description = Description;
    }

    /**
     * 
     * @return
     *     The Door
     */
    public String getDoor() {
        return Door;
    }

    /**
     * 
     * @param Door
     *     The Door
     */
    public void setDoor(String Door) {
        this.Door = Door;
    }

    /**
     * 
     * @return
     *     The Drive
     */
    public String getDrive() {
        return Drive;
    }

    /**
     * 
     * @param Drive
     *     The Drive
     */
    public void setDrive(String Drive) {
        this.Drive = Drive;
    }

    /**
     * 
     * @return
     *     The Engine
     */
    public String getEngine() {
        return Engine;
    }

    /**
     * 
     * @param Engine
     *     The Engine
     */
    public void setEngine(String Engine) {
        this.Engine = Engine;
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
        // Each writeValue writes a type tag and then the value, so nulls round-trip. Changing this
        // order without the same change in createFromParcel misreads fields.
        dest.writeValue(Bed);
        dest.writeValue(Cab);
        dest.writeValue(CurbWeight);
        dest.writeValue(Description);
        dest.writeValue(Door);
        dest.writeValue(Drive);
        dest.writeValue(Engine);
        dest.writeValue(VehicleID);
    }

    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return  0;
    }

}
