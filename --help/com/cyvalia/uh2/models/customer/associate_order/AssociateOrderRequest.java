package com.cyvalia.uh2.models.customer.associate_order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssociateOrderRequest
{

    public String getType ()
    {
        return type;
    }

    public void setType (String type)
    {
        this.type = type;
    }

    /**
     * Sent as the JSON key "__type". The key is fixed here, not taken from the field name.
     */
    @Expose
    @SerializedName("__type")
    private String type;

    public Integer getContractTypeCodeId()
    {
        return contractTypeCodeId;
    }

    public void setContractTypeCodeId(Integer contractTypeCodeId) {
        this.contractTypeCodeId = contractTypeCodeId;
    }

    /**
     * Boxed so that it can be left unset (null) rather than defaulting to 0.
     */
    @Expose
    @SerializedName("ContractTypeCodeId")
    private Integer contractTypeCodeId;

    public String getCustomerGuid ()
    {
        return customerGuid;
    }

    public void setCustomerGuid (String customerGuid)
    {
        this.customerGuid = customerGuid;
    }

    @Expose
    @SerializedName("CustomerGuid")
    private String customerGuid;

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
