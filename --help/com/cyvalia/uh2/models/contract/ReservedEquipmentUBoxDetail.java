package com.cyvalia.uh2.models.contract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm-stored detail filled by Gson. Its field set differs from the rate detail's, so the two
 * cannot be treated as one shape.
 */
public class ReservedEquipmentUBoxDetail extends RealmObject {

    @SerializedName("ChangeDate")
    @Expose
    private String changeDate;
    @SerializedName("CreateDate")
    @Expose
    private String createDate;
    @SerializedName("Original")
    @Expose
    private String original;
    /**
     * Delivery, load and unload rates are Integers. A fractional JSON number here makes Gson
     * reject the object.
     */
    @SerializedName("DeliveryRate")
    @Expose
    private Integer deliveryRate;
    /**
     * ID is the Realm primary key, so a duplicate ID cannot be stored as a second row.
     */
    @SerializedName("ID")
    @PrimaryKey
    @Expose
    private Integer iD;
    /**
     * Boxed Boolean: null means the key was absent, which is distinct from false. Callers must
     * check for null before unboxing.
     */
    @SerializedName("IsStoragePlanned")
    @Expose
    private Boolean isStoragePlanned;
    @SerializedName("LoadRate")
    @Expose
    private Integer loadRate;
    /**
     * Kept as an unparsed string. No date format is enforced on read or write.
     */
    @SerializedName("MoveOutBackDate")
    @Expose
    private String moveOutBackDate;
    /**
     * This key is "ReservedEquipmentID", while the rate detail uses "ReservedEquipmentId". Each
     * must keep its own casing to match the server.
     */
    @SerializedName("ReservedEquipmentID")
    @Expose
    private Integer reservedEquipmentID;
    @SerializedName("UnloadRate")
    @Expose
    private Integer unloadRate;

    public String getChangeDate() {
        return changeDate;
    }

    public void setChangeDate(String changeDate) {
        this.changeDate = changeDate;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getOriginal() {
        return original;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public Integer getDeliveryRate() {
        return deliveryRate;
    }

    public void setDeliveryRate(Integer deliveryRate) {
        this.deliveryRate = deliveryRate;
    }

    public Integer getID() {
        return iD;
    }

    public void setID(Integer iD) {
        this.iD = iD;
    }

    public Boolean getIsStoragePlanned() {
        return isStoragePlanned;
    }

    public void setIsStoragePlanned(Boolean isStoragePlanned) {
        this.isStoragePlanned = isStoragePlanned;
    }

    public Integer getLoadRate() {
        return loadRate;
    }

    public void setLoadRate(Integer loadRate) {
        this.loadRate = loadRate;
    }

    public String getMoveOutBackDate() {
        return moveOutBackDate;
    }

    public void setMoveOutBackDate(String moveOutBackDate) {
        this.moveOutBackDate = moveOutBackDate;
    }

    public Integer getReservedEquipmentID() {
        return reservedEquipmentID;
    }

    public void setReservedEquipmentID(Integer reservedEquipmentID) {
        this.reservedEquipmentID = reservedEquipmentID;
    }

    public Integer getUnloadRate() {
        return unloadRate;
    }

    public void setUnloadRate(Integer unloadRate) {
        this.unloadRate = unloadRate;
    }

}
