package com.cyvalia.uh2.models.contract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;

/**
 * A red-bar checklist item of a contract.
 */
public class RedBarChecklistItem extends RealmObject {

    @SerializedName("ID")
    @Expose
    private Integer id;
    @SerializedName("Description")
    @Expose
    private String description;

    public Integer getID() {
        return id;
    }

    public void setID(Integer id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
