package com.cyvalia.uh2.models.towing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Parcelable model of the towed vehicle. It appears inside Result.
 */
public class TowedVehicle implements Parcelable {

    /**
     * The JSON key is "__type", not "Type". The accessors are named after the field, so keep this
     * annotation if the field is renamed.
     */
    @SerializedName("__type")
    @Expose
    private String Type;
    @SerializedName("Description")
    @Expose
    private String Description;
    @SerializedName("Model")
    @Expose
    private String Model;
    /**
     * Serial is an Object, so it holds whatever JSON value Gson produces. writeValue must support
     * that runtime type, or writeToParcel throws.
     */
    @SerializedName("Serial")
    @Expose
    private Object Serial;
    @SerializedName("Suffix")
    @Expose
    private String Suffix;

    /**
     * 
     * @return
     *     The Type
     */
    public String getType() {
        return Type;
    }

    /**
     * 
     * @param Type
     *     The __type
     */
    public void setType(String Type) {
        this.Type = Type;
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
     *     The Model
     */
    public String getModel() {
        return Model;
    }

    /**
     * 
     * @param Model
     *     The Model
     */
    public void setModel(String Model) {
        this.Model = Model;
    }

    /**
     * 
     * @return
     *     The Serial
     */
    public Object getSerial() {
        return Serial;
    }

    /**
     * 
     * @param Serial
     *     The Serial
     */
    public void setSerial(Object Serial) {
        this.Serial = Serial;
    }

    /**
     * 
     * @return
     *     The Suffix
     */
    public String getSuffix() {
        return Suffix;
    }

    /**
     * 
     * @param Suffix
     *     The Suffix
     */
    public void setSuffix(String Suffix) {
        this.Suffix = Suffix;
    }

    public static final Parcelable.Creator<TowedVehicle> CREATOR = new Parcelable.Creator<TowedVehicle>() {
        public TowedVehicle createFromParcel(Parcel parcel) {
            TowedVehicle towedVehicle = new TowedVehicle();

            // Five values are read back in the same order writeToParcel writes them. Reordering
            // either list swaps fields or breaks the String casts.
            towedVehicle.Type = (String) parcel.readValue(String.class.getClassLoader());
            towedVehicle.Description = (String) parcel.readValue(String.class.getClassLoader());
            towedVehicle.Model = (String) parcel.readValue(String.class.getClassLoader());
            towedVehicle.Serial = parcel.readValue(Object.class.getClassLoader());
            towedVehicle.Suffix = (String) parcel.readValue(String.class.getClassLoader());

            return towedVehicle;
        }

        public TowedVehicle[] newArray(int i) {
            return new TowedVehicle[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(Type);
        parcel.writeValue(Description);
        parcel.writeValue(Model);
        parcel.writeValue(Serial);
        parcel.writeValue(Suffix);
    }
}
