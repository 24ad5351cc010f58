/*
 * Holds the data gathered during express check-in as one Realm-persisted record: the primary and
 * additional drivers, a list of locations, the move-to address, an emergency contact, payment card
 * details, a charge and a block of hsr-prefixed towing-vehicle fields. Most members are plain
 * getters and setters. The few with logic turn the stored category id into a
 * TowingVehicleCategory, decide from the hookup type code whether the hsr check passed, and join
 * the move-to parts into one line. createNewInstance creates the two lists, and cascadeDelete
 * hands the linked drivers and locations to RealmHelper.
 */
package com.cyvalia.uh2.expresscheckin;

import com.cyvalia.uh2.repository.RealmHelper;
import com.cyvalia.uh2.services.interfaces.TowingServiceInterface;
import com.cyvalia.uh2.utils.GenUtils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ExpCheckInModel extends RealmObject
        implements RealmHelper.CascadeDeletable, RealmHelper.RealmHelpable {
    /**
     * The constructor sets this to 1 for every instance, and Realm keeps a primary key unique
     * within the class, so unless a caller changes it all instances address the same stored row.
     */
    @PrimaryKey
    private int id;
    /**
     * Null until set; cascadeDelete passes it to RealmHelper whether or not it is null.
     */
    private Driver primaryDriver;
    /**
     * Has no setter; in this class only createNewInstance assigns it, so an object made with the
     * plain constructor returns null from getAdditionalDrivers.
     */
    private RealmList<Driver> additionalDrivers;
    private String moveToAddress;
    private String moveToCity;
    private String moveToState;
    private String moveToZip;
    private String taxId;
    /**
     * Primitive int, so an unset contract reads as 0, not null.
     */
    private int contractId;
    private int moveToCountryCodeId;
    private boolean saveMoveToAddress;
    /**
     * Boxed, so null means no mileage was set, unlike the int fields that default to 0.
     */
    private Integer numOfMiles;
    private RealmList<Location> locations;
    private String emergencyFirstName;
    private String emergencyLastName;
    private String emergencyPhoneNumber;
    private String emergencyRelationshipToUser;
    private String paymentNameOnCard;
    private String paymentCardNum;
    private String paymentExpMonth;
    private String paymentExpYear;
    private String paymentCSC;
    private String paymentAddress;
    private String paymentCity;
    private String paymentState;
    private String paymentZip;
    /**
     * Boxed like numOfMiles; null means no charge has been set.
     */
    private Double charge;

    /**
     * Towing-vehicle details; most are free-form Strings, while the vehicle id, category id and
     * hookup code are nullable Integers and hsrIsStepBumper is a nullable Boolean.
     */
    private String hsrLabel;
    private String hsrHitchWeightRating;
    private String hsrBallWeightRating;
    private String hsrBallMountWeightRating;
    private String hsrTowingVehicleYear;
    private Integer hsrTowingVehicleID;
    private String hsrTowingVehiclePlateState;
    private String hsrTowingVehiclePlateNumber;
    private String hsrTowingVehicleType;
    /**
     * Raw id behind getHsrTowingVehicleCategory; null, or an id that matches no
     * TowingVehicleCategory, reads back as UNKNOWN.
     */
    private Integer hsrTowingVehicleCategoryId;
    private String hsrTowingTrimPackage;
    private String hsrTowingVehicleMake;
    /**
     * Compared against TowingServiceInterface.HookupType values by isHsrVerified; a null code
     * counts as not verified.
     */
    private Integer hsrHookupTypeCodeId;
    private String hsrTowingVehicleModel;
    private String hsrTowingVehicleFeatures;
    private Boolean hsrIsStepBumper;
    private String hsrTowingFenvoTorTruckModel;
    private String hsrMotorHomeClass;

    // A variable used to indicate whether towing API has completed validation.
    private boolean hsrValidationCompleted;

    /**
     * Boxed, so null means no payment country has been chosen.
     */
    private Integer paymentCountryCode;

    /**
     * Package-private factory that also creates empty additionalDrivers and locations lists, so
     * callers can add to getAdditionalDrivers() or getLocations() without a null check; the public
     * constructor leaves both null.
     */
    static ExpCheckInModel createNewInstance() {
        ExpCheckInModel model = new ExpCheckInModel();
        model.additionalDrivers = new RealmList<Driver>();
        model.setLocations(new RealmList<Location>());
        return model;
    }

    /**
     * Realm needs a public no-argument constructor; this one fixes id at 1, so a fresh instance
     * already carries that key before any setter runs.
     */
    public ExpCheckInModel() {
        setId(1);
    }

    public Driver getPrimaryDriver() {
        return primaryDriver;
    }

    public void setPrimaryDriver(Driver primaryDriver) {
        this.primaryDriver = primaryDriver;
    }

    public String getMoveToAddress() {
        return moveToAddress;
    }

    public void setMoveToAddress(String moveToAddress) {
        this.moveToAddress = moveToAddress;
    }

    public String getMoveToCity() {
        return moveToCity;
    }

    public void setMoveToCity(String moveToCity) {
        this.moveToCity = moveToCity;
    }

    public String getMoveToState() {
        return moveToState;
    }

    public void setMoveToState(String moveToState) {
        this.moveToState = moveToState;
    }

    public String getMoveToZip() {
        return moveToZip;
    }

    public void setMoveToZip(String moveToZip) {
        this.moveToZip = moveToZip;
    }

    public RealmList<Driver> getAdditionalDrivers() {
        return additionalDrivers;
    }

    public String getTaxId() {
        return taxId;
    }

    public void setTaxId(String taxId) {
        this.taxId = taxId;
    }

    public int getMoveToCountryCodeId() {
        return moveToCountryCodeId;
    }

    public void setMoveToCountryCodeId(int moveToCountryCodeId) {
        this.moveToCountryCodeId = moveToCountryCodeId;
    }

    public boolean isSaveMoveToAddress() {
        return saveMoveToAddress;
    }

    public void setSaveMoveToAddress(boolean saveMoveToAddress) {
        this.saveMoveToAddress = saveMoveToAddress;
    }

    public int getContractId() {
        return contractId;
    }

    public void setContractId(int contractId) {
        this.contractId = contractId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Integer getNumOfMiles() {
        return numOfMiles;
    }

    public void setNumOfMiles(Integer numOfMiles) {
        this.numOfMiles = numOfMiles;
    }

    /**
     * Null for objects built with the plain constructor until setLocations is called.
     */
    public RealmList<Location> getLocations() {
        return locations;
    }

    public void setLocations(RealmList<Location> locations) {
        this.locations = locations;
    }

    public String getEmergencyFirstName() {
        return emergencyFirstName;
    }

    public void setEmergencyFirstName(String emergencyFirstName) {
        this.emergencyFirstName = emergencyFirstName;
    }

    public String getEmergencyLastName() {
        return emergencyLastName;
    }

    public void setEmergencyLastName(String emergencyLastName) {
        this.emergencyLastName = emergencyLastName;
    }

    public String getEmergencyPhoneNumber() {
        return emergencyPhoneNumber;
    }

    public void setEmergencyPhoneNumber(String emergencyPhoneNumber) {
        this.emergencyPhoneNumber = emergencyPhoneNumber;
    }

    public String getEmergencyRelationshipToUser() {
        return emergencyRelationshipToUser;
    }

    public void setEmergencyRelationshipToUser(String emergencyRelationshipToUser) {
        this.emergencyRelationshipToUser = emergencyRelationshipToUser;
    }

    public String getPaymentNameOnCard() {
        return paymentNameOnCard;
    }

    public void setPaymentNameOnCard(String paymentNameOnCard) {
        this.paymentNameOnCard = paymentNameOnCard;
    }

    public String getPaymentCardNum() {
        return paymentCardNum;
    }

    public void setPaymentCardNum(String paymentCardNum) {
        this.paymentCardNum = paymentCardNum;
    }

    public String getPaymentExpMonth() {
        return paymentExpMonth;
    }

    public void setPaymentExpMonth(String paymentExpMonth) {
        this.paymentExpMonth = paymentExpMonth;
    }

    public String getPaymentExpYear() {
        return paymentExpYear;
    }

    public void setPaymentExpYear(String paymentExpYear) {
        this.paymentExpYear = paymentExpYear;
    }

    public String getPaymentCSC() {
        return paymentCSC;
    }

    public void setPaymentCSC(String paymentCSC) {
        this.paymentCSC = paymentCSC;
    }

    public String getPaymentAddress() {
        return paymentAddress;
    }

    public void setPaymentAddress(String paymentAddress) {
        this.paymentAddress = paymentAddress;
    }

    public String getPaymentCity() {
        return paymentCity;
    }

    public void setPaymentCity(String paymentCity) {
        this.paymentCity = paymentCity;
    }

    public String getPaymentState() {
        return paymentState;
    }

    public void setPaymentState(String paymentState) {
        this.paymentState = paymentState;
    }

    public String getPaymentZip() {
        return paymentZip;
    }

    public void setPaymentZip(String paymentZip) {
        this.paymentZip = paymentZip;
    }

    public Double getCharge() {
        return charge;
    }

    public void setCharge(Double charge) {
        this.charge = charge;
    }

    @Override
    public void cascadeDelete() {
        RealmHelper realmHelper = new RealmHelper<>(getClass());
        realmHelper.cascadeDelete(getPrimaryDriver());
        realmHelper.cascadeDelete(getAdditionalDrivers());
        realmHelper.cascadeDelete(getLocations());
    }

    public String getHsrLabel() {
        return hsrLabel;
    }

    public void setHsrLabel(String hsrLabel) {
        this.hsrLabel = hsrLabel;
    }

    public String getHsrHitchWeightRating() {
        return hsrHitchWeightRating;
    }

    public void setHsrHitchWeightRating(String hsrHitchWeightRating) {
        this.hsrHitchWeightRating = hsrHitchWeightRating;
    }

    public String getHsrBallWeightRating() {
        return hsrBallWeightRating;
    }

    public void setHsrBallWeightRating(String hsrBallWeightRating) {
        this.hsrBallWeightRating = hsrBallWeightRating;
    }

    public String getHsrBallMountWeightRating() {
        return hsrBallMountWeightRating;
    }

    public void setHsrBallMountWeightRating(String hsrBallMountWeightRating) {
        this.hsrBallMountWeightRating = hsrBallMountWeightRating;
    }

    public String getHsrTowingVehicleYear() {
        return hsrTowingVehicleYear;
    }

    public void setHsrTowingVehicleYear(String hsrTowingVehicleYear) {
        this.hsrTowingVehicleYear = hsrTowingVehicleYear;
    }

    public Integer getHsrTowingVehicleID() {
        return hsrTowingVehicleID;
    }

    public void setHsrTowingVehicleID(Integer hsrTowingVehicleID) {
        this.hsrTowingVehicleID = hsrTowingVehicleID;
    }

    public String getHsrTowingVehiclePlateState() {
        return hsrTowingVehiclePlateState;
    }

    public void setHsrTowingVehiclePlateState(String hsrTowingVehiclePlateState) {
        this.hsrTowingVehiclePlateState = hsrTowingVehiclePlateState;
    }

    public String getHsrTowingVehiclePlateNumber() {
        return hsrTowingVehiclePlateNumber;
    }

    public void setHsrTowingVehiclePlateNumber(String hsrTowingVehiclePlateNumber) {
        this.hsrTowingVehiclePlateNumber = hsrTowingVehiclePlateNumber;
    }

    public String getHsrTowingVehicleType() {
        return hsrTowingVehicleType;
    }

    public void setHsrTowingVehicleType(String hsrTowingVehicleType) {
        this.hsrTowingVehicleType = hsrTowingVehicleType;
    }

    public Integer getHsrTowingVehicleCategoryId() { return hsrTowingVehicleCategoryId; }

    public void setHsrTowingVehicleCategoryId(Integer hsrTowingVehicleCategoryId) {
        this.hsrTowingVehicleCategoryId = hsrTowingVehicleCategoryId;
    }

    public TowingVehicleCategory getHsrTowingVehicleCategory() {
        // Linear search over TowingVehicleCategory.values(). For example, a null id skips the
        // loop, and an id that no constant's value() equals falls through the loop; both cases
        // return UNKNOWN.
        if (hsrTowingVehicleCategoryId != null) {
            for (TowingVehicleCategory towingVehicleCategory : TowingVehicleCategory.values()) {
                if (towingVehicleCategory.value() == hsrTowingVehicleCategoryId) {
                    return towingVehicleCategory;
                }
            }
        }
        return TowingVehicleCategory.UNKNOWN;
    }

    public void setHsrTowingVehicleCategory(TowingVehicleCategory towingVehicleCategory) {
        // Stores only the numeric value(); a null argument throws NullPointerException here, so
        // clearing the field goes through setHsrTowingVehicleCategoryId(null) instead.
        this.hsrTowingVehicleCategoryId = towingVehicleCategory.value();
    }

    public String getHsrTowingTrimPackage() {
        return hsrTowingTrimPackage;
    }

    public void setHsrTowingTrimPackage(String hsrTowingTrimPackage) {
        this.hsrTowingTrimPackage = hsrTowingTrimPackage;
    }

    public String getHsrTowingVehicleMake() {
        return hsrTowingVehicleMake;
    }

    public void setHsrTowingVehicleMake(String hsrTowingVehicleMake) {
        this.hsrTowingVehicleMake = hsrTowingVehicleMake;
    }


    // True if the hookup type is RECOMMENDED or CHECK_OPTIONS.
    public boolean isHsrVerified() {
        // The null check runs first so a missing hookup code yields false before either comparison
        // touches the Integer; any code other than the two named types also yields false.
        boolean goodToGo =
            hsrHookupTypeCodeId != null &&
            (hsrHookupTypeCodeId == TowingServiceInterface.HookupType.RECOMMENDED.value() ||
                 hsrHookupTypeCodeId == TowingServiceInterface.HookupType.CHECK_OPTIONS.value());
        return goodToGo;
    }

    public Integer getHsrHookupTypeCodeId() {
        return hsrHookupTypeCodeId;
    }

    public void setHsrHookupTypeCodeId(Integer hsrHookupTypeCodeId) {
        this.hsrHookupTypeCodeId = hsrHookupTypeCodeId;
    }

    public String getHsrTowingVehicleModel() {
        return hsrTowingVehicleModel;
    }

    public void setHsrTowingVehicleModel(String hsrTowingVehicleModel) {
        this.hsrTowingVehicleModel = hsrTowingVehicleModel;
    }

    public String getHsrTowingVehicleFeatures() {
        return hsrTowingVehicleFeatures;
    }

    public void setHsrTowingVehicleFeatures(String hsrTowingVehicleFeatures) {
        this.hsrTowingVehicleFeatures = hsrTowingVehicleFeatures;
    }

    public Boolean getHsrIsStepBumper() {
        return hsrIsStepBumper;
    }

    public void setHsrIsStepBumper(Boolean hsrIsStepBumper) {
        this.hsrIsStepBumper = hsrIsStepBumper;
    }

    /**
     * Primitive boolean, so it is false on a new instance until setHsrValidationCompleted(true) is
     * called.
     */
    public boolean getHsrValidationCompleted() {
        return hsrValidationCompleted;
    }

    public void setHsrValidationCompleted(boolean hsrValidationCompleted) {
        this.hsrValidationCompleted = hsrValidationCompleted;
    }

    public String getHsrTowingFenvoTorTruckModel() { return hsrTowingFenvoTorTruckModel; }

    public void setHsrTowingFenvoTorTruckModel(String hsrTowingFenvoTorTruckModel) {
        this.hsrTowingFenvoTorTruckModel = hsrTowingFenvoTorTruckModel;
    }

    public String getHsrMotorHomeClass() { return hsrMotorHomeClass; }

    public void setHsrMotorHomeClass(String hsrMotorHomeClass) {
        this.hsrMotorHomeClass = hsrMotorHomeClass;
    }

    public Integer getPaymentCountryCode() {
        return paymentCountryCode;
    }

    public void setPaymentCountryCode(Integer paymentCountryCode) {
        this.paymentCountryCode = paymentCountryCode;
    }

    public String getFullMovingAddress() {
        // Joins address, city, state and zip in that order, skipping any part that
        // GenUtils.isEmptyOrWhitespaceOnly rejects. A separator is added only when the builder
        // already holds text, so there is never a leading or doubled comma. For example, address
        // "12 Main St", city "   ", state "TX" and zip "75001" give "12 Main St, TX, 75001". If
        // all four parts are rejected, the result is an empty string.
        StringBuilder sb = new StringBuilder();
        if (!GenUtils.isEmptyOrWhitespaceOnly(moveToAddress)) {
            sb.append(moveToAddress);
        }

        if (!GenUtils.isEmptyOrWhitespaceOnly(moveToCity)) {
            if (sb.length() > 0) {
                sb.append(", ");
            }
            sb.append(moveToCity);
        }

        if (!GenUtils.isEmptyOrWhitespaceOnly(moveToState)) {
            if (sb.length() > 0) {
                sb.append(", ");
            }
            sb.append(moveToState);
        }

        if (!GenUtils.isEmptyOrWhitespaceOnly(moveToZip)) {
            if (sb.length() > 0) {
                sb.append(", ");
            }
            sb.append(moveToZip);
        }

        return sb.toString();
    }

    @Override
    public String getPrimaryKeyName() {
        // Has to equal the name of the @PrimaryKey field id declared above.
        return "id";
    }
}
