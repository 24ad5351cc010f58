package com.cyvalia.uh2.models.testing;

/**
 * Plain bean with no serialization annotations or validation. Every field is null until it is set,
 * and the getters return it unchanged.
 */
public class FakeLocation {


    private String entityName;
    private String entityStreetAddress;
    /**
     * Stored as an Integer, so any leading zeros in a code are not kept.
     */
    private Integer entityZipCode;
    private String entityCity;
    private String entityState;
    private String entityPhone;
    private Integer entityCountryCode;
    /**
     * Latitude and longitude are stored without any range check.
     */
    private Double entityLatitude;
    private Double entityLongitude;
    private Integer entityCode;
    /**
     * This is kept separately from entityCode; nothing in this class links the two values.
     */
    private Integer equivalentEntityCode;

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public String getEntityStreetAddress() {
        return entityStreetAddress;
    }

    public void setEntityStreetAddress(String entityStreetAddress) {
        this.entityStreetAddress = entityStreetAddress;
    }

    public Integer getEntityZipCode() {
        return entityZipCode;
    }

    public void setEntityZipCode(Integer entityZipCode) {
        this.entityZipCode = entityZipCode;
    }

    public String getEntityCity() {
        return entityCity;
    }

    public void setEntityCity(String entityCity) {
        this.entityCity = entityCity;
    }

    public String getEntityState() {
        return entityState;
    }

    public void setEntityState(String entityState) {
        this.entityState = entityState;
    }

    public String getEntityPhone() {
        return entityPhone;
    }

    public void setEntityPhone(String entityPhone) {
        this.entityPhone = entityPhone;
    }

    public Integer getEntityCountryCode() {
        return entityCountryCode;
    }

    public void setEntityCountryCode(Integer entityCountryCode) {
        this.entityCountryCode = entityCountryCode;
    }

    public Double getEntityLatitude() {
        return entityLatitude;
    }

    public void setEntityLatitude(Double entityLatitude) {
        this.entityLatitude = entityLatitude;
    }

    public Double getEntityLongitude() {
        return entityLongitude;
    }

    public void setEntityLongitude(Double entityLongitude) {
        this.entityLongitude = entityLongitude;
    }

    /**
     * Reads the same entityCode field as getEntityCode. There is no separate number, so
     * setEntityCode changes what both getters return.
     */
    public Integer getEntityNumber() {
        return entityCode;
    }

    public Integer getEquivalentEntityCode() {
        return equivalentEntityCode;
    }

    public void setEquivalentEntityCode(Integer equivalentEntityCode) {
        this.equivalentEntityCode = equivalentEntityCode;
    }

    public Integer getEntityCode() {
        return entityCode;
    }

    public void setEntityCode(Integer entityCode) {
        this.entityCode = entityCode;
    }
}
