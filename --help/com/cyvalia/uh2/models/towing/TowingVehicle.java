package com.cyvalia.uh2.models.towing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Parcelable model of the towing vehicle. It appears inside Result.
 */
public class TowingVehicle implements Parcelable {

    /**
     * Bound to the JSON key "__type". The field name and accessors do not match that key.
     */
    @SerializedName("__type")
    @Expose
    private String Type;
    @SerializedName("MaxCapacity")
    @Expose
    private Integer MaxCapacity;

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
     *     The MaxCapacity
     */
    public Integer getMaxCapacity() {
        return MaxCapacity;
    }

    /**
     * 
     * @param MaxCapacity
     *     The MaxCapacity
     */
    public void setMaxCapacity(Integer MaxCapacity) {
        this.MaxCapacity = MaxCapacity;
    }

    public static final Parcelable.Creator<TowingVehicle> CREATOR = new Parcelable.Creator<TowingVehicle>() {
        public TowingVehicle createFromParcel(Parcel parcel) {
            TowingVehicle towingVehicle = new TowingVehicle();

            // Read order must match writeToParcel. MaxCapacity may be null, and readValue keeps it
            // null.
            towingVehicle.Type = (String) parcel.readValue(String.class.getClassLoader());
            towingVehicle.MaxCapacity = (Integer) parcel.readValue(Integer.class.getClassLoader());

            return towingVehicle;
        }

        public TowingVehicle[] newArray(int i) {
            return new TowingVehicle[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(Type);
        parcel.writeValue(MaxCapacity);
    }
}
