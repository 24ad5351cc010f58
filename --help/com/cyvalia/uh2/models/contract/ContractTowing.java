package com.cyvalia.uh2.models.contract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cyvalia.uh2.services.interfaces.TowingServiceInterface;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_cyvalia_uh2_models_contract_ContractTowingRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Every persisted field needs a matching realmGet$/realmSet$ pair below, because the proxy
 * interface is implemented by hand here.
 */
public class ContractTowing extends RealmObject implements com_cyvalia_uh2_models_contract_ContractTowingRealmProxyInterface {

    /**
     * The weights are kept as strings exactly as received. Nothing in this class parses them or
     * checks their units.
     */
    @SerializedName("BallMountWeight")
    @Expose
    private String ballMountWeight;
    @SerializedName("BallWeight")
    @Expose
    private String ballWeight;
    @SerializedName("ContractId")
    @Expose
    private Integer contractId;
    /**
     * This is the Realm primary key, so it must be unique within the table. A second object with
     * the same ID refers to the same row, not a new one.
     */
    @SerializedName("ContractTowingID")
    @Expose
    @PrimaryKey
    private Integer contractTowingID;
    @SerializedName("HitchTypeCodeId")
    @Expose
    private Integer hitchTypeCodeId;
    @SerializedName("HitchWeight")
    @Expose
    private String hitchWeight;
    @SerializedName("HookUpTypeCodeId")
    @Expose
    private Integer hookUpTypeCodeId;
    /**
     * This is a nullable Boolean, so null means the value was not supplied. Callers that unbox it
     * must check for null first, or they get a NullPointerException.
     */
    @SerializedName("IsStepBumper")
    @Expose
    private Boolean isStepBumper;
    @SerializedName("MotorHomeClass")
    @Expose
    private String motorHomeClass;
    /**
     * The numeric codes and IDs are boxed Integers, so an absent JSON value stays null instead of
     * becoming 0.
     */
    @SerializedName("ReportingEntityCode")
    @Expose
    private Integer reportingEntityCode;
    @SerializedName("ReportingEntityID")
    @Expose
    private Integer reportingEntityID;
    @SerializedName("ReportingSystemUserTypeID")
    @Expose
    private Integer reportingSystemUserTypeID;
    @SerializedName("TowedMethodTypeCodeId")
    @Expose
    private Integer towedMethodTypeCodeId;
    @SerializedName("TowedModel")
    @Expose
    private String towedModel;
    @SerializedName("TowedModelCategoryId")
    @Expose
    private Integer towedModelCategoryId;
    @SerializedName("TowedSuffix")
    @Expose
    private String towedSuffix;
    @SerializedName("TowedTrimID")
    @Expose
    private String towedTrimID;
    /**
     * This field drives getTowingMethodTypeCode(), so a change to its name or type affects that
     * lookup as well.
     */
    @SerializedName("TowingMethodTypeCodeId")
    @Expose
    private Integer towingMethodTypeCodeId;
    /**
     * This maps the stored code to a TowingMethod and takes the first constant whose value()
     * matches. A null code, or a code that matches no constant, gives UNKNOWN, so callers never
     * receive null. Gson maps only fields, so placing this method among the field declarations
     * does not affect JSON.
     */
    public TowingServiceInterface.TowingMethod getTowingMethodTypeCode() {
        TowingServiceInterface.TowingMethod tmethod = TowingServiceInterface.TowingMethod.UNKNOWN;
        // The null check returns UNKNOWN before any comparison, so a null code is never unboxed
        // during the loop.
        if (getTowingMethodTypeCodeId()!=null) {
            for (TowingServiceInterface.TowingMethod item : TowingServiceInterface.TowingMethod.values()) {
                // The code is read through the getter rather than the field, so a managed proxy
                // returns the value held in the database.
                if (item.value() == getTowingMethodTypeCodeId()) {
                    tmethod=item;
                    break;
                }
            }
        }
        return tmethod;
    }
    @SerializedName("TowingModel")
    @Expose
    private String towingModel;
    @SerializedName("TowingSuffix")
    @Expose
    private String towingSuffix;
    @SerializedName("TowingVehicleID")
    @Expose
    private Integer towingVehicleID;
    @SerializedName("TowingVehicleMake")
    @Expose
    private String towingVehicleMake;
    @SerializedName("TowingVehicleModel")
    @Expose
    private String towingVehicleModel;
    @SerializedName("TowingVehicleModelFeatures")
    @Expose
    private String towingVehicleModelFeatures;
    @SerializedName("TowingVehiclePlateNumber")
    @Expose
    private String towingVehiclePlateNumber;
    @SerializedName("TowingVehiclePlateState")
    @Expose
    private String towingVehiclePlateState;
    @SerializedName("TowingVehicleTrimPackage")
    @Expose
    private String towingVehicleTrimPackage;
    @SerializedName("TowingVehicleType")
    @Expose
    private String towingVehicleType;
    @SerializedName("TowingVehicleYear")
    @Expose
    private String towingVehicleYear;
    /**
     * The meaning of the individual bits is not defined in this class. The value is stored and
     * returned unchanged.
     */
    @SerializedName("ValidHookupTypeBitFlag")
    @Expose
    private Integer validHookupTypeBitFlag;

