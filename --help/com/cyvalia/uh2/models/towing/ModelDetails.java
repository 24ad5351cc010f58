package com.cyvalia.uh2.models.towing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cyvalia.uh2.utils.GenUtils;

/**
 * Model entry that also builds the label shown for a model and its trim.
 */
public class ModelDetails implements Parcelable {

    @SerializedName("Model")
    @Expose
    private String Model;
    @SerializedName("MultipleTopOptions")
    @Expose
    private Boolean MultipleTopOptions;
    @SerializedName("TrimPackage")
    @Expose
    private String TrimPackage;
    @SerializedName("VehicleType")
    @Expose
    private String VehicleType;
    @SuppressWarnings({
            "unused"
    })
    public final static Parcelable.Creator<ModelDetails> CREATOR = new Creator<ModelDetails>() {


        @SuppressWarnings({
                "unchecked"
        })
        public ModelDetails createFromParcel(Parcel in) {
            ModelDetails instance = new ModelDetails();
            // Same order as writeToParcel. A mismatch shifts every later field.
            instance.Model = ((String) in.readValue((String.class.getClassLoader())));
            instance.MultipleTopOptions = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
            instance.TrimPackage = ((String) in.readValue((String.class.getClassLoader())));
            instance.VehicleType = ((String) in.readValue((String.class.getClassLoader())));
            return instance;
        }

        public ModelDetails[] newArray(int size) {
            return (new ModelDetails[size]);
        }

    }
            ;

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
     *     The MultipleTopOptions
     */
    public Boolean getMultipleTopOptions() {
        return MultipleTopOptions;
    }

    /**
     * 
     * @param MultipleTopOptions
     *     The MultipleTopOptions
     */
    public void setMultipleTopOptions(Boolean MultipleTopOptions) {
        this.MultipleTopOptions = MultipleTopOptions;
    }

    /**
     * 
     * @return
     *     The TrimPackage
     */
    public String getTrimPackage() {
        return TrimPackage;
    }

    /**
     * 
     * @param TrimPackage
     *     The TrimPackage
     */
    public void setTrimPackage(String TrimPackage) {
        this.TrimPackage = TrimPackage;
    }

    /**
     * 
     * @return
     *     The VehicleType
     */
    public String getVehicleType() {
        return VehicleType;
    }

    /**
     * 
     * @param VehicleType
     *     The VehicleType
     */
    public void setVehicleType(String VehicleType) {
        this.VehicleType = VehicleType;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(Model);
        dest.writeValue(MultipleTopOptions);
        dest.writeValue(TrimPackage);
        dest.writeValue(VehicleType);
    }

    public int describeContents() {
        return  0;
    }

    public String getDisplayText() {
        // Reads TrimPackage directly, which is the same value getTrimPackage returns.
        return createDisplayText(getModel(), TrimPackage);
    }

    /**
     * Appends the trim after one space only when GenUtils.isEmptyOrWhitespaceOnly does not report
     * it as blank. For example, ("Alpha", "Sport") gives "Alpha Sport" and ("Alpha", "  ") gives
     * "Alpha". It is static so a label can be built without an instance.
     */
    public static String createDisplayText(String model, String trimPackage) {
        return model + (GenUtils.isEmptyOrWhitespaceOnly(trimPackage) ? "" : " " + trimPackage);
    }

}
