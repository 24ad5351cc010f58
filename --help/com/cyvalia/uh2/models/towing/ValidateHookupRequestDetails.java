package com.cyvalia.uh2.models.towing;

/**
 * Request body for hookup validation. It has setters only, and no getters, annotations or
 * Parcelable support. Gson uses these exact field names as JSON keys, so renaming a field changes
 * the request it sends.
 */
public class ValidateHookupRequestDetails {

    private String ddlHitchType;
    /**
     * The only non-String field. It stays null until it is set, and by default Gson leaves null
     * fields out of the JSON it writes.
     */
    private Integer hdfTowingVehicleID;
    private String ddlBallRating;
    private String ddlTowingType;
    private String hdfTowedModelCode;
    private String ddlTowedType;
    private String ddlHitchRating;
    private String ddlBallMountRating;
    private String ddlMotorhomeClass;
    private String hdfTowingModelCode;

    /**
     *
     * @param ddlHitchType
     * The ddlHitchType
     */
    public void setDdlHitchType(String ddlHitchType) {
        this.ddlHitchType = ddlHitchType;
    }

    /**
     *
     * @param hdfTowingVehicleID
     * The hdfTowingVehicleID
     */
    public void setHdfTowingVehicleID(Integer hdfTowingVehicleID) {
        this.hdfTowingVehicleID = hdfTowingVehicleID;
    }

    /**
     *
     * @param ddlBallRating
     * The ddlBallRating
     */
    public void setDdlBallRating(String ddlBallRating) {
        this.ddlBallRating = ddlBallRating;
    }

    /**
     *
     * @param ddlTowingType
     * The ddlTowingType
     */
    public void setDdlTowingType(String ddlTowingType) {
        this.ddlTowingType = ddlTowingType;
    }

    /**
     *
     * @param hdfTowedModelCode
     * The hdfTowedModelCode
     */
    public void setHdfTowedModelCode(String hdfTowedModelCode) {
        this.hdfTowedModelCode = hdfTowedModelCode;
    }

    /**
     *
     * @param ddlTowedType
     * The ddlTowedType
     */
    public void setDdlTowedType(String ddlTowedType) {
        this.ddlTowedType = ddlTowedType;
    }

    /**
     *
     * @param ddlHitchRating
     * The ddlHitchRating
     */
    public void setDdlHitchRating(String ddlHitchRating) {
        this.ddlHitchRating = ddlHitchRating;
    }

    /**
     *
     * @param ddlBallMountRating
     * The ddlBallMountRating
     */
    public void setDdlBallMountRating(String ddlBallMountRating) {
        this.ddlBallMountRating = ddlBallMountRating;
    }

    /**
     *
     * @param ddlMotorhomeClass
     * The ddlMotorhomeClass
     */
    public void setDdlMotorhomeClass(String ddlMotorhomeClass) {
        this.ddlMotorhomeClass = ddlMotorhomeClass;
    }

    /**
     *
     * @param hdfTowingModelCode
     * The hdfTowingModelCode
     */
    public void setHdfTowingModelCode(String hdfTowingModelCode) {
        this.hdfTowingModelCode = hdfTowingModelCode;
    }

}
