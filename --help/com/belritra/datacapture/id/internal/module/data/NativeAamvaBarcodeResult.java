// Stand-in for the closed capture SDK: the native engine's NativeAamvaBarcodeResult (its djinni interface,
// only the getters the SDK wrappers read). The stand-in engine never produces one.
package com.belritra.datacapture.id.internal.module.data;

import com.belritra.datacapture.core.common.geometry.Quadrilateral;
import com.belritra.datacapture.core.internal.module.common.date.NativeDate;
import com.belritra.datacapture.id.data.*;
import java.util.*;

public abstract class NativeAamvaBarcodeResult {
    public abstract int getAamvaVersion();
    public abstract int getJurisdictionVersion();
    public abstract String getIin();
    public abstract boolean isRealId();
    public abstract String getIssuingJurisdiction();
    public abstract String getIssuingJurisdictionIso();
    public abstract String getEyeColor();
    public abstract String getHairColor();
    public abstract Integer getHeightInch();
    public abstract Integer getHeightCm();
    public abstract Integer getWeightLbs();
    public abstract Integer getWeightKg();
    public abstract String getPlaceOfBirth();
    public abstract String getRace();
    public abstract String getDocumentDiscriminatorNumber();
    public abstract String getVehicleClass();
    public abstract String getRestrictionsCode();
    public abstract String getEndorsementsCode();
    public abstract NativeDate getCardRevisionDate();
    public abstract String getFirstNameWithoutMiddleName();
    public abstract String getMiddleName();
    public abstract String getDriverNameSuffix();
    public abstract String getDriverNamePrefix();
    public abstract String getLastNameTruncation();
    public abstract String getFirstNameTruncation();
    public abstract String getMiddleNameTruncation();
    public abstract String getAliasFamilyName();
    public abstract String getAliasGivenName();
    public abstract String getAliasSuffixName();
    public abstract HashMap<String, String> getDictionary();
    public abstract String getRawData();
}
