package com.cyvalia.uh2.models.contract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_cyvalia_uh2_models_contract_ReceivedEquipmentSupplementalRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * This class holds only its primary key. Calling copyToRealmOrUpdate with an existing
 * receivedSupplementalID overwrites that row rather than adding a new one.
 */
public class ReceivedEquipmentSupplemental extends RealmObject
        implements com_cyvalia_uh2_models_contract_ReceivedEquipmentSupplementalRealmProxyInterface {

    @SerializedName("ReceivedSupplementalID")
    @Expose
    @PrimaryKey
    private Integer receivedSupplementalID;

    /**
     * No args constructor for use in serialization
     */
    public ReceivedEquipmentSupplemental() {
        // Realm proxies need their object context bound on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Integer getReceivedSupplementalID() {
        return realmGet$receivedSupplementalID();
    }

    /**
     * Set this before the object is stored, because Realm rejects changing a primary key on a
     * managed object.
     */
    public void setReceivedSupplementalID(Integer receivedSupplementalID) {
        this.realmSet$receivedSupplementalID(receivedSupplementalID);
    }

    @Override
    public Integer realmGet$receivedSupplementalID() {
        return receivedSupplementalID;
    }

    @Override
    public void realmSet$receivedSupplementalID(Integer receivedSupplementalID) {
        this.receivedSupplementalID = receivedSupplementalID;
    }
}
