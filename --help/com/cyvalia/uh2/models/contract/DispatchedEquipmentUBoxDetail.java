package com.cyvalia.uh2.models.contract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_cyvalia_uh2_models_contract_DispatchedEquipmentUBoxDetailRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class DispatchedEquipmentUBoxDetail extends RealmObject
        implements com_cyvalia_uh2_models_contract_DispatchedEquipmentUBoxDetailRealmProxyInterface {

    /**
     * Boxed types throughout, so a key missing from the JSON stays null instead of becoming 0 or
     * false.
     */
    @SerializedName("ID")
    @Expose
    private Integer iD;
    @SerializedName("DispatchedEquipmentID")
    @Expose
    private Integer dispatchedEquipmentID;
    @SerializedName("LoadRate")
    @Expose
    private Float loadRate;
    @SerializedName("UnloadRate")
    @Expose
    private Float unloadRate;
    @SerializedName("DeliveryRate")
    @Expose
    private Float deliveryRate;
    @SerializedName("IsStoragePlanned")
    @Expose
    private Boolean isStoragePlanned;
    /**
     * Dates are kept as the raw strings received; nothing here parses or validates them.
     */
    @SerializedName("CreateDate")
    @Expose
    private String createDate;
    @SerializedName("ChangeDate")
    @Expose
    private String changeDate;
    @SerializedName("Original")
    @Expose
    private String original;
    @SerializedName("ChangeState")
    @Expose
    private String changeState;

    /**
     * Realm's generated proxy subclass runs this constructor too. Injecting the object context
     * there binds the proxy to its row, while a plain instance skips it and stays unmanaged.
     */
    public DispatchedEquipmentUBoxDetail() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Accessors go through realmGet$/realmSet$ rather than the fields so the proxy's overrides can
     * read and write the database. On a managed object the Java fields are never updated.
     */
    public Integer getID() {
        return realmGet$iD();
    }

    public void setID(Integer iD) {
        realmSet$iD(iD);
    }

    public Integer getDispatchedEquipmentID() {
        return realmGet$dispatchedEquipmentID();
    }

    public void setDispatchedEquipmentID(Integer dispatchedEquipmentID) {
        realmSet$dispatchedEquipmentID(dispatchedEquipmentID);
    }

    public Float getLoadRate() {
        return realmGet$loadRate();
    }

    public void setLoadRate(Float loadRate) {
        realmSet$loadRate(loadRate);
    }

    public Float getUnloadRate() {
        return realmGet$unloadRate();
    }

    public void setUnloadRate(Float unloadRate) {
        realmSet$unloadRate(unloadRate);
    }

    public Float getDeliveryRate() {
        return realmGet$deliveryRate();
    }

    public void setDeliveryRate(Float deliveryRate) {
        realmSet$deliveryRate(deliveryRate);
    }

    public Boolean getIsStoragePlanned() {
        return realmGet$isStoragePlanned();
    }

    public void setIsStoragePlanned(Boolean isStoragePlanned) {
        realmSet$isStoragePlanned(isStoragePlanned);
    }

    public String getCreateDate() {
        return realmGet$createDate();
    }

    public void setCreateDate(String createDate) {
        realmSet$createDate(createDate);
    }

    public String getChangeDate() {
        return realmGet$changeDate();
    }

    public void setChangeDate(String changeDate) {
        realmSet$changeDate(changeDate);
    }

    public String getOriginal() {
        return realmGet$original();
    }

    public void setOriginal(String original) {
        realmSet$original(original);
    }

    public String getChangeState() {
        return realmGet$changeState();
    }

    public void setChangeState(String changeState) {
        realmSet$changeState(changeState);
    }

    /**
     * These bodies serve only unmanaged instances, since the proxy overrides every one; their
     * names must keep matching the generated interface.
     */
    @Override
    public String realmGet$changeDate() {
        return changeDate;
    }

    @Override
    public String realmGet$changeState() {
        return changeState;
    }

    @Override
    public String realmGet$createDate() {
        return createDate;
    }

    @Override
    public Float realmGet$deliveryRate() {
        return deliveryRate;
    }

    @Override
    public Integer realmGet$dispatchedEquipmentID() {
        return dispatchedEquipmentID;
    }

    @Override
    public Integer realmGet$iD() {
        return iD;
    }

    @Override
    public Boolean realmGet$isStoragePlanned() {
        return isStoragePlanned;
    }

    @Override
    public Float realmGet$loadRate() {
        return loadRate;
    }

    @Override
    public String realmGet$original() {
        return original;
    }

    @Override
    public Float realmGet$unloadRate() {
        return unloadRate;
    }

    @Override
    public void realmSet$changeDate(String changeDate) {
        this.changeDate = changeDate;
    }

    @Override
    public void realmSet$changeState(String changeState) {
        this.changeState = changeState;
    }

    @Override
    public void realmSet$createDate(String createDate) {
        this.createDate = createDate;
    }

    @Override
    public void realmSet$deliveryRate(Float deliveryRate) {
        this.deliveryRate = deliveryRate;
    }

    @Override
    public void realmSet$dispatchedEquipmentID(Integer dispatchedEquipmentID) {
        this.dispatchedEquipmentID = dispatchedEquipmentID;
    }

    @Override
    public void realmSet$iD(Integer iD) {
        this.iD = iD;
    }

    @Override
    public void realmSet$isStoragePlanned(Boolean isStoragePlanned) {
        this.isStoragePlanned = isStoragePlanned;
    }

    @Override
    public void realmSet$loadRate(Float loadRate) {
        this.loadRate = loadRate;
    }

    @Override
    public void realmSet$original(String original) {
        this.original = original;
    }

    @Override
    public void realmSet$unloadRate(Float unloadRate) {
        this.unloadRate = unloadRate;
    }

}
