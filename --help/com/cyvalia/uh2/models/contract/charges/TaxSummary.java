package com.cyvalia.uh2.models.contract.charges;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Two tax amounts kept as separate fields. No sum is computed here, and either may be null when
 * absent from the JSON.
 */
public class TaxSummary implements Parcelable {

    @Expose
    @SerializedName("GSTTaxAmount")
    private Double GSTTaxAmount;
    @Expose
    @SerializedName("ProvinceTaxAmount")
    private Double ProvinceTaxAmount;


    /**
     * 
     * @return
     *     The GSTTaxAmount
     */
    public Double getGSTTaxAmount() {
        return GSTTaxAmount;
    }

    /**
     * 
     * @param GSTTaxAmount
     *     The GSTTaxAmount
     */
    public void setGSTTaxAmount(Double GSTTaxAmount) {
        this.GSTTaxAmount = GSTTaxAmount;
    }

    /**
     * 
     * @return
     *     The ProvinceTaxAmount
     */
    public Double getProvinceTaxAmount() {
        return ProvinceTaxAmount;
    }

    /**
     * 
     * @param ProvinceTaxAmount
     *     The ProvinceTaxAmount
     */
    public void setProvinceTaxAmount(Double ProvinceTaxAmount) {
        this.ProvinceTaxAmount = ProvinceTaxAmount;
    }

    /**
     *
     * {@link android.os.Parcelable.Creator}
     *
     */
    public static final Creator<TaxSummary> CREATOR = new Creator<TaxSummary>() {


        @Override
        public TaxSummary createFromParcel(Parcel in) {
            // Read order must match writeToParcel, GSTTaxAmount first. Both are Double, so
            // swapping one side would silently exchange the two amounts instead of failing.
            TaxSummary instance = new TaxSummary();
            instance.GSTTaxAmount = ((Double) in.readValue((Double.class.getClassLoader())));
            instance.ProvinceTaxAmount = ((Double) in.readValue((Double.class.getClassLoader())));
            return instance;
        }

        @Override
        public TaxSummary[] newArray(int size) {
            return new TaxSummary[size];
        }

    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(GSTTaxAmount);
        dest.writeValue(ProvinceTaxAmount);
    }
}
