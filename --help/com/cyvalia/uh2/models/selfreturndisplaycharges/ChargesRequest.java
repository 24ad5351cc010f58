package com.cyvalia.uh2.models.selfreturndisplaycharges;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson model. Both lists start empty, so a missing key reads as an empty list. An explicit JSON
 * null, or a setter called with null, leaves the field null instead.
 */
public class ChargesRequest {

    /**
     * This field has no initializer, so it stays null whenever the key is absent.
     */
    @SerializedName("TaxSummary")
    @Expose
    private TaxSummary taxSummary;
    /**
     * The element type is Object, so Gson fills this list with its generic types: strings,
     * doubles, lists or maps.
     */
    @SerializedName("BusinessWarnings")
    @Expose
    private List<Object> businessWarnings = new ArrayList<Object>();
    @SerializedName("Result")
    @Expose
    private List<Result> result = new ArrayList<Result>();

    /**
     * 
     * @return
     *     The businessWarnings
     */
    public List<Object> getBusinessWarnings() {
        return businessWarnings;
    }

    /**
     * 
     * @param businessWarnings
     *     The BusinessWarnings
     */
    public void setBusinessWarnings(List<Object> businessWarnings) {
        this.businessWarnings = businessWarnings;
    }

    /**
     * 
     * @return
     *     The result
     */
    public List<Result> getResult() {
        return result;
    }

    /**
     * 
     * @param result
     *     The Result
     */
    public void setResult(List<Result> result) {
        this.result = result;
    }

    public TaxSummary getTaxSummary() {
        return taxSummary;
    }

    public void setTaxSummary(TaxSummary taxSummary) {
        this.taxSummary = taxSummary;
    }
}
