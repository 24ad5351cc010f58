package com.cyvalia.uh2.models.contract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_cyvalia_uh2_models_contract_ReservedEquipmentLCRRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Instances are linked from ReservedEquipment.reservedEquipmentLCR. The primary key lets
 * copyToRealmOrUpdate merge an instance with an existing row by ID.
 */
public class ReservedEquipmentLCR extends RealmObject
        implements com_cyvalia_uh2_models_contract_ReservedEquipmentLCRRealmProxyInterface {

    @SerializedName("ReservedEquipmentLCRID")
    @Expose
    @PrimaryKey
    private Integer reservedEquipmentLCRID;
    @SerializedName("LCRRateDetail")
    @Expose
    private RealmList<LCRRateDetail> lCRRateDetail;

    /**
     * No args constructor for use in serialization
     */
    public ReservedEquipmentLCR() {
        // Realm proxies need their object context bound on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The list starts empty so an unmanaged instance never returns null from getLCRRateDetail.
        // Gson keeps it empty when the JSON omits LCRRateDetail. However, an explicit null in the
        // JSON or setLCRRateDetail(null) replaces it with null.
        realmSet$lCRRateDetail(new RealmList<LCRRateDetail>());
    }

    public RealmList<LCRRateDetail> getLCRRateDetail() {
        return realmGet$lCRRateDetail();
    }

    public void setLCRRateDetail(RealmList<LCRRateDetail> lCRRateDetail) {
        realmSet$lCRRateDetail(lCRRateDetail);
    }

    public Integer getReservedEquipmentLCRID() {
        return realmGet$reservedEquipmentLCRID();
    }

    public void setReservedEquipmentLCRID(Integer reservedEquipmentLCRID) {
        realmSet$reservedEquipmentLCRID(reservedEquipmentLCRID);
    }

    /**
     * The raw RealmList matches the proxy interface signature, and the typed public accessors wrap
     * it.
     */
    @Override
    public RealmList realmGet$lCRRateDetail() {
        return lCRRateDetail;
    }

    @Override
    public void realmSet$lCRRateDetail(RealmList lCRRateDetail) {
        this.lCRRateDetail = lCRRateDetail;
    }

    @Override
    public Integer realmGet$reservedEquipmentLCRID()
    {
        return reservedEquipmentLCRID;
    }

    @Override
    public void realmSet$reservedEquipmentLCRID(Integer reservedEquipmentLCRID) {
        this.reservedEquipmentLCRID = reservedEquipmentLCRID;
    }
}
