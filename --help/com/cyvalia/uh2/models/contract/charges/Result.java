package com.cyvalia.uh2.models.contract.charges;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One charge line of a calculation response: an amount, its description and its tax. Each may be
 * null.
 */
public class Result implements Parcelable {

    @Expose
    @SerializedName("Amount")
    private Double Amount;
    @Expose
    @SerializedName("Description")
    private String Description;
    /**
     * Kept apart from Amount. Nothing here adds the two.
     */
    @Expose
    @SerializedName("TaxAmount")
    private Double TaxAmount;


    /**
     * 
     * @return
     *     The Amount
     */
    public Double getAmount() {
        return Amount;
    }

    /**
     * 
     * @param Amount
     *     The Amount
     */
    public void setAmount(Double Amount) {
        this.Amount = Amount;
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
     *     The TaxAmount
     */
    public Double getTaxAmount() {
        return TaxAmount;
    }

    /**
     * 
     * @param TaxAmount
     *     The TaxAmount
     */
    public void setTaxAmount(Double TaxAmount) {
        this.TaxAmount = TaxAmount;
    }

    /**
     *
     * {@link android.os.Parcelable.Creator}
     *
     */
    public static final Creator<Result> CREATOR = new Creator<Result>() {


        @Override
        public Result createFromParcel(Parcel in) {
            // Same order as writeToParcel: Amount, Description, TaxAmount.
            Result instance = new Result();
            instance.Amount = ((Double) in.readValue((Double.class.getClassLoader())));
            instance.Description = ((String) in.readValue((String.class.getClassLoader())));
            instance.TaxAmount = ((Double) in.readValue((Double.class.getClassLoader())));
            return instance;
        }

        @Override
        public Result[] newArray(int size) {
            return new Result[size];
        }

    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null field is written as a null marker, so reading it back gives null rather than
        // zero.
        dest.writeValue(Amount);
        dest.writeValue(Description);
        dest.writeValue(TaxAmount);
    }
}
