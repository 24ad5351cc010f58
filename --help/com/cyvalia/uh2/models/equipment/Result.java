package com.cyvalia.uh2.models.equipment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Wrapper for a payload held under the EquipmentSupplemental key. getEquipmentSupplemental returns
 * null when that key is absent.
 */
public class Result {

    @Expose
    @SerializedName("EquipmentSupplemental")
    private EquipmentSupplemental equipmentSupplemental;

    /**
     * @return The equipmentSupplemental
     */
    public EquipmentSupplemental getEquipmentSupplemental() {
        return equipmentSupplemental;
    }

    /**
     * @param equipmentSupplemental The EquipmentSupplemental
     */
    public void setEquipmentSupplemental(EquipmentSupplemental equipmentSupplemental) {
        this.equipmentSupplemental = equipmentSupplemental;
    }
}
