/*
 * Persists a location record in Realm with its street address, city, state code, postal code,
 * optional coordinates, pick-up and drop-off flags and an entity code. It builds display strings
 * from the address parts, falling back to the name when they are too incomplete. Equality and
 * hashing are based on content rather than on the id. The key field's name is reported through
 * RealmHelpable.
 */
package com.cyvalia.uh2.expresscheckin;

import com.cyvalia.uh2.repository.RealmHelper;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Location extends RealmObject
        implements RealmHelper.RealmHelpable {
    /**
     * getPrimaryKeyName returns the literal "id", so renaming this field means changing that
     * string too.
     */
    @PrimaryKey
    private int id;
    private String name;
    private String address;
    private String city;
    private String stateCode;
    private String postalCode;
    /**
     * The coordinates are boxed and may be null; equals and hashCode treat two nulls as equal.
     */
    private Double lat;
    private Double lon;
    private boolean isPickUpLocation;
    private boolean isDropOffLocation;
    private Integer entityCode;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getStateCode() {
        return stateCode;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLon() {
        return lon;
    }

    public void setLon(Double lon) {
        this.lon = lon;
    }


    public Location() {
        isPickUpLocation = false;
        isDropOffLocation = false;
    }

    /**
     * Returns the name when the address or city is missing, or when both the state and the postal
     * code are missing; otherwise it joins whichever of the state and postal code are present.
     */
    public String getFullAddressString() {

        if (address == null || city == null || (stateCode == null && postalCode == null)) {
            return name;
        }

        // Strip trailing commas (and the whitespace around them) from the street address.
        String addressString = address.trim();
        // A loop rather than a single check, so repeated commas are removed: "12 Main St , ,"
        // becomes "12 Main St ," and then "12 Main St", which gives "12 Main St, Springfield, IL
        // 62701".
        while (addressString.length() > 0 && addressString.charAt(addressString.length() - 1) == ',') {
            addressString = addressString.substring(0, addressString.length() - 1);
            addressString = addressString.trim();
        }

        addressString += ", " + city;
        if (stateCode != null) {
            addressString += ", " + stateCode;
        }

        if (postalCode != null) {
            // The postal code follows after a space, not a comma; with no state this gives "12
            // Main St, Springfield 62701".
            addressString += (" " + postalCode);
        }

        return addressString;
    }

    /**
     * This is stricter than getFullAddressString: all three parts are required, otherwise it
     * returns an empty string rather than the name.
     */
    public String getCityStateAndZipString() {
        if (city == null || stateCode == null || postalCode == null) {
            return "";
        }

        return city + ", " + stateCode + " " + postalCode;

    }

    public boolean isPickUpLocation() {
        return isPickUpLocation;
    }

    public void setPickUpLocation(boolean pickUpLocation) {
        isPickUpLocation = pickUpLocation;
    }

    public boolean isDropOffLocation() {
        return isDropOffLocation;
    }

    public void setDropOffLocation(boolean dropOffLocation) {
        isDropOffLocation = dropOffLocation;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof Location)) {
            return false;
        }

        Location l = (Location) o;

        // Compares both flags, all five strings and both coordinates, null-tolerantly, but not id
        // or entityCode, so records with different ids and the same content compare equal. On any
        // difference it defers to the superclass equals instead of returning false.
        if ((isPickUpLocation != l.isPickUpLocation) ||
                (isDropOffLocation != l.isDropOffLocation) ||
                ((name != l.name) && (name == null || !name.equals(l.name))) ||
                ((address != l.address) && (address == null || !address.equals(l.address))) ||
                ((city != l.city) && ((city == null) || !city.equals(l.city))) ||
                ((stateCode != l.stateCode) && ((stateCode == null) || !stateCode.equals(l.stateCode))) ||
                ((postalCode != l.postalCode) && ((postalCode == null) || !postalCode.equals(l.postalCode))) ||
                !((lat == null && l.lat == null) || (lat != null && lat.equals(l.lat))) ||
                !((lon == null && l.lon == null) || (lon != null && lon.equals(l.lon)))) {
            return super.equals(o);
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, again leaving out id and entityCode, so
        // objects that are equal by content hash alike.
        int hash = 17;
        hash = hash * 31 + (isPickUpLocation ? 1 : 0);
        hash = hash * 31 + (isDropOffLocation ? 1 : 0);
        hash = hash * 31 + (name == null ? 0 : name.hashCode());
        hash = hash * 31 + (address == null ? 0 : address.hashCode());
        hash = hash * 31 + (city == null ? 0 : city.hashCode());
        hash = hash * 31 + (stateCode == null ? 0 : stateCode.hashCode());
        hash = hash * 31 + (postalCode == null ? 0 : postalCode.hashCode());
        hash = hash * 31 + (lat == null ? 0 : lat.hashCode());
        hash = hash * 31 + (lon == null ? 0 : lon.hashCode());
        return hash;
    }

    public Integer getEntityCode() {
        return entityCode;
    }

    public void setEntityCode(Integer entityCode) {
        this.entityCode = entityCode;
    }

    @Override
    public String getPrimaryKeyName() {
        return "id";
    }
}
