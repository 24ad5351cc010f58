package com.cyvalia.uh2.models.contract;

import com.google.gson.annotations.SerializedName;
import com.cyvalia.uh2.repository.RealmHelper;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class TransferBaseContract extends RealmObject implements RealmHelper.RealmHelpable{

    @SerializedName("ID")
    @PrimaryKey
    private Integer ID;
    @SerializedName("IsUbox")
    private Boolean IsUbox;
    @SerializedName("OrderID")
    private Integer OrderID;

    /**
     * No args constructor for use in serialization
     * 
     */
    public TransferBaseContract() {
    }

    /**
     * 
     * @return
     *     The iD
     */
    public Integer getID() {
        return ID;
    }

    /**
     * 
     * @param iD
     *     The ID
     */
    public void setID(Integer iD) {
        this.ID = iD;
    }

    /**
     * 
     * @return
     *     The isUbox
     */
    public Boolean isIsUbox() {
        return IsUbox;
    }

    /**
     * 
     * @param isUbox
     *     The IsUbox
     */
    public void setIsUbox(Boolean isUbox) {
        this.IsUbox = isUbox;
    }

    /**
     * 
     * @return
     *     The orderID
     */
    public Integer getOrderID() {
        return OrderID;
    }

    /**
     * 
     * @param orderID
     *     The OrderID
     */
    public void setOrderID(Integer orderID) {
        this.OrderID = orderID;
    }

    @Override
    public String getPrimaryKeyName() {
        return "ID";
    }
}
