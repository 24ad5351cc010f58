package com.cyvalia.uh2.models.equipment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of the equipment inventory call.
 */
public class EquipmentInventoryServiceResponse {

    @SerializedName("Result")
    @Expose
    private List<Result> result;

    public List<Result> getResult() {
        return result;
    }

    public void setResult(List<Result> result) {
        this.result = result;
    }
}
