package com.cyvalia.uh2.models.contract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ContractAssurance extends RealmObject  {
    /**
     * This is the primary key, so Realm holds at most one assurance per AssuranceID.
     */
    @SerializedName("AssuranceID"      ) @PrimaryKey @Expose private Integer assuranceID;
    @SerializedName("AssuranceValues"  )             @Expose private RealmList<AssuranceValue> assuranceValues;

    /**
     * Starts with an empty list, so getAssuranceValues is non-null until setAssuranceValues is
     * given null.
     */
    public ContractAssurance() {
        this.assuranceValues = new RealmList<>();
    }

    public Integer getAssuranceID() {
        return assuranceID;
    }
    public void setAssuranceID(Integer assuranceID) {
        this.assuranceID = assuranceID;
    }
    public RealmList<AssuranceValue> getAssuranceValues() {
        return assuranceValues;
    }
    public void setAssuranceValues(RealmList<AssuranceValue> assuranceValues) {
        this.assuranceValues = assuranceValues;
    }
}
