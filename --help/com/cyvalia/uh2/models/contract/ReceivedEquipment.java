package com.cyvalia.uh2.models.contract;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Equipment row stored in Realm and passed between Android components as a Parcel.
 */
public class ReceivedEquipment extends RealmObject implements Parcelable {

    @SerializedName("Model")
    @Expose
    private String Model;
    @SerializedName("ModelLT")
    @Expose
    private ModelLT ModelLT;
    /**
     * Primitive fields cannot be null. A missing or null JSON value leaves 0, or 0.0 for the
     * rates.
     */
    @SerializedName("Quantity")
    @Expose
    private int Quantity;
    @SerializedName("InsuranceRate")
    @Expose
    private float InsuranceRate;
    @SerializedName("InsuranceTypeCodeId")
    @Expose
    private int InsuranceTypeCodeId;
    @SerializedName("ReceiveDate")
    @Expose
    private String ReceiveDate;
    /**
     * ReceiveID is the primary key. Rows whose JSON has no ReceiveID all get 0 and collide on that
     * key.
     */
    @PrimaryKey
    @SerializedName("ReceiveID")
    @Expose
    private int ReceiveID;
    @SerializedName("RentalRate")
    @Expose
    private double RentalRate;

    public ReceivedEquipment(){}

    public String getModel() {
        return Model;
    }

    public void setModel(String Model) {
        this.Model = Model;
    }

    public ModelLT getModelLT() {
        return ModelLT;
    }

    public void setModelLT(ModelLT ModelLT) {
        this.ModelLT = ModelLT;
    }

    public int getQuantity() {
        return Quantity;
    }

    public void setQuantity(int Quantity) {
        this.Quantity = Quantity;
    }

    public float getInsuranceRate() {
        return InsuranceRate;
    }

    public void setInsuranceRate(float InsuranceRate) {
        this.InsuranceRate = InsuranceRate;
    }

    public int getInsuranceTypeCodeId() {
        return InsuranceTypeCodeId;
    }

    public void setInsuranceTypeCodeId(int InsuranceTypeCodeId) {
        this.InsuranceTypeCodeId = InsuranceTypeCodeId;
    }

    public String getReceiveDate() {
        return ReceiveDate;
    }

    public void setReceiveDate(String ReceiveDate) {
        this.ReceiveDate = ReceiveDate;
    }

    public int getReceiveID() {
        return ReceiveID;
    }

    public void setReceiveID(int ReceiveID) {
        this.ReceiveID = ReceiveID;
    }

    public double getRentalRate() {
        return RentalRate;
    }

    public void setRentalRate(double RentalRate) {
        this.RentalRate = RentalRate;
    }

    /**
     * Reads fields in exactly the order and types that writeToParcel writes them. Reordering or
     * retyping either side shifts every later read and corrupts the object. The result is an
     * unmanaged copy, not attached to any Realm.
     */
    protected ReceivedEquipment(Parcel in) {
        Model = in.readString();
        // ModelLT must be Parcelable. Its own class loader is passed so the parcel can instantiate
        // it.
        ModelLT = in.readParcelable(ModelLT.class.getClassLoader());
        Quantity = in.readInt();
        InsuranceRate = in.readFloat();
        InsuranceTypeCodeId = in.readInt();
        ReceiveDate = in.readString();
        ReceiveID = in.readInt();
        RentalRate = in.readDouble();
    }

    public static final Creator<ReceivedEquipment> CREATOR = new Creator<ReceivedEquipment>() {
        @Override
        public ReceivedEquipment createFromParcel(Parcel in) {
            return new ReceivedEquipment(in);
        }

        @Override
        public ReceivedEquipment[] newArray(int size) {
            return new ReceivedEquipment[size];
        }
    };

    /**
     * 0 means no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any field added here must be read back at the same position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Model);
        dest.writeParcelable(ModelLT, flags);
        dest.writeInt(Quantity);
        dest.writeFloat(InsuranceRate);
        dest.writeInt(InsuranceTypeCodeId);
        dest.writeString(ReceiveDate);
        dest.writeInt(ReceiveID);
        dest.writeDouble(RentalRate);
    }
}
