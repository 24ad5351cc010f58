package com.cyvalia.uh2.models.contract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_cyvalia_uh2_models_contract_EquipmentDamageReportRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class EquipmentDamageReport extends RealmObject
        implements com_cyvalia_uh2_models_contract_EquipmentDamageReportRealmProxyInterface {

    /**
     * Boxed key: Realm allows one row with a null ID. Once the object is managed, changing the ID
     * through setID throws.
     */
    @PrimaryKey
    @SerializedName("ID")
    @Expose
    private Integer iD;

    public EquipmentDamageReport() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Integer getID() {
        return realmGet$iD();
    }

    public void setID(Integer iD) {
        realmSet$iD(iD);
    }

    @Override
    public Integer realmGet$iD() {
        return iD;
    }

    @Override
    public void realmSet$iD(Integer iD) {
        this.iD = iD;
    }

}
