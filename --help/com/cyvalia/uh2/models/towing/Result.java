package com.cyvalia.uh2.models.towing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cyvalia.uh2.services.interfaces.TowingServiceInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcelable model of one hookup result. It holds the towed and towing vehicles and the notes that
 * belong to that pairing.
 */
public class Result implements Parcelable {

    @SerializedName("CargoCapacity")
    @Expose
    private Integer CargoCapacity;
    @SerializedName("LoadCapacity")
    @Expose
    private String LoadCapacity;
    @SerializedName("Notes")
    @Expose
    private List<Note> Notes = new ArrayList<Note>();
    @SerializedName("Recommendation")
    @Expose
    private Integer Recommendation;
    @SerializedName("TowedModel")
    @Expose
    private String TowedModel;
    @SerializedName("TowedVehicle")
    @Expose
    private TowedVehicle TowedVehicle;
    @SerializedName("TowingVehicle")
    @Expose
    private TowingVehicle TowingVehicle;

    /**
     * 
     * @return
     *     The CargoCapacity
     */
    public Integer getCargoCapacity() {
        return CargoCapacity;
    }

    /**
     * 
     * @param CargoCapacity
     *     The CargoCapacity
     */
    public void setCargoCapacity(Integer CargoCapacity) {
        this.CargoCapacity = CargoCapacity;
    }

    /**
     * 
     * @return
     *     The LoadCapacity
     */
    public String getLoadCapacity() {
        return LoadCapacity;
    }

    /**
     * 
     * @param LoadCapacity
     *     The LoadCapacity
     */
    public void setLoadCapacity(String LoadCapacity) {
        this.LoadCapacity = LoadCapacity;
    }

    /**
     * 
     * @return
     *     The Notes
     */
    public List<Note> getNotes() {
        return Notes;
    }

    /**
     * 
     * @param Notes
     *     The Notes
     */
    public void setNotes(List<Note> Notes) {
        this.Notes = Notes;
    }

    /**
     * 
     * @return
     *     The Recommendation
     */
    public Integer getRecommendation() {
        return Recommendation;
    }
    /**
     * Turns the raw Recommendation code into the enum. A null code, or any code that matches none
     * of the three listed values, gives UNKNOWN. This method never returns null.
     */
    public TowingServiceInterface.RecommendationType getRecommendationType() {
        if (Recommendation != null) {
            // The three codes are checked in this order, and the first match wins.
            if (Recommendation == TowingServiceInterface.RecommendationType.SEE_ADVISORIES.value()) {
                return TowingServiceInterface.RecommendationType.SEE_ADVISORIES;
            }
            else if (Recommendation == TowingServiceInterface.RecommendationType.NOT_RECOMMENDED.value()) {
                return TowingServiceInterface.RecommendationType.NOT_RECOMMENDED;
            }
            else if (Recommendation == TowingServiceInterface.RecommendationType.RECOMMENDED.value()) {
                return TowingServiceInterface.RecommendationType.RECOMMENDED;
            }
        }
        return TowingServiceInterface.RecommendationType.UNKNOWN;
    }

    /**
     * 
     * @param Recommendation
     *     The Recommendation
     */
    public void setRecommendation(Integer Recommendation) {
        this.Recommendation = Recommendation;
    }

    /**
     * 
     * @return
     *     The TowedModel
     */
    public String getTowedModel() {
        return TowedModel;
    }

    /**
     * 
     * @param TowedModel
     *     The TowedModel
     */
    public void setTowedModel(String TowedModel) {
        this.TowedModel = TowedModel;
    }

    /**
     * 
     * @return
     *     The TowedVehicle
     */
    public TowedVehicle getTowedVehicle() {
        return TowedVehicle;
    }

    /**
     * 
     * @param TowedVehicle
     *     The TowedVehicle
     */
    public void setTowedVehicle(TowedVehicle TowedVehicle) {
        this.TowedVehicle = TowedVehicle;
    }

    /**
     * 
     * @return
     *     The TowingVehicle
     */
    public TowingVehicle getTowingVehicle() {
        return TowingVehicle;
    }

    /**
     * 
     * @param TowingVehicle
     *     The TowingVehicle
     */
    public void setTowingVehicle(TowingVehicle TowingVehicle) {
        this.TowingVehicle = TowingVehicle;
    }

    public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
        public Result createFromParcel(Parcel parcel) {
            Result result = new Result();

            // Values are read by position, so this order must match writeToParcel exactly. Adding
            // a field to only one of the two methods shifts every later read and makes the casts
            // fail.
            result.CargoCapacity = (Integer) parcel.readValue(Integer.class.getClassLoader());
            result.LoadCapacity = (String) parcel.readValue(String.class.getClassLoader());
            // Notes is filled in place, so this read relies on the field initializer having
            // created the list.
            parcel.readList(result.Notes, Note.class.getClassLoader());
            result.Recommendation = (Integer) parcel.readValue(Integer.class.getClassLoader());
            result.TowedModel = (String) parcel.readValue(String.class.getClassLoader());
            // TowedVehicle and TowingVehicle are Parcelable. writeValue stores each one with its
            // class name, and readValue rebuilds it through that class's CREATOR, so the matching
            // class loader is passed here.
            result.TowedVehicle = (TowedVehicle) parcel.readValue(TowedVehicle.class.getClassLoader());
            result.TowingVehicle = (TowingVehicle) parcel.readValue(TowingVehicle.class.getClassLoader());

            return result;
        }

        public Result[] newArray(int i) {
            return new Result[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The boxed Integer and String fields go through writeValue, so a null survives the round
        // trip instead of turning into zero or an empty string.
        parcel.writeValue(CargoCapacity);
        parcel.writeValue(LoadCapacity);
        parcel.writeList(Notes);
        parcel.writeValue(Recommendation);
        parcel.writeValue(TowedModel);
        parcel.writeValue(TowedVehicle);
        parcel.writeValue(TowingVehicle);
    }
}
