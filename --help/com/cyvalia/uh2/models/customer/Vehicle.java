package com.cyvalia.uh2.models.customer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cyvalia.uh2.account.VehicleInfo;
import com.cyvalia.uh2.repository.RealmHelper;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_cyvalia_uh2_models_customer_VehicleRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Customer vehicle stored in Realm, keyed by iD. Year, make, model, features, trim package and
 * vehicle type are not fields here; they live in the nested VehicleInfo.
 */
public class Vehicle extends RealmObject implements RealmHelper.RealmHelpable,
        com_cyvalia_uh2_models_customer_VehicleRealmProxyInterface {

    @Expose
    @SerializedName("__type")
    private String type;
    @Expose
    @SerializedName("LicensePlateNumber")
    private String licensePlateNumber;
    @Expose
    @SerializedName("LicensePlateState")
    private String licensePlateState;
    @Expose
    @SerializedName("BallRating")
    private Integer ballRating;
    /**
     * Kept as the raw string from JSON; nothing here parses it.
     */
    @Expose
    @SerializedName("CreateDate")
    private String createDate;
    @Expose
    @SerializedName("CustomerID")
    private Integer customerID;
    @Expose
    @SerializedName("DrawbarRating")
    private Integer drawbarRating;
    @Expose
    @SerializedName("HitchRating")
    private Integer hitchRating;
    /**
     * Realm does not allow the primary key of a managed object to change, so set iD before the
     * object is copied into Realm.
     */
    @PrimaryKey
    @Expose
    @SerializedName("ID")
    private Integer iD;
    /**
     * A separate value from iD, which is the primary key.
     */
    @Expose
    @SerializedName("VehicleID")
    private Integer vehicleID;
    @Expose (deserialize = false, serialize = false)
    private VehicleInfo vehicleInfo;

    /**
     * Proxy subclasses run this constructor too, and this call attaches them to their Realm
     * context.
     */
    public Vehicle() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    //access methods
    /**
     *
     * @return
     * The type
     */
    public String getType() {
        return this.realmGet$type();
    }

    /**
     *
     * @param type
     * The __type
     */
    public void setType(String type) {
        this.realmSet$type(type);
    }

    /**
     *
     * @return
     * The licensePlateNumber
     */
    public String getLicensePlateNumber() {
        return this.realmGet$licensePlateNumber();
    }

    /**
     *
     * @param licensePlateNumber
     * The LicensePlateNumber
     */
    public void setLicensePlateNumber(String licensePlateNumber) {
        this.realmSet$licensePlateNumber(licensePlateNumber);
    }

    /**
     *
     * @return
     * The licensePlateState
     */
    public String getLicensePlateState() {
        return this.realmGet$licensePlateState();
    }

    /**
     *
     * @param licensePlateState
     * The LicensePlateState
     */
    public void setLicensePlateState(String licensePlateState) {
        this.realmSet$licensePlateState(licensePlateState);
    }

    /**
     *
     * @return
     * The ballRating
     */
    public Integer getBallRating() {
        return this.realmGet$ballRating();
    }

    /**
     *
     * @param ballRating
     * The BallRating
     */
    public void setBallRating(Integer ballRating) {
        this.realmSet$ballRating(ballRating);
    }

    /**
     *
     * @return
     * The createDate
     */
    public String getCreateDate() {
        return this.realmGet$createDate();
    }

    /**
     *
     * @param createDate
     * The CreateDate
     */
    public void setCreateDate(String createDate) {
        this.realmSet$createDate(createDate);
    }

    /**
     *
     * @return
     * The customerID
     */
    public Integer getCustomerID() {
        return this.realmGet$customerID();
    }

    /**
     *
     * @param customerID
     * The CustomerID
     */
    public void setCustomerID(Integer customerID) {
        this.realmSet$customerID(customerID);
    }

    /**
     *
     * @return
     * The drawbarRating
     */
    public Integer getDrawbarRating() {
        return this.realmGet$drawbarRating();
    }

    /**
     *
     * @param drawbarRating
     * The DrawbarRating
     */
    public void setDrawbarRating(Integer drawbarRating) {
        this.realmSet$drawbarRating(drawbarRating);
    }

    /**
     *
     * @return
     * The hitchRating
     */
    public Integer getHitchRating() {
        return this.realmGet$hitchRating();
    }

    /**
     *
     * @param hitchRating
     * The HitchRating
     */
    public void setHitchRating(Integer hitchRating) {
        this.realmSet$hitchRating(hitchRating);
    }

    /**
     *
     * @return
     * The iD
     */
    public Integer getID() {
        return this.realmGet$iD();
    }

    /**
     *
     * @param iD
     * The ID
     */
    public void setID(Integer iD) {
        this.realmSet$iD(iD);
    }

    /**
     *
     * @return
     * The vehicleID
     */
    public Integer getVehicleID() {
        return this.realmGet$vehicleID();
    }

    /**
     *
     * @param vehicleID
     * The VehicleID
     */
    public void setVehicleID(Integer vehicleID) {
        this.realmSet$vehicleID(vehicleID);
    }

    public Integer getYear() {
        // Returns null without creating a VehicleInfo, so reading a value never changes the
        // object.
        return this.realmGet$vehicleInfo() != null ? this.realmGet$vehicleInfo().getYear() : null;
    }

    public void setYear(Integer year) {
        // Created on the first write so any of the six setters works on a fresh Vehicle, and later
        // setters share this same VehicleInfo. On a managed Vehicle, this and every other setter
        // must run inside a Realm write transaction.
        if(this.realmGet$vehicleInfo() == null){
            this.realmSet$vehicleInfo(new VehicleInfo());
        }

        this.realmGet$vehicleInfo().setYear(year);
    }

    /**
     *
     * @return
     * The make
     */
    public String getMake() {
        return this.realmGet$vehicleInfo() != null ? this.realmGet$vehicleInfo().getMake() : null;
    }

    /**
     *
     * @param make
     * The Make
     */
    public void setMake(String make) {
        if(this.realmGet$vehicleInfo() == null){
            this.realmSet$vehicleInfo(new VehicleInfo());
        }
        this.realmGet$vehicleInfo().setMake(make);
    }

    /**
     *
     * @return
     * The model
     */
    public String getModel() {
        return this.realmGet$vehicleInfo() != null ? this.realmGet$vehicleInfo().getModel() : null;
    }

    /**
     *
     * @param model
     * The Model
     */
    public void setModel(String model) {
        if(this.realmGet$vehicleInfo() == null){
            this.realmSet$vehicleInfo(new VehicleInfo());
        }

        this.realmGet$vehicleInfo().setModel(model);
    }


    public String getFeatures() {
        return this.realmGet$vehicleInfo() != null ? this.realmGet$vehicleInfo().getFeatures() : null;
    }

    public void setFeatures(String features) {
        if(this.realmGet$vehicleInfo() == null){
            this.realmSet$vehicleInfo(new VehicleInfo());
        }
        this.realmGet$vehicleInfo().setFeatures(features);
    }

    public String getTrimPackage() {
        return this.realmGet$vehicleInfo() != null ? this.realmGet$vehicleInfo().getTrimPackage() : null;
    }

    public void setTrimPackage(String trimPackage) {
        if(this.realmGet$vehicleInfo() == null){
            this.realmSet$vehicleInfo(new VehicleInfo());
        }
        this.realmGet$vehicleInfo().setTrimPackage(trimPackage);
    }

    public String getVehicleType() {
        return this.realmGet$vehicleInfo() != null ? this.realmGet$vehicleInfo().getVehicleType() : null;
    }

    public void setVehicleType(String vehicleType) {
        if(this.realmGet$vehicleInfo() == null){
            this.realmSet$vehicleInfo(new VehicleInfo());
        }
        this.realmGet$vehicleInfo().setVehicleType(vehicleType);
    }

    // available field methods
    public VehicleInfo getVehicleInfo() {
        return this.realmGet$vehicleInfo();
    }

    /**
     * Replacing or nulling this swaps all six derived values at once. After a null, the getters
     * return null until a setter recreates the VehicleInfo.
     */
    public void setVehicleInfo(VehicleInfo vehicleInfo) {
        this.realmSet$vehicleInfo(vehicleInfo);
    }

    @Override
    public String getPrimaryKeyName() {
        // Must equal the @PrimaryKey field name exactly, capital D included.
        return "iD";
    }

    @Override
    public Integer realmGet$ballRating() {
        return ballRating;
    }

    @Override
    public String realmGet$createDate() {
        return createDate;
    }

    @Override
    public Integer realmGet$customerID() {
        return customerID;
    }

    @Override
    public Integer realmGet$drawbarRating() {
        return drawbarRating;
    }

    @Override
    public Integer realmGet$hitchRating() {
        return hitchRating;
    }

    @Override
    public Integer realmGet$iD() {
        return iD;
    }

    @Override
    public String realmGet$licensePlateNumber() {
        return licensePlateNumber;
    }

    @Override
    public String realmGet$licensePlateState() {
        return licensePlateState;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public Integer realmGet$vehicleID() {
        return vehicleID;
    }

    @Override
    public VehicleInfo realmGet$vehicleInfo() {
        return vehicleInfo;
    }

    @Override
    public void realmSet$ballRating(Integer ballRating) {
        this.ballRating = ballRating;
    }

    @Override
    public void realmSet$createDate(String createDate) {
        this.createDate = createDate;
    }

    @Override
    public void realmSet$customerID(Integer customerID) {
        this.customerID = customerID;
    }

    @Override
    public void realmSet$drawbarRating(Integer drawbarRating) {
        this.drawbarRating = drawbarRating;
    }

    @Override
    public void realmSet$hitchRating(Integer hitchRating) {
        this.hitchRating = hitchRating;
    }

    @Override
    public void realmSet$iD(Integer iD) {
        this.iD = iD;
    }

    @Override
    public void realmSet$licensePlateNumber(String licensePlateNumber) {
        this.licensePlateNumber = licensePlateNumber;
    }

    @Override
    public void realmSet$licensePlateState(String licensePlateState) {
        this.licensePlateState = licensePlateState;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$vehicleID(Integer vehicleID) {
        this.vehicleID = vehicleID;
    }

    @Override
    public void realmSet$vehicleInfo(VehicleInfo vehicleInfo) {
        this.vehicleInfo = vehicleInfo;
    }
}
