// Stand-in for the closed capture SDK's native engine: the ID capture settings the engine reads.
package com.belritra.datacapture.id.internal.module.settings;

import com.belritra.datacapture.id.data.IdAnonymizationMode;
import com.belritra.datacapture.id.data.IdDocumentType;
import com.belritra.datacapture.id.data.IdImageType;
import com.belritra.datacapture.id.data.SupportedSides;

import java.util.HashMap;
import java.util.HashSet;

public final class NativeIdCaptureSettings {
    private HashSet<IdDocumentType> supportedDocuments = new HashSet<>();
    private SupportedSides supportedSides = SupportedSides.FRONT_ONLY;
    private IdAnonymizationMode anonymizationMode = IdAnonymizationMode.NONE;
    private boolean rejectVoidedIds;
    private boolean decodeEuropeanDlBack;
    private String licenseKey;
    private String licensee;
    private final HashSet<IdImageType> imageTypesToResult = new HashSet<>();
    private final HashMap<String, String> stringProperties = new HashMap<>();
    private final HashMap<String, Integer> intProperties = new HashMap<>();
    private final HashMap<String, Boolean> boolProperties = new HashMap<>();

    public static NativeIdCaptureSettings create() { return new NativeIdCaptureSettings(); }

    public HashSet<IdDocumentType> getSupportedDocuments() { return supportedDocuments; }
    public void setSupportedDocuments(HashSet<IdDocumentType> documents) { supportedDocuments = new HashSet<>(documents); }
    public SupportedSides getSupportedSides() { return supportedSides; }
    public void setSupportedSides(SupportedSides value) { supportedSides = value; }
    public IdAnonymizationMode getAnonymizationMode() { return anonymizationMode; }
    public void setAnonymizationMode(IdAnonymizationMode value) { anonymizationMode = value; }
    public boolean shouldRejectVoidedIds() { return rejectVoidedIds; }
    public void setRejectVoidedIds(boolean value) { rejectVoidedIds = value; }
    public boolean shouldDecodeEuropeanDlBack() { return decodeEuropeanDlBack; }
    public void setDecodeEuropeanDlBack(boolean value) { decodeEuropeanDlBack = value; }
    public String getLicenseKey() { return licenseKey; }
    public void setLicenseKey(String value) { licenseKey = value; }
    public String getLicensee() { return licensee; }
    public void setLicensee(String value) { licensee = value; }

    public boolean getShouldPassImageTypeToResult(IdImageType type) { return imageTypesToResult.contains(type); }
    public void setShouldPassImageTypeToResult(IdImageType type, boolean value) {
        if (value) imageTypesToResult.add(type); else imageTypesToResult.remove(type);
    }

    public String getStringProperty(String key) { return stringProperties.get(key); }
    public void setStringProperty(String key, String value) { stringProperties.put(key, value); }
    public Integer getIntProperty(String key) { return intProperties.get(key); }
    public void setIntProperty(String key, int value) { intProperties.put(key, value); }
    public Boolean getBoolProperty(String key) { return boolProperties.get(key); }
    public void setBoolProperty(String key, boolean value) { boolProperties.put(key, value); }
}
