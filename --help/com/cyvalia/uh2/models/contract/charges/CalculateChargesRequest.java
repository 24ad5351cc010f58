package com.cyvalia.uh2.models.contract.charges;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Request body sent as JSON through Gson and passed between Android components as a Parcelable.
 * createFromParcel and writeToParcel must handle the fields in the same order.
 */
public class CalculateChargesRequest implements Parcelable {


    /**
     * Written out but never read back from JSON, so this type hint keeps its default unless
     * setType changes it.
     */
    @Expose(deserialize = false)
    @SerializedName("__type")
    private String Type = "RentalChargeFromReservationRequest:#ContractChargeServiceModel.Request";
    /**
     * Defaults to 1 when the caller sets nothing.
     */
    @Expose
    @SerializedName("ChargeViewType")
    private Integer ChargeViewType = 1;
    /**
     * The three lists start empty and non-null because createFromParcel fills them in place with
     * readList, which needs an existing list.
     */
    @Expose
    @SerializedName("ChargesInputs")
    private List<Object> ChargesInputs = new ArrayList<>();
    /**
     * Primitive, so an unset contract id is sent as 0 rather than left out.
     */
    @Expose
    @SerializedName("ContractID")
    private int ContractID;
    @Expose
    @SerializedName("DiscountInputs")
    private List<Object> DiscountInputs = new ArrayList<>();
    @Expose
    @SerializedName("Reimbursements")
    private List<Object> Reimbursements = new ArrayList<>();
    @Expose
    @SerializedName("DispatchFuelLevel")
    private Integer DispatchFuelLevel;
    @Expose
    @SerializedName("IsSplitRental")
    private Boolean IsSplitRental;
    @Expose
    @SerializedName("PickupDate")
    private String PickupDate;
    @Expose
    @SerializedName("RentalPeriods")
    private Integer RentalPeriods;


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
     *     The ChargeViewType
     */
    public Integer getChargeViewType() {
        return ChargeViewType;
    }

    /**
     * 
     * @param ChargeViewType
     *     The ChargeViewType
     */
    public void setChargeViewType(Integer ChargeViewType) {
        this.ChargeViewType = ChargeViewType;
    }

    /**
     * 
     * @return
     *     The ChargesInputs
     */
    public List<Object> getChargesInputs() {
        return ChargesInputs;
    }

    /**
     * 
     * @param ChargesInputs
     *     The ChargesInputs
     */
    public void setChargesInputs(List<Object> ChargesInputs) {
        this.ChargesInputs = ChargesInputs;
    }

    /**
     * 
     * @return
     *     The ContractID
     */
    public int getContractID() {
        return ContractID;
    }

    /**
     * 
     * @param ContractID
     *     The ContractID
     */
    public void setContractID(int ContractID) {
        this.ContractID = ContractID;
    }

    /**
     * 
     * @return
     *     The DiscountInputs
     */
    public List<Object> getDiscountInputs() {
        return DiscountInputs;
    }

    /**
     * 
     * @param DiscountInputs
     *     The DiscountInputs
     */
    public void setDiscountInputs(List<Object> DiscountInputs) {
        this.DiscountInputs = DiscountInputs;
    }

    /**
     * 
     * @return
     *     The Reimbursements
     */
    public List<Object> getReimbursements() {
        return Reimbursements;
    }

    /**
     * 
     * @param Reimbursements
     *     The Reimbursements
     */
    public void setReimbursements(List<Object> Reimbursements) {
        this.Reimbursements = Reimbursements;
    }

    /**
     * 
     * @return
     *     The DispatchFuelLevel
     */
    public Integer getDispatchFuelLevel() {
        return DispatchFuelLevel;
    }

    /**
     * 
     * @param DispatchFuelLevel
     *     The DispatchFuelLevel
     */
    public void setDispatchFuelLevel(Integer DispatchFuelLevel) {
        this.DispatchFuelLevel = DispatchFuelLevel;
    }

    /**
     * 
     * @return
     *     The IsSplitRental
     */
    public Boolean isIsSplitRental() {
        return IsSplitRental;
    }

    /**
     * 
     * @param IsSplitRental
     *     The IsSplitRental
     */
    public void setIsSplitRental(Boolean IsSplitRental) {
        this.IsSplitRental = IsSplitRental;
    }

    /**
     * 
     * @return
     *     The PickupDate
     */
    public String getPickupDate() {
        return PickupDate;
    }

    /**
     * 
     * @param PickupDate
     *     The PickupDate
     */
    public void setPickupDate(String PickupDate) {
        this.PickupDate = PickupDate;
    }

    /**
     * 
     * @return
     *     The RentalPeriods
     */
    public Integer getRentalPeriods() {
        return RentalPeriods;
    }

    /**
     * 
     * @param RentalPeriods
     *     The RentalPeriods
     */
    public void setRentalPeriods(Integer RentalPeriods) {
        this.RentalPeriods = RentalPeriods;
    }

    /**
     *
     * {@link Creator} 
     * 
     */
    public static final Creator<CalculateChargesRequest> CREATOR = new Creator<CalculateChargesRequest>() {


        @Override
        public CalculateChargesRequest createFromParcel(Parcel in) {
            // Fields are read in exactly the order writeToParcel writes them. Changing one side
            // without the other shifts every later value.
            CalculateChargesRequest instance = new CalculateChargesRequest();
            instance.Type = ((String) in.readValue((String.class.getClassLoader())));
            instance.ChargeViewType = ((Integer) in.readValue((Integer.class.getClassLoader())));
            in.readList(instance.ChargesInputs, (java.lang.Object.class.getClassLoader()));
            // writeValue boxed the int, so it comes back as an Integer and the cast unboxes it.
            instance.ContractID = ((int) in.readValue((int.class.getClassLoader())));
            in.readList(instance.DiscountInputs, (java.lang.Object.class.getClassLoader()));
            in.readList(instance.Reimbursements, (java.lang.Object.class.getClassLoader()));
            instance.DispatchFuelLevel = ((Integer) in.readValue((Integer.class.getClassLoader())));
            instance.IsSplitRental = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
            instance.PickupDate = ((String) in.readValue((String.class.getClassLoader())));
            instance.RentalPeriods = ((Integer) in.readValue((Integer.class.getClassLoader())));
            return instance;
        }

        @Override
        public CalculateChargesRequest[] newArray(int size) {
            return new CalculateChargesRequest[size];
        }

    };

    @Override
    public int describeContents() {
        // No file descriptors are carried, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(Type);
        dest.writeValue(ChargeViewType);
        // List elements must be types Parcel.writeValue can handle, or writing throws at runtime.
        dest.writeList(ChargesInputs);
        dest.writeValue(ContractID);
        dest.writeList(DiscountInputs);
        dest.writeList(Reimbursements);
        dest.writeValue(DispatchFuelLevel);
        dest.writeValue(IsSplitRental);
        dest.writeValue(PickupDate);
        dest.writeValue(RentalPeriods);
    }
}
