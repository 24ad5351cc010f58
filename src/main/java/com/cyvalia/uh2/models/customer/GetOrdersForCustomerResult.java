/*
 * Holds one order entry for a customer. Gson fills it from JSON keys such as "ContractTypeCodeId",
 * Realm stores it under the primary key ID, and it can be passed between Android components as a
 * Parcelable. Each public getter and setter goes through a realmGet$/realmSet$ pair. A Realm proxy
 * subclass can then serve the same calls from the stored row, while a plain instance uses its own
 * fields. Parceling writes six values in a fixed order, and CREATOR reads them back in that same
 * order. The local associatedOrder flag is kept in Realm but has no Gson annotations and is not
 * part of the parcel.
 */
package com.cyvalia.uh2.models.customer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cyvalia.uh2.repository.RealmHelper;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_cyvalia_uh2_models_customer_GetOrdersForCustomerResultRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class GetOrdersForCustomerResult extends RealmObject implements Parcelable, RealmHelper.RealmHelpable,
        com_cyvalia_uh2_models_customer_GetOrdersForCustomerResultRealmProxyInterface {


    /**
     * Reads the six values in exactly the order writeToParcel writes them. readValue returns null
     * wherever writeValue stored null, so unset Integer and String fields come back as null.
     * Reordering either side passes values to the wrong setter or fails the cast.
     */
    public static final Creator<GetOrdersForCustomerResult> CREATOR = new Creator<GetOrdersForCustomerResult>() {
        public GetOrdersForCustomerResult createFromParcel(Parcel in) {
            GetOrdersForCustomerResult instance = new GetOrdersForCustomerResult();
            instance.setContractTypeCodeId(((Integer) in.readValue((Integer.class.getClassLoader()))));
            instance.setCreateDate(((String) in.readValue((String.class.getClassLoader()))));
            instance.setCustomerID(((Integer) in.readValue((Integer.class.getClassLoader()))));
            instance.setExternalKey(((String) in.readValue((String.class.getClassLoader()))));
            instance.setID(((Integer) in.readValue((Integer.class.getClassLoader()))));
            instance.setSystemKey(((String) in.readValue((String.class.getClassLoader()))));
            return instance;
        }

        public GetOrdersForCustomerResult[] newArray(int size) {
            return (new GetOrdersForCustomerResult[size]);
        }
    };
    @Expose
    @SerializedName("ContractTypeCodeId")
    private Integer ContractTypeCodeId;
    @Expose
    @SerializedName("CreateDate")
    private String CreateDate;
    @Expose
    @SerializedName("CustomerID")
    private Integer CustomerID;
    @Expose
    @SerializedName("ExternalKey")
    private String ExternalKey;
    @Expose
    @SerializedName("ID")
    @PrimaryKey()
    private Integer ID;
    @Expose
    @SerializedName("SystemKey")
    private String SystemKey;
    /**
     * Defaults to false, and because it is left out of the parcel, a copy rebuilt by CREATOR
     * always has it false.
     */
    private boolean associatedOrder;

    public GetOrdersForCustomerResult() {
        // Realm proxies need their object context set up on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Integer getContractTypeCodeId() {
        return realmGet$ContractTypeCodeId();
    }

    public void setContractTypeCodeId(Integer value) {
        realmSet$ContractTypeCodeId(value);
    }

    /**
     * Checks each ContractTypeCodeEnum constant for one whose value() equals the stored code, and
     * falls back to UNKNOWN when the code is null or matches none. The null check runs before
     * intValue(), so a null code never causes an unboxing exception.
     */
    public ContractTypeCodeEnum getContractTypeCodeEnum() {
        for (ContractTypeCodeEnum en : ContractTypeCodeEnum.values()) {
            if (realmGet$ContractTypeCodeId() != null && en.value() == realmGet$ContractTypeCodeId().intValue()) {
                return en;
            }
        }
        return ContractTypeCodeEnum.UNKNOWN;
    }

    /**
     * Stores only the numeric code, so passing null throws NullPointerException from
     * codeEnum.value().
     */
    public void setContractTypeCodeEnum(ContractTypeCodeEnum codeEnum) {
        setContractTypeCodeId(codeEnum.value());
    }

    public String getCreateDate() {
        return realmGet$CreateDate();
    }

    public void setCreateDate(String value) {
        realmSet$CreateDate(value);
    }

    public Integer getCustomerID() {
        return realmGet$CustomerID();
    }

    public void setCustomerID(Integer value) {
        realmSet$CustomerID(value);
    }

    public String getExternalKey() {
        return realmGet$ExternalKey();
    }

    public void setExternalKey(String value) {
        realmSet$ExternalKey(value);
    }

    public Integer getID() {
        return realmGet$ID();
    }

    public void setID(Integer value) {
        realmSet$ID(value);
    }

    public String getSystemKey() {
        return realmGet$SystemKey();
    }

    public void setSystemKey(String value) {
        realmSet$SystemKey(value);
    }

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(realmGet$ContractTypeCodeId());
        dest.writeValue(realmGet$CreateDate());
        dest.writeValue(realmGet$CustomerID());
        dest.writeValue(realmGet$ExternalKey());
        dest.writeValue(realmGet$ID());
        dest.writeValue(realmGet$SystemKey());
    }

    @Override
    public String getPrimaryKeyName() {
        return "ID";
    }

    public boolean isAssociatedOrder() {
        return realmGet$associatedOrder();
    }

    public void setAssociatedOrder(boolean associatedOrder) {
        realmSet$associatedOrder(associatedOrder);
    }

    /**
     * Plain field access. A Realm proxy overrides these accessors, which is why the public getters
     * and setters call them instead of using the fields directly.
     */
    public Integer realmGet$ContractTypeCodeId() {
        return this.ContractTypeCodeId;
    }

    public void realmSet$ContractTypeCodeId(Integer value) {
        this.ContractTypeCodeId = value;
    }

    public String realmGet$CreateDate() {
        return this.CreateDate;
    }

    public void realmSet$CreateDate(String value) {
        this.CreateDate = value;
    }

    public Integer realmGet$CustomerID() {
        return this.CustomerID;
    }

    public void realmSet$CustomerID(Integer value) {
        this.CustomerID = value;
    }

    public String realmGet$ExternalKey() {
        return this.ExternalKey;
    }

    public void realmSet$ExternalKey(String value) {
        this.ExternalKey = value;
    }

    public Integer realmGet$ID() {
        return this.ID;
    }

    public void realmSet$ID(Integer value) {
        this.ID = value;
    }

    public String realmGet$SystemKey() {
        return this.SystemKey;
    }

    public void realmSet$SystemKey(String value) {
        this.SystemKey = value;
    }

    public boolean realmGet$associatedOrder() {
        return this.associatedOrder;
    }

    public void realmSet$associatedOrder(boolean value) {
        this.associatedOrder = value;
    }
}
