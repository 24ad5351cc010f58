package com.cyvalia.uh2.models.certificateservice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Dealer attribution for a certificate. Ids are boxed Integers, so a key missing from the JSON
 * leaves them null rather than 0.
 */
public class DealerCertificate {
    @SerializedName("DealerNumber")
    @Expose
    private Integer dealerNumber;
    @SerializedName("EnteredByEntity")
    @Expose
    private Integer enteredByEntity;
    @SerializedName("EnteredByLastName")
    @Expose
    private String enteredByLastName;
    @SerializedName("EnteredByFirstName")
    @Expose
    private String enteredByFirstName;
    /**
     * The key ends in "ID" here but "Id" in Gift. Gson matches keys case-sensitively, so the two
     * spellings cannot be swapped.
     */
    @SerializedName("EnteredByID")
    @Expose
    private String enteredByID;

    public Integer getDealerNumber() {
        return dealerNumber;
    }

    public void setDealerNumber(Integer dealerNumber) {
        this.dealerNumber = dealerNumber;
    }

    public Integer getEnteredByEntity() {
        return enteredByEntity;
    }

    public void setEnteredByEntity(Integer enteredByEntity) {
        this.enteredByEntity = enteredByEntity;
    }

    public String getEnteredByLastName() {
        return enteredByLastName;
    }

    public void setEnteredByLastName(String enteredByLastName) {
        this.enteredByLastName = enteredByLastName;
    }

    public String getEnteredByFirstName() {
        return enteredByFirstName;
    }

    public void setEnteredByFirstName(String enteredByFirstName) {
        this.enteredByFirstName = enteredByFirstName;
    }

    public String getEnteredByID() {
        return enteredByID;
    }

    public void setEnteredByID(String enteredByID) {
        this.enteredByID = enteredByID;
    }
}
