package com.cyvalia.uh2.models.payments;

import io.realm.RealmObject;
import io.realm.com_cyvalia_uh2_models_payments_EmvCardInformationRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm model. Realm stores each field as a column under its field name, so renaming or retyping a
 * field changes the schema and needs a migration.
 */
public class EmvCardInformation extends RealmObject
        implements com_cyvalia_uh2_models_payments_EmvCardInformationRealmProxyInterface {

    private String guid;
    private String applicationId;
    private String tags;
    private String status;
    /**
     * Declared as Double, so a whole count such as 2 reads back as 2.0.
     */
    private Double insertFailures;
    private String issuerScript;
    private String carType;
    private String terminalVerificationResult;
    private String transactionStatusInformation;
    /**
     * Boolean wrappers: null means unset and is not the same as false.
     */
    private Boolean offlinePin;
    private Boolean offlineSignature;

    /**
     * A Realm-generated proxy subclass also runs this constructor, and injecting the object
     * context binds that managed instance to its Realm. A plain `new` skips the branch and yields
     * an unmanaged object.
     */
    public EmvCardInformation() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    //region Getters and Setters

    public String getGuid() {
        // The public accessors go through realmGet$/realmSet$ so that a managed proxy's overrides
        // reach the database. Reading the fields directly on a managed object bypasses the stored
        // values.
        return realmGet$guid();
    }

    public void setGuid(String guid) {
        realmSet$guid(guid);
    }

    public String getApplicationId() {
        return realmGet$applicationId();
    }

    public void setApplicationId(String applicationId) {
        realmSet$applicationId(applicationId);
    }

    public String getTags() {
        return realmGet$tags();
    }

    public void setTags(String tags) {
        realmSet$tags(tags);
    }

    public String getStatus() {
        return realmGet$status();
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    public Double getInsertFailures() {
        return realmGet$insertFailures();
    }

    public void setInsertFailures(Double insertFailures) {
        realmSet$insertFailures(insertFailures);
    }

    public String getIssuerScript() {
        return realmGet$issuerScript();
    }

    public void setIssuerScript(String issuerScript) {
        realmSet$issuerScript(issuerScript);
    }

    public String getCarType() {
        return realmGet$carType();
    }

    public void setCarType(String carType) {
        realmSet$carType(carType);
    }

    public String getTerminalVerificationResult() {
        return realmGet$terminalVerificationResult();
    }

    public void setTerminalVerificationResult(String terminalVerificationResult) {
        realmSet$terminalVerificationResult(terminalVerificationResult);
    }

    public String getTransactionStatusInformation() {
        return realmGet$transactionStatusInformation();
    }

    public void setTransactionStatusInformation(String transactionStatusInformation) {
        realmSet$transactionStatusInformation(transactionStatusInformation);
    }

    public Boolean getOfflinePin() {
        return realmGet$offlinePin();
    }

    public void setOfflinePin(Boolean offlinePin) {
        realmSet$offlinePin(offlinePin);
    }

    public Boolean getOfflineSignature() {
        return realmGet$offlineSignature();
    }

    public void setOfflineSignature(Boolean offlineSignature) {
        realmSet$offlineSignature(offlineSignature);
    }

    //endregion

    @Override
    public String realmGet$guid() {
        // These implement the generated proxy interface, so they must keep its names and types. On
        // an unmanaged object they simply read and write the fields.
        return guid;
    }

    @Override
    public void realmSet$guid(String guid) {
        this.guid = guid;
    }

    @Override
    public String realmGet$applicationId() {
        return applicationId;
    }

    @Override
    public void realmSet$applicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    @Override
    public String realmGet$tags() {
        return tags;
    }

    @Override
    public void realmSet$tags(String tags) {
        this.tags = tags;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public Double realmGet$insertFailures() {
        return insertFailures;
    }

    @Override
    public void realmSet$insertFailures(Double insertFailures) {
        this.insertFailures = insertFailures;
    }

    @Override
    public String realmGet$issuerScript() {
        return issuerScript;
    }

    @Override
    public void realmSet$issuerScript(String issuerScript) {
        this.issuerScript = issuerScript;
    }

    @Override
    public String realmGet$carType() {
        return carType;
    }

    @Override
    public void realmSet$carType(String carType) {
        this.carType = carType;
    }

    @Override
    public String realmGet$terminalVerificationResult() {
        return terminalVerificationResult;
    }

    @Override
    public void realmSet$terminalVerificationResult(String terminalVerificationResult) {
        this.terminalVerificationResult = terminalVerificationResult;
    }

    @Override
    public String realmGet$transactionStatusInformation() {
        return transactionStatusInformation;
    }

    @Override
    public void realmSet$transactionStatusInformation(String transactionStatusInformation) {
        this.transactionStatusInformation = transactionStatusInformation;
    }

    @Override
    public Boolean realmGet$offlinePin() {
        return offlinePin;
    }

    @Override
    public void realmSet$offlinePin(Boolean offlinePin) {
        this.offlinePin = offlinePin;
    }

    @Override
    public Boolean realmGet$offlineSignature() {
        return offlineSignature;
    }

    @Override
    public void realmSet$offlineSignature(Boolean offlineSignature) {
        this.offlineSignature = offlineSignature;
    }
}
