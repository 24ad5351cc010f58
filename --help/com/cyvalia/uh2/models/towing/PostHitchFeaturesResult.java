package com.cyvalia.uh2.models.towing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Hitch-related vehicle features. Any field may be null when its key is absent from the JSON.
 */
public class PostHitchFeaturesResult implements Parcelable {

    @SerializedName("Bed")
    @Expose
    private String Bed;
    @SerializedName("Bumper")
    @Expose
    private String Bumper;
    @SerializedName("CabType")
    @Expose
    private String CabType;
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
    @SerializedName("Suspension")
    @Expose
    private String Suspension;
    /**
     * Integer rather than int, so an absent VehicleID stays null instead of becoming 0.
     */
    @SerializedName("VehicleID")
    @Expose
    private Integer VehicleID;
    @SuppressWarnings({
        "unused"
    })
    public final static Parcelable.Creator<PostHitchFeaturesResult> CREATOR = new Creator<PostHitchFeaturesResult>() {


        @SuppressWarnings({
            "unchecked"
        })
        public PostHitchFeaturesResult createFromParcel(Parcel in) {
            PostHitchFeaturesResult instance = new PostHitchFeaturesResult();
            // Reads follow writeToParcel exactly: Bed, Bumper, CabType, Description, Door, Drive,
            // Engine, Suspension, VehicleID. Every field but the last is a String, so a misordered
            // read would not fail; it would silently put values in the wrong fields.
            instance.Bed = ((String) in.readValue((String.class.getClassLoader())));
            instance.Bumper = ((String) in.readValue((String.class.getClassLoader())));
            instance.CabType = ((String) in.readValue((String.class.getClassLoader())));
            instance.Description = ((String) in.readValue((String.class.getClassLoader())));
            instance.Door = ((String) in.readValue((String.class.getClassLoader())));
            instance.Drive = ((String) in.readValue((String.class.getClassLoader())));
            instance.Engine = ((String) in.readValue((String.class.getClassLoader())));
            instance.Suspension = ((String) in.readValue((String.class.getClassLoader())));
            instance.VehicleID = ((Integer) in.readValue((Integer.class.getClassLoader())));
            return instance;
        }

        // The platform uses this to allocate arrays when unparceling arrays of this type.
        public PostHitchFeaturesResult[] newArray(int size) {
            return (new PostHitchFeaturesResult[size]);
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
     *     The CabType
     */
    public String getCabType() {
        return CabType;
    }

    /**
     * 
     * @param CabType
     *     The CabType
     */
    public void setCabType(String CabType) {
        this.CabType = CabType;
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
        // writeValue records a type tag before each value, so nulls survive the round trip.
        // Inserting or reordering a write here needs the same change in createFromParcel.
        dest.writeValue(Bed);
        dest.writeValue(Bumper);
        dest.writeValue(CabType);
        dest.writeValue(Description);
        dest.writeValue(Door);
        dest.writeValue(Drive);
        dest.writeValue(Engine);
        dest.writeValue(Suspension);
        dest.writeValue(VehicleID);
    }

    public int describeContents() {
        // Returns 0 since nothing here holds a file descriptor.
        return  0;
    }

}
