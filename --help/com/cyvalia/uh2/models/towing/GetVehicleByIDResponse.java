package com.cyvalia.uh2.models.towing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Vehicle details read from JSON. Every field is a wrapper type, so a missing key stays null
 * rather than defaulting to false or 0.
 */
public class GetVehicleByIDResponse implements Parcelable {

    @SerializedName("IsHardTop")
    @Expose
    private Boolean IsHardTop;
    @SerializedName("Make")
    @Expose
    private String Make;
    @SerializedName("Model")
    @Expose
    private String Model;
    @SerializedName("TrimPackage")
    @Expose
    private String TrimPackage;
    @SerializedName("VehicleType")
    @Expose
    private String VehicleType;
    @SerializedName("Year")
    @Expose
    private Integer Year;

    @SuppressWarnings({
        "unused"
    })
    public final static Parcelable.Creator<GetVehicleByIDResponse> CREATOR = new Creator<GetVehicleByIDResponse>() {

        @SuppressWarnings({
            "unchecked"
        })
        public GetVehicleByIDResponse createFromParcel(Parcel in) {
            GetVehicleByIDResponse instance = new GetVehicleByIDResponse();
            // Reads must follow the exact order of writeToParcel: IsHardTop, Make, Model,
            // TrimPackage, VehicleType, Year. A new field must go at the same position in both
            // methods.
            instance.IsHardTop = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
            instance.Make = ((String) in.readValue((String.class.getClassLoader())));
            instance.Model = ((String) in.readValue((String.class.getClassLoader())));
            instance.TrimPackage = ((String) in.readValue((String.class.getClassLoader())));
            instance.VehicleType = ((String) in.readValue((String.class.getClassLoader())));
            instance.Year = ((Integer) in.readValue((Integer.class.getClassLoader())));
            return instance;
        }

        public GetVehicleByIDResponse[] newArray(int size) {
            return (new GetVehicleByIDResponse[size]);
        }

    };

    /**
     * 
     * @return
     *     The IsHardTop
     */
    public Boolean getIsHardTop() {
        return IsHardTop;
    }

    /**
     * 
     * @param IsHardTop
     *     The IsHardTop
     */
    public void setIsHardTop(Boolean IsHardTop) {
        this.IsHardTop = IsHardTop;
    }

    /**
     * Null-safe form of getIsHardTop. A null counts as false, so a missing IsHardTop never unboxes
     * into a NullPointerException.
     */
    public boolean isHardTop() {
        return IsHardTop != null && IsHardTop;
    }

    /**
     * 
     * @return
     *     The Make
     */
    public String getMake() {
        return Make;
    }

    /**
     * 
     * @param Make
     *     The Make
     */
    public void setMake(String Make) {
        this.Make = Make;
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

    /**
     * 
     * @return
     *     The Year
     */
    public Integer getYear() {
        return Year;
    }

    /**
     * 
     * @param Year
     *     The Year
     */
    public void setYear(Integer Year) {
        this.Year = Year;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, which lets nulls round-trip. Keep this order
        // in step with createFromParcel.
        dest.writeValue(IsHardTop);
        dest.writeValue(Make);
        dest.writeValue(Model);
        dest.writeValue(TrimPackage);
        dest.writeValue(VehicleType);
        dest.writeValue(Year);
    }

    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return  0;
    }

}
