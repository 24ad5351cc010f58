package com.cyvalia.uh2.models.customer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_cyvalia_uh2_models_customer_ViolationRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * One validation violation as sent by the server, stored in Realm.
 */
public class Violation extends RealmObject implements com_cyvalia_uh2_models_customer_ViolationRealmProxyInterface {

    @Expose
    @SerializedName("Message")
    private String message;
    @Expose
    @SerializedName("PropertyID")
    private Integer propertyID;
    @Expose
    @SerializedName("PropertyTypeName")
    private String propertyTypeName;
    @Expose
    @SerializedName("Type")
    private Integer type;

    public Violation() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    //access methods
    /**
     *
     * @return
     * The message
     */
    public String getMessage() {
        return this.realmGet$message();
    }

    /**
     *
     * @param message
     * The Message
     */
    public void setMessage(String message) {
        this.realmSet$message(message);
    }

    /**
     *
     * @return
     * The propertyID
     */
    public Object getPropertyID() {
        // Returns the stored Integer typed as Object, so callers must cast it, and it may be null.
        return this.realmGet$propertyID();
    }

    /**
     *
     * @param propertyID
     * The PropertyID
     */
    public void setPropertyID(int propertyID) {
        // Takes an int, so null cannot be set through this method, and passing a null Integer
        // would throw on unboxing.
        this.realmSet$propertyID(propertyID);
    }

    /**
     *
     * @return
     * The propertyTypeName
     */
    public Object getPropertyTypeName() {
        // Holds a String typed as Object, and it may be null.
        return this.realmGet$propertyTypeName();
    }

    /**
     *
     * @param propertyTypeName
     * The PropertyTypeName
     */
    public void setPropertyTypeName(String propertyTypeName) {
        this.realmSet$propertyTypeName(propertyTypeName);
    }

    /**
     *
     * @return
     * The type
     */
    public Integer getType() {
        return this.realmGet$type();
    }

    /**
     *
     * @param type
     * The Type
     */
    public void setType(Integer type) {
        this.realmSet$type(type);
    }

    @Override
    public String realmGet$message() {
        return message;
    }

    @Override
    public Integer realmGet$propertyID() {
        return propertyID;
    }

    @Override
    public String realmGet$propertyTypeName() {
        return propertyTypeName;
    }

    @Override
    public Integer realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$message(String message) {
        this.message = message;
    }

    @Override
    public void realmSet$propertyID(Integer propertyID) {
        this.propertyID = propertyID;
    }

    @Override
    public void realmSet$propertyTypeName(String propertyTypeName) {
        this.propertyTypeName = propertyTypeName;
    }

    @Override
    public void realmSet$type(Integer type) {
        this.type = type;
    }
}
