package com.cyvalia.uh2.models.contract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * There is no primary key, so Realm does not stop the same AuthorizationGuid from being stored in
 * several rows.
 */
@SuppressWarnings("ALL")
public class PaymentAuthorization  extends RealmObject {

    @SerializedName("AuthCode")
    @Expose
    private String authCode;
    @SerializedName("AuthorizationGuid")
    @Expose
    private String authorizationGuid;
    /**
     * Boxed, so a missing Amount stays null. Unboxing it without a check throws
     * NullPointerException.
     */
    @SerializedName("Amount")
    @Expose
    private Double amount;

    /**
     * 
     * @return
     *     The authCode
     */
    public String getAuthCode() {
        return authCode;
    }

    /**
     * 
     * @param authCode
     *     The AuthCode
     */
    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    /**
     * 
     * @return
     *     The authorizationGuid
     */
    public String getAuthorizationGuid() {
        return authorizationGuid;
    }

    /**
     * 
     * @param authorizationGuid
     *     The AuthorizationGuid
     */
    public void setAuthorizationGuid(String authorizationGuid) {
        this.authorizationGuid = authorizationGuid;
    }

    /**
     * 
     * @return
     *     The amount
     */
    public Double getAmount() {
        return amount;
    }

    /**
     * 
     * @param amount
     *     The Amount
     */
    public void setAmount(Double amount) {
        this.amount = amount;
    }

}
