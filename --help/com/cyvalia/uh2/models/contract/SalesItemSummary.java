package com.cyvalia.uh2.models.contract;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * Persisted in Realm and also passed as a Parcelable. Parceling copies only the two strings below.
 */
public class SalesItemSummary extends RealmObject implements Parcelable {

    @SerializedName("PartDescription")
    @Expose
    private String PartDescription;
    @SerializedName("PartNumber")
    @Expose
    private String PartNumber;

    public String getPartNumber() {
        return PartNumber;
    }

    public void setPartNumber(String PartNumber) {
        this.PartNumber = PartNumber;
    }

    public String getPartDescription() {
        return PartDescription;
    }

    public void setPartDescription(String PartDescription) {
        this.PartDescription = PartDescription;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // PartNumber is written first, the reverse of the declaration order, and createFromParcel
        // must read in this same order.
        dest.writeValue(PartNumber);
        dest.writeValue(PartDescription);
    }

    public SalesItemSummary() {
    }

    public static final Parcelable.Creator<SalesItemSummary> CREATOR = new Creator<SalesItemSummary>() {
        @Override
        public SalesItemSummary createFromParcel(Parcel source) {
            SalesItemSummary salesItemSummary = new SalesItemSummary();
            // Builds a new unmanaged object, so the result is not attached to any Realm.
            salesItemSummary.PartNumber = (String) source.readValue(String.class.getClassLoader());
            salesItemSummary.PartDescription = (String) source.readValue(String.class.getClassLoader());
            return salesItemSummary;
        }

        @Override
        public SalesItemSummary[] newArray(int size) {
            return new SalesItemSummary[size];
        }
    };

}
