package com.cyvalia.uh2.models.towing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Vehicle feature record that Gson reads and Android passes between components as a Parcelable.
 * Every field is a reference type, so any of them may be null.
 */
public class FeatureDetails implements Parcelable {

    @SerializedName("Bed")
    @Expose
    private String Bed;
    @SerializedName("Bumper")
    @Expose
    private Object Bumper;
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
    private Object Suspension;
    @SerializedName("VehicleID")
    @Expose
    private Integer VehicleID;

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
    public Object getBumper() {
        return Bumper;
    }

    /**
     * 
     * @param Bumper
     *     The Bumper
     */
    public void setBumper(Object Bumper) {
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
    public Object getSuspension() {
        return Suspension;
    }

    /**
     * 
     * @param Suspension
     *     The Suspension
     */
    public void setSuspension(Object Suspension) {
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

    /**
     * Each field is written with writeValue, which tags it with its type, so null values survive
     * the round trip. The order must match createFromParcel field for field. A new field has to be
     * added at the same position in both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(Bed);
        // Bumper and Suspension hold whatever Gson built for an untyped value. writeValue accepts
        // strings, numbers, lists and maps, but a map is read back as a plain HashMap rather than
        // Gson's own map type.
        dest.writeValue(Bumper);
        dest.writeValue(CabType);
        dest.writeValue(Description);
        dest.writeValue(Door);
        dest.writeValue(Drive);
        dest.writeValue(Engine);
        dest.writeValue(Suspension);
        dest.writeValue(VehicleID);
    }

    /**
     * Nothing written here is a file descriptor, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<FeatureDetails> CREATOR = new Parcelable.Creator<FeatureDetails>() {

        @Override
        public FeatureDetails createFromParcel(Parcel in) {
            // Fields are assigned directly, without the setters. Each cast throws
            // ClassCastException if the values were written in a different order or with different
            // types.
            FeatureDetails instance = new FeatureDetails();
            instance.Bed = ((String) in.readValue((String.class.getClassLoader())));
            instance.Bumper = ((Object) in.readValue((Object.class.getClassLoader())));
            instance.CabType = ((String) in.readValue((String.class.getClassLoader())));
            instance.Description = ((String) in.readValue((String.class.getClassLoader())));
            instance.Door = ((String) in.readValue((String.class.getClassLoader())));
            instance.Drive = ((String) in.readValue((String.class.getClassLoader())));
            instance.Engine = ((String) in.readValue((String.class.getClassLoader())));
            instance.Suspension = ((Object) in.readValue((Object.class.getClassLoader())));
            instance.VehicleID = ((Integer) in.readValue((Integer.class.getClassLoader())));
            return instance;
        }

        @Override
        public FeatureDetails[] newArray(int size) {
            return new FeatureDetails[size];
        }

    };
}
