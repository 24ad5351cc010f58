package com.cyvalia.uh2.models.locationservice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * A location (entity) as returned by GetLocation and GetLocations3, kept in Realm by entity number.
 */
public class LocationServiceResponse extends RealmObject implements com.cyvalia.uh2.repository.RealmHelper.RealmHelpable {

    /** Cached by entity number (UHILocationManager). */
    @Override
    public String getPrimaryKeyName() {
        return "entityNumber";
    }

    @SerializedName("ID")
    @Expose
    private Integer id;
    @io.realm.annotations.PrimaryKey
    @SerializedName("EntityNumber")
    @Expose
    private String entityNumber;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Proximity")
    @Expose
    private double proximity;
    @SerializedName("Rating")
    @Expose
    private Rating rating;
    @SerializedName("StoreHoursOfOperation")
    @Expose
    private StoreHoursOfOperation storeHoursOfOperation;
    @SerializedName("Addresses")
    @Expose
    private RealmList<LocationServiceResponseAddress> addresses;
    @SerializedName("Phones")
    @Expose
    private RealmList<LocationServiceResponsePhone> phones;
    @SerializedName("AvailableServices")
    @Expose
    private RealmList<AvailableService> availableServices;

    public Integer getID() {
        return id;
    }

    public void setID(Integer id) {
        this.id = id;
    }

    public String getEntityNumber() {
        return entityNumber;
    }

    public void setEntityNumber(String entityNumber) {
        this.entityNumber = entityNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getProximity() {
        return proximity;
    }

    public void setProximity(double proximity) {
        this.proximity = proximity;
    }

    public Rating getRating() {
        return rating;
    }

    public void setRating(Rating rating) {
        this.rating = rating;
    }

    public StoreHoursOfOperation getStoreHoursOfOperation() {
        return storeHoursOfOperation;
    }

    public void setStoreHoursOfOperation(StoreHoursOfOperation storeHoursOfOperation) {
        this.storeHoursOfOperation = storeHoursOfOperation;
    }

    public RealmList<LocationServiceResponseAddress> getAddresses() {
        return addresses;
    }

    public void setAddresses(RealmList<LocationServiceResponseAddress> addresses) {
        this.addresses = addresses;
    }

    public RealmList<LocationServiceResponsePhone> getPhones() {
        return phones;
    }

    public void setPhones(RealmList<LocationServiceResponsePhone> phones) {
        this.phones = phones;
    }

    public RealmList<AvailableService> getAvailableServices() {
        return availableServices;
    }

    public void setAvailableServices(RealmList<AvailableService> availableServices) {
        this.availableServices = availableServices;
    }

    /**
     * The address typed "Location", or null when the location has none.
     */
    public LocationServiceResponseAddress getLocationTypedAddress() {
        if (addresses != null) {
            for (LocationServiceResponseAddress address : addresses) {
                if ("Location".equalsIgnoreCase(address.getAddressType())) {
                    return address;
                }
            }
        }
        return null;
    }
}
