package com.cyvalia.uh2.models.customer.associate_order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cyvalia.uh2.models.customer.ContractTypeCodeEnum;

/**
 * Response to an order association. Every field is boxed or a String, so any key missing from the
 * JSON leaves its field null.
 */
public class AssociateOrderResponse
{
    public Integer getContractTypeCodeId() {
        return contractTypeCodeId;
    }

    public void setContractTypeCodeId(Integer contractTypeCodeId) {
        this.contractTypeCodeId = contractTypeCodeId;
    }

    /**
     * Returns the first constant, in declaration order, whose value matches the raw code. A null
     * code, or a code that matches no constant, gives UNKNOWN rather than null.
     */
    public ContractTypeCodeEnum getContractTypeCodeEnum(){
        for(ContractTypeCodeEnum c : ContractTypeCodeEnum.values()){
            // The null check comes first so that comparing a null code never unboxes it.
            if(contractTypeCodeId != null && c.value() == contractTypeCodeId){
                return(c);
            }
        }
        return(ContractTypeCodeEnum.UNKNOWN);
    }
    @Expose
    @SerializedName("ContractTypeCodeId")
    private Integer contractTypeCodeId;

    public String getCreateDate ()
    {
        return createDate;
    }

    public void setCreateDate (String createDate)
    {
        this.createDate = createDate;
    }

    /**
     * Kept as the raw string from the JSON and never parsed here.
     */
    @Expose
    @SerializedName("CreateDate")
    private String createDate;

    public Integer getCustomerID ()
    {
        return customerID;
    }

    public void setCustomerID (Integer customerID)
    {
        this.customerID = customerID;
    }

    @Expose
    @SerializedName("CustomerID")
    private Integer customerID;

    public String getExternalKey ()
    {
        return externalKey;
    }

    public void setExternalKey (String externalKey)
    {
        this.externalKey = externalKey;
    }

    @Expose
    @SerializedName("ExternalKey")
    private String externalKey;

    public Integer getID ()
    {
        return id;
    }

    public void setID (Integer id)
    {
        this.id = id;
    }

    @Expose
    @SerializedName("ID")
    private Integer id;

    public String getSystemKey ()
    {
        return systemKey;
    }

    public void setSystemKey (String systemKey)
    {
        this.systemKey = systemKey;
    }

    @Expose
    @SerializedName("SystemKey")
    private String systemKey;

}
