package com.cyvalia.uh2.models.contract;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * Realm model that can also be passed between Android components as a Parcel. It has no primary
 * key, so stored copies are never matched by any field.
 */
public class TaxExemptSummary extends RealmObject implements Parcelable{

    @Expose
    @SerializedName("GSTFlag")
    private Boolean GSTFlag;
    @Expose
    @SerializedName("ProvinceExempt")
    private Boolean ProvinceExempt;
    @Expose
    @SerializedName("TaxNumber")
    private String TaxNumber;

    /**
     * No args constructor for use in serialization
     * 
     */
    public TaxExemptSummary() {
    }


    /**
     * 
     * @return
     *     The GSTFlag
     */
    public Boolean getGSTFlag() {
        return GSTFlag;
    }

    /**
     * 
     * @param gSTFlag
     *     The GSTFlag
     */
    public void setGSTFlag(Boolean gSTFlag) {
        this.GSTFlag = gSTFlag;
    }

    /**
     * 
     * @return
     *     The ProvinceExempt
     */
    public Boolean getProvinceExempt() {
        return ProvinceExempt;
    }

    /**
     * 
     * @param provinceExempt
     *     The ProvinceExempt
     */
    public void setProvinceExempt(Boolean provinceExempt) {
        this.ProvinceExempt = provinceExempt;
    }

    /**
     * 
     * @return
     *     The TaxNumber
     */
    public String getTaxNumber() {
        return TaxNumber;
    }

    /**
     * 
     * @param taxNumber
     *     The TaxNumber
     */
    public void setTaxNumber(String taxNumber) {
        this.TaxNumber = taxNumber;
    }

    /**
     * Reads the values in the order writeToParcel writes them: GSTFlag, ProvinceExempt, TaxNumber.
     * Changing one side without the other swaps the fields.
     */
    public static final Creator<TaxExemptSummary> CREATOR = new Creator<TaxExemptSummary>() {
        @Override
        public TaxExemptSummary createFromParcel(Parcel in) {
            TaxExemptSummary creditCardProfile = new TaxExemptSummary();
            // readValue returns what writeValue stored, null included, so an unset flag stays null
            // and does not become false.
            creditCardProfile.setGSTFlag((Boolean) in.readValue(Boolean.class.getClassLoader()));
            creditCardProfile.setProvinceExempt((Boolean) in.readValue(Boolean.class.getClassLoader()));
            creditCardProfile.setTaxNumber((String)in.readValue(String.class.getClassLoader()));
            return creditCardProfile;
        }

        public TaxExemptSummary[] newArray(int size) {
            return (new TaxExemptSummary[size]);
        }
    };


    /**
     * writeValue stores a type tag with each value, so null Booleans and a null tax number survive
     * the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(GSTFlag);
        dest.writeValue(ProvinceExempt);
        dest.writeValue(TaxNumber);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
