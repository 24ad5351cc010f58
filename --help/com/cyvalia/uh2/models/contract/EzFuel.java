package com.cyvalia.uh2.models.contract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_cyvalia_uh2_models_contract_EzFuelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm model parsed from JSON by Gson. ID is the primary key, so insertOrUpdate and
 * copyToRealmOrUpdate replace the row with the same ID, while copyToRealm throws on a duplicate.
 */
public class EzFuel extends RealmObject implements com_cyvalia_uh2_models_contract_EzFuelRealmProxyInterface {

    /**
     * Boxed key: Realm allows a single row with a null ID. Once the object is managed the key
     * cannot change, and setID throws.
     */
    @PrimaryKey
    @SerializedName("ID")
    @Expose
    private Integer iD;
    @SerializedName("ContractId")
    @Expose
    private Integer contractId;
    /**
     * Quantities and amounts are 32-bit floats: 12345.67 is stored as 12345.669921875, so compare
     * amounts with a tolerance rather than exact equality.
     */
    @SerializedName("FuelQuantity")
    @Expose
    private Float fuelQuantity;
    @SerializedName("FuelAmount")
    @Expose
    private Float fuelAmount;
    @SerializedName("Reason")
    @Expose
    private String reason;
    /**
     * Kept as a string, stored and sent exactly as received.
     */
    @SerializedName("EquipmentTrimId")
    @Expose
    private String equipmentTrimId;
    @SerializedName("CreditAmount")
    @Expose
    private Float creditAmount;
    /**
     * Raw date strings, stored as received and never parsed here.
     */
    @SerializedName("CreateDate")
    @Expose
    private String createDate;
    @SerializedName("ChangeDate")
    @Expose
    private String changeDate;
    @SerializedName("Original")
    @Expose
    private String original;
    @SerializedName("ChangeState")
    @Expose
    private String changeState;

    /**
     * Realm's proxy subclass runs this too; only there is the object context injected, binding it
     * to its row.
     */
    public EzFuel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Accessors go through realmGet$/realmSet$ so a managed proxy reads and writes the database;
     * its Java fields stay unset.
     */
    public Integer getID() {
        return realmGet$iD();
    }

    public void setID(Integer iD){
        realmSet$iD(iD);
    }

    public Integer getContractId() {
        return realmGet$contractId();
    }

    public void setContractId(Integer contractId) {
        realmSet$contractId(contractId);
    }

    public Float getFuelQuantity() {
        return realmGet$fuelQuantity();
    }

    public void setFuelQuantity(Float fuelQuantity) {
        realmSet$fuelQuantity(fuelQuantity);
    }

    public Float getFuelAmount() {
        return realmGet$fuelAmount();
    }

    public void setFuelAmount(Float fuelAmount) {
        realmSet$fuelAmount(fuelAmount);
    }

    public String getReason() {
        return realmGet$reason();
    }

    public void setReason(String reason) {
        realmSet$reason(reason);
    }

    public String getEquipmentTrimId() {
        return realmGet$equipmentTrimId();
    }

    public void setEquipmentTrimId(String equipmentTrimId) {
        realmSet$equipmentTrimId(equipmentTrimId);
    }

    public Float getCreditAmount() {
        return realmGet$creditAmount();
    }

    public void setCreditAmount(Float creditAmount) {
        realmSet$creditAmount(creditAmount);
    }

    public String getCreateDate() {
        return realmGet$createDate();
    }

    public void setCreateDate(String createDate) {
        realmSet$createDate(createDate);
    }

    public String getChangeDate() {
        return realmGet$changeDate();
    }

    public void setChangeDate(String changeDate) {
        realmSet$changeDate(changeDate);
    }

    public String getOriginal() {
        return realmGet$original();
    }

    public void setOriginal(String original) {
        realmSet$original(original);
    }

    public String getChangeState() {
        return realmGet$changeState();
    }

    public void setChangeState(String changeState) {
        realmSet$changeState(changeState);
    }

    @Override
    public String realmGet$changeDate() {
        return changeDate;
    }

    @Override
    public String realmGet$changeState() {
        return changeState;
    }

    @Override
    public Integer realmGet$contractId() {
        return contractId;
    }

    @Override
    public String realmGet$createDate() {
        return createDate;
    }

    @Override
    public Float realmGet$creditAmount() {
        return creditAmount;
    }

    @Override
    public String realmGet$equipmentTrimId() {
        return equipmentTrimId;
    }

    @Override
    public Float realmGet$fuelAmount() {
        return fuelAmount;
    }

    @Override
    public Float realmGet$fuelQuantity() {
        return fuelQuantity;
    }

    @Override
    public Integer realmGet$iD() {
        return iD;
    }

    @Override
    public String realmGet$original() {
        return original;
    }

    @Override
    public String realmGet$reason() {
        return reason;
    }

    @Override
    public void realmSet$changeDate(String changeDate) {
        this.changeDate = changeDate;
    }

    @Override
    public void realmSet$changeState(String changeState) {
        this.changeState = changeState;
    }

    @Override
    public void realmSet$contractId(Integer contractId) {
        this.contractId = contractId;
    }

    @Override
    public void realmSet$createDate(String createDate) {
        this.createDate = createDate;
    }

    @Override
    public void realmSet$creditAmount(Float creditAmount) {
        this.creditAmount = creditAmount;
    }

    @Override
    public void realmSet$equipmentTrimId(String equipmentTrimId) {
        this.equipmentTrimId = equipmentTrimId;
    }

    @Override
    public void realmSet$fuelAmount(Float fuelAmount) {
        this.fuelAmount = fuelAmount;
    }

    @Override
    public void realmSet$fuelQuantity(Float fuelQuantity) {
        this.fuelQuantity = fuelQuantity;
    }

    @Override
    public void realmSet$iD(Integer iD) {
        this.iD = iD;
    }

    @Override
    public void realmSet$original(String original) {
        this.original = original;
    }

    @Override
    public void realmSet$reason(String reason) {
        this.reason = reason;
    }

}
