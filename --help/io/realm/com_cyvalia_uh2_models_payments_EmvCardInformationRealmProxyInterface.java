package io.realm;

import com.cyvalia.uh2.models.payments.*;

// Realm-generated accessor interface for com.cyvalia.uh2.models.payments.EmvCardInformation (completed by hand from the model).
public interface com_cyvalia_uh2_models_payments_EmvCardInformationRealmProxyInterface {
    public String realmGet$guid();
    public void realmSet$guid(String guid);
    public String realmGet$applicationId();
    public void realmSet$applicationId(String applicationId);
    public String realmGet$tags();
    public void realmSet$tags(String tags);
    public String realmGet$status();
    public void realmSet$status(String status);
    public Double realmGet$insertFailures();
    public void realmSet$insertFailures(Double insertFailures);
    public String realmGet$issuerScript();
    public void realmSet$issuerScript(String issuerScript);
    public String realmGet$carType();
    public void realmSet$carType(String carType);
    public String realmGet$terminalVerificationResult();
    public void realmSet$terminalVerificationResult(String terminalVerificationResult);
    public String realmGet$transactionStatusInformation();
    public void realmSet$transactionStatusInformation(String transactionStatusInformation);
    public Boolean realmGet$offlinePin();
    public void realmSet$offlinePin(Boolean offlinePin);
    public Boolean realmGet$offlineSignature();
    public void realmSet$offlineSignature(Boolean offlineSignature);
}
