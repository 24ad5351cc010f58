package com.cyvalia.uh2.models.equipment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for an equipment inventory lookup, keyed by the equipment trim id.
 */
public class EquipmentInventoryServiceRequest
{
    public String getType ()
    {
        return type;
    }

    public void setType (String type)
    {
        this.type = type;
    }

    public String getEquipmentTrimID ()
    {
        return equipmentTrimID;
    }

    public void setEquipmentTrimID (String equipmentTrimID)
    {
        this.equipmentTrimID = equipmentTrimID;
    }

    public Object getCultureInfo ()
    {
        return cultureInfo;
    }

    public void setCultureInfo (Object cultureInfo)
    {
        this.cultureInfo = cultureInfo;
    }

    public Object getUserID ()
    {
        return userID;
    }

    public void setUserID (Object userID)
    {
        this.userID = userID;
    }

    public Object getCustomerID ()
    {
        return customerID;
    }

    public void setCustomerID (Object customerID)
    {
        this.customerID = customerID;
    }

    /**
     * Sent as the JSON key "__type".
     */
    @Expose
    @SerializedName("__type")
    private String type;

    @Expose
    @SerializedName("EquipmentTrimID")
    private String equipmentTrimID;

    /**
     * These fields are typed Object, so Gson writes whatever runtime value has been set. Gson's
     * default settings leave fields that are still null out of the JSON entirely.
     */
    @Expose
    @SerializedName("CultureInfo")
    private Object cultureInfo;

    @Expose
    @SerializedName("UserID")
    private Object userID;

    @Expose
    @SerializedName("CustomerID")
    private Object customerID;
}
