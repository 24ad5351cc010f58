package com.cyvalia.uh2.models.contract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm-persisted contract header keyed by ID. The flags and order type are boxed and may be null.
 */
public class ContractBase extends RealmObject  {
    @SerializedName("ID")
    @PrimaryKey
    @Expose
    private Integer iD;
    @SerializedName("IsTransfer")
    @Expose
    private Boolean isTransfer;
    @SerializedName("IsUbox")
    @Expose
    private Boolean isUbox;
    @SerializedName("OrderID")
    @Expose
    private Integer orderID;
    @SerializedName("OrderTypeId")
    @Expose
    private Integer orderTypeId;

    public Integer getID() {
        return iD;
    }

    public void setID(Integer iD) {
        this.iD = iD;
    }

    public Boolean getIsTransfer() {
        return isTransfer;
    }

    /**
     * Null-safe form of getIsTransfer: a missing value counts as false.
     */
    public boolean isTransfer() {
        if (isTransfer != null && isTransfer.booleanValue())
            return true;
        return false;
    }

    public void setIsTransfer(Boolean isTransfer) {
        this.isTransfer = isTransfer;
    }

    public Boolean getIsUbox() {
        return isUbox;
    }

    /**
     * Null-safe form of getIsUbox: a missing value counts as false.
     */
    public boolean isUbox() {
        if (isUbox != null && isUbox.booleanValue())
            return true;
        return false;
    }

    public void setIsUbox(Boolean isUbox) {
        this.isUbox = isUbox;
    }

    public Integer getOrderID() {
        return orderID;
    }

    public void setOrderID(Integer orderID) {
        this.orderID = orderID;
    }

    public Integer getOrderTypeId() {
        return orderTypeId;
    }

    public void setOrderTypeId(Integer orderTypeId) {
        this.orderTypeId = orderTypeId;
    }

    /**
     * Unlike the other type lookups, this returns null rather than an UNKNOWN constant when the id
     * is null or matches no constant. Callers must check the result.
     */
    public OrderTypeCodeEnum getOrderTypeCodeEnum() {
        for (OrderTypeCodeEnum otce : OrderTypeCodeEnum.values()) {
            if (getOrderTypeId() != null && otce.value() == getOrderTypeId()) {
                return otce;
            }
        }
        return null;
    }

    /**
     * otce must not be null, because its value() is read directly.
     */
    public void setOrderTypeCodeEnum(OrderTypeCodeEnum otce) {
        setOrderTypeId(otce.value());
    }
}
