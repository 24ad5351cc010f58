package com.cyvalia.uh2.models.selfreturndisplaycharges;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Two boxed tax totals. Each stays null when its key is missing, so check before unboxing.
 */
public class TaxSummary {
    @SerializedName("GSTTaxAmount")
    @Expose
    private Double gSTTaxAmount;
    /**
     * The key is ProvinceTaxAmount, not the ProvinceTax key used by Result.
     */
    @SerializedName("ProvinceTaxAmount")
    @Expose
    private Double provinceTaxAmount;

    /**
     * 
     * @return
     *     The gSTTaxAmount
     */
    public Double getGSTTaxAmount() {
        return gSTTaxAmount;
    }

    /**
     * 
     * @param gSTTaxAmount
     *     The GSTTaxAmount
     */
    public void setGSTTaxAmount(Double gSTTaxAmount) {
        this.gSTTaxAmount = gSTTaxAmount;
    }

    /**
     * 
     * @return
     *     The provinceTaxAmount
     */
    public Double getProvinceTaxAmount() {
        return provinceTaxAmount;
    }

    /**
     * 
     * @param provinceTaxAmount
     *     The ProvinceTaxAmount
     */
    public void setProvinceTaxAmount(Double provinceTaxAmount) {
        this.provinceTaxAmount = provinceTaxAmount;
    }

}
