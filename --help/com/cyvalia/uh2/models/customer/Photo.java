package com.cyvalia.uh2.models.customer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cyvalia.uh2.repository.RealmHelper;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_cyvalia_uh2_models_customer_PhotoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Customer photo kept in Realm and keyed by iD. Accessors delegate to the realmGet$/realmSet$
 * hooks like the other Realm models.
 */
public class Photo extends RealmObject implements RealmHelper.RealmHelpable,
        com_cyvalia_uh2_models_customer_PhotoRealmProxyInterface {

    @Expose
    @SerializedName("CustomerID")
    private Integer customerID;
    @Expose
    @SerializedName("DateCreated")
    private String dateCreated;
    @Expose
    @SerializedName("ID")
    @PrimaryKey()
    private Integer iD;
    @Expose
    @SerializedName("MimeType")
    private String mimeType;
    /**
     * Image data is held inline. By default Gson reads and writes a byte[] as a JSON array of
     * numbers.
     */
    @Expose
    @SerializedName("PhotoBytes")
    private byte[] photoBytes;
    @Expose
    @SerializedName("PhotoTypeCodeId")
    private Integer photoTypeCodeId;
    /**
     * The field is named type but maps to the JSON key "__type".
     */
    @Expose
    @SerializedName("__type")
    private String type;

    public Photo() {
        // Realm proxies need their object context set up on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String value) {
        this.realmSet$type(value);
    }

    public Integer getCustomerID() {
        return realmGet$customerID();
    }

    public void setCustomerID(Integer value) {
        this.realmSet$customerID(value);
    }

    public String getDateCreated() {
        return realmGet$dateCreated();
    }

    public void setDateCreated(String value) {
        this.realmSet$dateCreated(value);
    }

    public Integer getID() {
        return realmGet$iD();
    }

    public void setID(Integer value) {
        this.realmSet$iD(value);
    }

    public String getMimeType() {
        return realmGet$mimeType();
    }

    public void setMimeType(String value) {
        this.realmSet$mimeType(value);
    }

    public byte[] getPhotoBytes() {
        return realmGet$photoBytes();
    }

    public void setPhotoBytes(byte[] photoBytes) {
        this.realmSet$photoBytes(photoBytes);
    }

    public Integer getPhotoTypeCodeId() {
        return realmGet$photoTypeCodeId();
    }

    public void setPhotoTypeCodeId(Integer photoTypeCodeId) {
        realmSet$photoTypeCodeId(photoTypeCodeId);
    }

    public String getPrimaryKeyName() {
        return "iD";
    }

    public Integer realmGet$customerID() {
        return this.customerID;
    }

    public void realmSet$customerID(Integer value) {
        this.customerID = value;
    }

    public String realmGet$dateCreated() {
        return this.dateCreated;
    }

    public void realmSet$dateCreated(String value) {
        this.dateCreated = value;
    }

    public Integer realmGet$iD() {
        return this.iD;
    }

    public void realmSet$iD(Integer value) {
        this.iD = value;
    }

    public String realmGet$mimeType() {
        return this.mimeType;
    }

    public void realmSet$mimeType(String value) {
        this.mimeType = value;
    }

    public byte[] realmGet$photoBytes() {
        return this.photoBytes;
    }

    public void realmSet$photoBytes(byte[] value) {
        this.photoBytes = value;
    }

    public Integer realmGet$photoTypeCodeId() {
        return this.photoTypeCodeId;
    }

    public void realmSet$photoTypeCodeId(Integer value) {
        this.photoTypeCodeId = value;
    }

    public String realmGet$type() {
        return this.type;
    }

    public void realmSet$type(String value) {
        this.type = value;
    }
}