    /**
     * Realm and Gson both need this public no-argument constructor to create instances.
     */
    public ContractTowing() {
        // Managed Realm proxies need their object context set up on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     *
     * @return
     * The ballMountWeight
     */
    public String getBallMountWeight() {
        // Even this class's own code must go through realmGet$ and never read the field directly.
        // On a managed object the proxy overrides realmGet$, and the field is left unset.
        return realmGet$ballMountWeight();
    }

    /**
     *
     * @param ballMountWeight
     * The BallMountWeight
     */
    public void setBallMountWeight(String ballMountWeight) {
        // Writes go through realmSet$ for the same reason. On a managed object the proxy stores
        // the value and must be inside a write transaction, while on an unmanaged object it only
        // sets the field.
        realmSet$ballMountWeight(ballMountWeight);
    }

    /**
     *
     * @return
     * The ballWeight
     */
    public String getBallWeight() {
        return realmGet$ballWeight();
    }

    /**
     *
     * @param ballWeight
     * The BallWeight
     */
    public void setBallWeight(String ballWeight) {
        realmSet$ballWeight(ballWeight);
    }

    /**
     *
     * @return
     * The contractId
     */
    public Integer getContractId() {
        return realmGet$contractId();
    }

    /**
     *
     * @param contractId
     * The ContractId
     */
    public void setContractId(Integer contractId) {
        realmSet$contractId(contractId);
    }

    /**
     *
     * @return
     * The contractTowingID
     */
    public Integer getContractTowingID() {
        return realmGet$contractTowingID();
    }

    /**
     *
     * @param contractTowingID
     * The ContractTowingID
     */
    public void setContractTowingID(Integer contractTowingID) {
        realmSet$contractTowingID(contractTowingID);
    }

    /**
     *
     * @return
     * The hitchTypeCodeId
     */
    public Integer getHitchTypeCodeId() {
        return realmGet$hitchTypeCodeId();
    }

    /**
     *
     * @param hitchTypeCodeId
     * The HitchTypeCodeId
     */
    public void setHitchTypeCodeId(Integer hitchTypeCodeId) {
        realmSet$hitchTypeCodeId(hitchTypeCodeId);
    }

    /**
     *
     * @return
     * The hitchWeight
     */
    public String getHitchWeight() {
        return realmGet$hitchWeight();
    }

    /**
     *
     * @param hitchWeight
     * The HitchWeight
     */
    public void setHitchWeight(String hitchWeight) {
        realmSet$hitchWeight(hitchWeight);
    }

    /**
     *
     * @return
     * The hookUpTypeCodeId
     */
    public Integer getHookUpTypeCodeId() {
        return realmGet$hookUpTypeCodeId();
    }

    /**
     *
     * @param hookUpTypeCodeId
     * The HookUpTypeCodeId
     */
    public void setHookUpTypeCodeId(Integer hookUpTypeCodeId) {
        realmSet$hookUpTypeCodeId(hookUpTypeCodeId);
    }

    /**
     *
     * @return
     * The isStepBumper
     */
    public Boolean getIsStepBumper() {
        return realmGet$isStepBumper();
    }

    /**
     *
     * @param isStepBumper
     * The IsStepBumper
     */
    public void setIsStepBumper(Boolean isStepBumper) {
        realmSet$isStepBumper(isStepBumper);
    }

    /**
     *
     * @return
     * The motorHomeClass
     */
    public String getMotorHomeClass() {
        return realmGet$motorHomeClass();
    }

    /**
     *
     * @param motorHomeClass
     * The MotorHomeClass
     */
    public void setMotorHomeClass(String motorHomeClass) {
        realmSet$motorHomeClass(motorHomeClass);
    }

    /**
     *
     * @return
     * The reportingEntityCode
     */
    public Integer getReportingEntityCode() {
        return realmGet$reportingEntityCode();
    }

    /**
     *
     * @param reportingEntityCode
     * The ReportingEntityCode
     */
    public void setReportingEntityCode(Integer reportingEntityCode) {
        realmSet$reportingEntityCode(reportingEntityCode);
    }

    /**
     *
     * @return
     * The reportingEntityID
     */
    public Integer getReportingEntityID() {
        return realmGet$reportingEntityID();
    }

    /**
     *
     * @param reportingEntityID
     * The ReportingEntityID
     */
    public void setReportingEntityID(Integer reportingEntityID) {
        realmSet$reportingEntityID(reportingEntityID);
    }

    /**
     *
     * @return
     * The reportingSystemUserTypeID
     */
    public Integer getReportingSystemUserTypeID() {
        return realmGet$reportingSystemUserTypeID();
    }

    /**
     *
     * @param reportingSystemUserTypeID
     * The ReportingSystemUserTypeID
     */
    public void setReportingSystemUserTypeID(Integer reportingSystemUserTypeID) {
        realmSet$reportingSystemUserTypeID(reportingSystemUserTypeID);
    }

    /**
     *
     * @return
     * The towedMethodTypeCodeId
     */
    public Integer getTowedMethodTypeCodeId() {
        return realmGet$towedMethodTypeCodeId();
    }

    /**
     *
     * @param towedMethodTypeCodeId
     * The TowedMethodTypeCodeId
     */
    public void setTowedMethodTypeCodeId(Integer towedMethodTypeCodeId) {
        realmSet$towedMethodTypeCodeId(towedMethodTypeCodeId);
    }

    /**
     *
     * @return
     * The towedModel
     */
    public String getTowedModel() {
        return realmGet$towedModel();
    }

    /**
     *
     * @param towedModel
     * The TowedModel
     */
    public void setTowedModel(String towedModel) {
        realmSet$towedModel(towedModel);
    }

    /**
     *
     * @return
     * The towedModelCategoryId
     */
    public Integer getTowedModelCategoryId() {
        return realmGet$towedModelCategoryId();
    }

    /**
     *
     * @param towedModelCategoryId
     * The TowedModelCategoryId
     */
    public void setTowedModelCategoryId(Integer towedModelCategoryId) {
        realmSet$towedModelCategoryId(towedModelCategoryId);
    }

    /**
     *
     * @return
     * The towedSuffix
     */
    public String getTowedSuffix() {
        return realmGet$towedSuffix();
    }

    /**
     *
     * @param towedSuffix
     * The TowedSuffix
     */
    public void setTowedSuffix(String towedSuffix) {
        realmSet$towedSuffix(towedSuffix);
    }

    /**
     *
     * @return
     * The towedTrimID
     */
    public String getTowedTrimID() {
        return realmGet$towedTrimID();
    }

    /**
     *
     * @param towedTrimID
     * The TowedTrimID
     */
    public void setTowedTrimID(String towedTrimID) {
        realmSet$towedTrimID(towedTrimID);
    }

    /**
     *
     * @return
     * The towingMethodTypeCodeId
     */
    public Integer getTowingMethodTypeCodeId() {
        return realmGet$towingMethodTypeCodeId();
    }

    /**
     *
     * @param towingMethodTypeCodeId
     * The TowingMethodTypeCodeId
     */
    public void setTowingMethodTypeCodeId(Integer towingMethodTypeCodeId) {
        realmSet$towingMethodTypeCodeId(towingMethodTypeCodeId);
    }

    /**
     *
     * @return
     * The towingModel
     */
    public String getTowingModel() {
        return realmGet$towingModel();
    }

    /**
     *
     * @param towingModel
     * The TowingModel
     */
    public void setTowingModel(String towingModel) {
        realmSet$towingModel(towingModel);
    }

    /**
     *
     * @return
     * The towingSuffix
     */
    public String getTowingSuffix() {
        return realmGet$towingSuffix();
    }

    /**
     *
     * @param towingSuffix
     * The TowingSuffix
     */
    public void setTowingSuffix(String towingSuffix) {
        realmSet$towingSuffix(towingSuffix);
    }

    /**
     *
     * @return
     * The towingVehicleID
     */
    public Integer getTowingVehicleID() {
        return realmGet$towingVehicleID();
    }

    /**
     *
     * @param towingVehicleID
     * The TowingVehicleID
     */
    public void setTowingVehicleID(Integer towingVehicleID) {
        realmSet$towingVehicleID(towingVehicleID);
    }

    /**
     *
     * @return
     * The towingVehicleMake
     */
    public String getTowingVehicleMake() {
        return realmGet$towingVehicleMake();
    }

    /**
     *
     * @param towingVehicleMake
     * The TowingVehicleMake
     */
    public void setTowingVehicleMake(String towingVehicleMake) {
        realmSet$towingVehicleMake(towingVehicleMake);
    }

    /**
     *
     * @return
     * The towingVehicleModel
     */
    public String getTowingVehicleModel() {
        return realmGet$towingVehicleModel();
    }

    /**
     *
     * @param towingVehicleModel
     * The TowingVehicleModel
     */
    public void setTowingVehicleModel(String towingVehicleModel) {
        realmSet$towingVehicleModel(towingVehicleModel);
    }

    /**
     *
     * @return
     * The towingVehicleModelFeatures
     */
    public String getTowingVehicleModelFeatures() {
        return realmGet$towingVehicleModelFeatures();
    }

    /**
     *
     * @param towingVehicleModelFeatures
     * The TowingVehicleModelFeatures
     */
    public void setTowingVehicleModelFeatures(String towingVehicleModelFeatures) {
        realmSet$towingVehicleModelFeatures(towingVehicleModelFeatures);
    }

    /**
     *
     * @return
     * The towingVehiclePlateNumber
     */
    public String getTowingVehiclePlateNumber() {
        return realmGet$towingVehiclePlateNumber();
    }

    /**
     *
     * @param towingVehiclePlateNumber
     * The TowingVehiclePlateNumber
     */
    public void setTowingVehiclePlateNumber(String towingVehiclePlateNumber) {
        realmSet$towingVehiclePlateNumber(towingVehiclePlateNumber);
    }

    /**
     *
     * @return
     * The towingVehiclePlateState
     */
    public String getTowingVehiclePlateState() {
        return realmGet$towingVehiclePlateState();
    }

    /**
     *
     * @param towingVehiclePlateState
     * The TowingVehiclePlateState
     */
    public void setTowingVehiclePlateState(String towingVehiclePlateState) {
        realmSet$towingVehiclePlateState(towingVehiclePlateState);
    }

    /**
     *
     * @return
     * The towingVehicleTrimPackage
     */
    public String getTowingVehicleTrimPackage() {
        return realmGet$towingVehicleTrimPackage();
    }

    /**
     *
     * @param towingVehicleTrimPackage
     * The TowingVehicleTrimPackage
     */
    public void setTowingVehicleTrimPackage(String towingVehicleTrimPackage) {
        realmSet$towingVehicleTrimPackage(towingVehicleTrimPackage);
    }

    /**
     *
     * @return
     * The towingVehicleType
     */
    public String getTowingVehicleType() {
        return realmGet$towingVehicleType();
    }

    /**
     *
     * @param towingVehicleType
     * The TowingVehicleType
     */
    public void setTowingVehicleType(String towingVehicleType) {
        realmSet$towingVehicleType(towingVehicleType);
    }

    /**
     *
     * @return
     * The towingVehicleYear
     */
    public String getTowingVehicleYear() {
        return realmGet$towingVehicleYear();
    }

    /**
     *
     * @param towingVehicleYear
     * The TowingVehicleYear
     */
    public void setTowingVehicleYear(String towingVehicleYear) {
        realmSet$towingVehicleYear(towingVehicleYear);
    }

    /**
     *
     * @return
     * The validHookupTypeBitFlag
     */
    public Integer getValidHookupTypeBitFlag() {
        return realmGet$validHookupTypeBitFlag();
    }

    /**
     *
     * @param validHookupTypeBitFlag
     * The ValidHookupTypeBitFlag
     */
    public void setValidHookupTypeBitFlag(Integer validHookupTypeBitFlag) {
        realmSet$validHookupTypeBitFlag(validHookupTypeBitFlag);
    }

    /**
     * These plain field accessors serve unmanaged objects. The generated proxy overrides them for
     * managed ones.
     */
    @Override
    public String realmGet$ballMountWeight() {
        return ballMountWeight;
    }

    @Override
    public String realmGet$ballWeight() {
        return ballWeight;
    }

    @Override
    public Integer realmGet$contractId() {
        return contractId;
    }

    @Override
    public Integer realmGet$contractTowingID() {
        return contractTowingID;
    }

    @Override
    public Integer realmGet$hitchTypeCodeId() {
        return hitchTypeCodeId;
    }

    @Override
    public String realmGet$hitchWeight() {
        return hitchWeight;
    }

    @Override
    public Integer realmGet$hookUpTypeCodeId() {
        return hookUpTypeCodeId;
    }

    @Override
    public Boolean realmGet$isStepBumper() {
        return isStepBumper;
    }

    @Override
    public String realmGet$motorHomeClass() {
        return motorHomeClass;
    }

    @Override
    public Integer realmGet$reportingEntityCode() {
        return reportingEntityCode;
    }

    @Override
    public Integer realmGet$reportingEntityID() {
        return reportingEntityID;
    }

    @Override
    public Integer realmGet$reportingSystemUserTypeID() {
        return reportingSystemUserTypeID;
    }

    @Override
    public Integer realmGet$towedMethodTypeCodeId() {
        return towedMethodTypeCodeId;
    }

    @Override
    public String realmGet$towedModel() {
        return towedModel;
    }

    @Override
    public Integer realmGet$towedModelCategoryId() {
        return towedModelCategoryId;
    }

    @Override
    public String realmGet$towedSuffix() {
        return towedSuffix;
    }

    @Override
    public String realmGet$towedTrimID() {
        return towedTrimID;
    }

    @Override
    public Integer realmGet$towingMethodTypeCodeId() {
        return towingMethodTypeCodeId;
    }

    @Override
    public String realmGet$towingModel() {
        return towingModel;
    }

    @Override
    public String realmGet$towingSuffix() {
        return towingSuffix;
    }

    @Override
    public Integer realmGet$towingVehicleID() {
        return towingVehicleID;
    }

    @Override
    public String realmGet$towingVehicleMake() {
        return towingVehicleMake;
    }

    @Override
    public String realmGet$towingVehicleModel() {
        return towingVehicleModel;
    }

    @Override
    public String realmGet$towingVehicleModelFeatures() {
        return towingVehicleModelFeatures;
    }

    @Override
    public String realmGet$towingVehiclePlateNumber() {
        return towingVehiclePlateNumber;
    }

    @Override
    public String realmGet$towingVehiclePlateState() {
        return towingVehiclePlateState;
    }

    @Override
    public String realmGet$towingVehicleTrimPackage() {
        return towingVehicleTrimPackage;
    }

    @Override
    public String realmGet$towingVehicleType() {
        return towingVehicleType;
    }

    @Override
    public String realmGet$towingVehicleYear() {
        return towingVehicleYear;
    }

    @Override
    public Integer realmGet$validHookupTypeBitFlag() {
        return validHookupTypeBitFlag;
    }

    /**
     * These setters only assign the field, with no validation. Null is accepted for every
     * property.
     */
    @Override
    public void realmSet$ballMountWeight(String ballMountWeight) {
        this.ballMountWeight = ballMountWeight;
    }

    @Override
    public void realmSet$ballWeight(String ballWeight) {
        this.ballWeight = ballWeight;
    }

    @Override
    public void realmSet$contractId(Integer contractId) {
        this.contractId = contractId;
    }

    @Override
    public void realmSet$contractTowingID(Integer contractTowingID) {
        this.contractTowingID = contractTowingID;
    }

    @Override
    public void realmSet$hitchTypeCodeId(Integer hitchTypeCodeId) {
        this.hitchTypeCodeId = hitchTypeCodeId;
    }

    @Override
    public void realmSet$hitchWeight(String hitchWeight) {
        this.hitchWeight = hitchWeight;
    }

    @Override
    public void realmSet$hookUpTypeCodeId(Integer hookUpTypeCodeId) {
        this.hookUpTypeCodeId = hookUpTypeCodeId;
    }

    @Override
    public void realmSet$isStepBumper(Boolean isStepBumper) {
        this.isStepBumper = isStepBumper;
    }

    @Override
    public void realmSet$motorHomeClass(String motorHomeClass) {
        this.motorHomeClass = motorHomeClass;
    }

    @Override
    public void realmSet$reportingEntityCode(Integer reportingEntityCode) {
        this.reportingEntityCode = reportingEntityCode;
    }

    @Override
    public void realmSet$reportingEntityID(Integer reportingEntityID) {
        this.reportingEntityID = reportingEntityID;
    }

    @Override
    public void realmSet$reportingSystemUserTypeID(Integer reportingSystemUserTypeID) {
        this.reportingSystemUserTypeID = reportingSystemUserTypeID;
    }

    @Override
    public void realmSet$towedMethodTypeCodeId(Integer towedMethodTypeCodeId) {
        this.towedMethodTypeCodeId = towedMethodTypeCodeId;
    }

    @Override
    public void realmSet$towedModel(String towedModel) {
        this.towedModel = towedModel;
    }

    @Override
    public void realmSet$towedModelCategoryId(Integer towedModelCategoryId) {
        this.towedModelCategoryId = towedModelCategoryId;
    }

    @Override
    public void realmSet$towedSuffix(String towedSuffix) {
        this.towedSuffix = towedSuffix;
    }

    @Override
    public void realmSet$towedTrimID(String towedTrimID) {
        this.towedTrimID = towedTrimID;
    }

    @Override
    public void realmSet$towingMethodTypeCodeId(Integer towingMethodTypeCodeId) {
        this.towingMethodTypeCodeId = towingMethodTypeCodeId;
    }

    @Override
    public void realmSet$towingModel(String towingModel) {
        this.towingModel = towingModel;
    }

    @Override
    public void realmSet$towingSuffix(String towingSuffix) {
        this.towingSuffix = towingSuffix;
    }

    @Override
    public void realmSet$towingVehicleID(Integer towingVehicleID) {
        this.towingVehicleID = towingVehicleID;
    }

    @Override
    public void realmSet$towingVehicleMake(String towingVehicleMake) {
        this.towingVehicleMake = towingVehicleMake;
    }

    @Override
    public void realmSet$towingVehicleModel(String towingVehicleModel) {
        this.towingVehicleModel = towingVehicleModel;
    }

    @Override
    public void realmSet$towingVehicleModelFeatures(String towingVehicleModelFeatures) {
        this.towingVehicleModelFeatures = towingVehicleModelFeatures;
    }

    @Override
    public void realmSet$towingVehiclePlateNumber(String towingVehiclePlateNumber) {
        this.towingVehiclePlateNumber = towingVehiclePlateNumber;
    }

    @Override
    public void realmSet$towingVehiclePlateState(String towingVehiclePlateState) {
        this.towingVehiclePlateState = towingVehiclePlateState;
    }

    @Override
    public void realmSet$towingVehicleTrimPackage(String towingVehicleTrimPackage) {
        this.towingVehicleTrimPackage = towingVehicleTrimPackage;
    }

    @Override
    public void realmSet$towingVehicleType(String towingVehicleType) {
        this.towingVehicleType = towingVehicleType;
    }

    @Override
    public void realmSet$towingVehicleYear(String towingVehicleYear) {
        this.towingVehicleYear = towingVehicleYear;
    }

    @Override
    public void realmSet$validHookupTypeBitFlag(Integer validHookupTypeBitFlag) {
        this.validHookupTypeBitFlag = validHookupTypeBitFlag;
    }

}
