package com.cyvalia.uh2.models.contract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

@SuppressWarnings("ALL")
public class PaymentAuthorizations  extends RealmObject {

    /**
     * Starts as an empty unmanaged list, so JSON without this key leaves it empty rather than
     * null. The setter can still store null.
     */
    @SerializedName("PaymentAuthorizations")
    @Expose
    private RealmList<PaymentAuthorization> paymentAuthorizations = new RealmList<>();

    /**
     * 
     * @return
     *     The paymentAuthorizations
     */
    public RealmList<PaymentAuthorization> getPaymentAuthorizations() {
        return paymentAuthorizations;
    }

    /**
     * 
     * @param paymentAuthorizations
     *     The PaymentAuthorizations
     */
    public void setPaymentAuthorizations(RealmList<PaymentAuthorization> paymentAuthorizations) {
        this.paymentAuthorizations = paymentAuthorizations;
    }

}
