// Stand-in for the closed capture SDK: the native engine's NativeUsUniformedServicesBarcodeResult (its djinni interface,
// only the getters the SDK wrappers read). The stand-in engine never produces one.
package com.belritra.datacapture.id.internal.module.data;

import com.belritra.datacapture.core.common.geometry.Quadrilateral;
import com.belritra.datacapture.core.internal.module.common.date.NativeDate;
import com.belritra.datacapture.id.data.*;
import java.util.*;

public abstract class NativeUsUniformedServicesBarcodeResult {
    public abstract int getVersion();
    public abstract String getSponsorFlag();
    public abstract int getPersonDesignatorDocument();
    public abstract int getFamilySequenceNumber();
    public abstract int getDeersDependentSuffixCode();
    public abstract String getDeersDependentSuffixDescription();
    public abstract int getHeight();
    public abstract int getWeight();
    public abstract String getHairColor();
    public abstract String getEyeColor();
    public abstract String getDirectCareFlagCode();
    public abstract String getDirectCareFlagDescription();
    public abstract String getCivilianHealthCareFlagCode();
    public abstract String getCivilianHealthCareFlagDescription();
    public abstract String getCommissaryFlagCode();
    public abstract String getCommissaryFlagDescription();
    public abstract String getMwrFlagCode();
    public abstract String getMwrFlagDescription();
    public abstract String getExchangeFlagCode();
    public abstract String getExchangeFlagDescription();
    public abstract NativeDate getChampusEffectiveDate();
    public abstract NativeDate getChampusExpiryDate();
    public abstract String getFormNumber();
    public abstract String getSecurityCode();
    public abstract String getServiceCode();
    public abstract String getStatusCode();
    public abstract String getStatusCodeDescription();
    public abstract String getBranchOfService();
    public abstract String getRank();
    public abstract String getPayGrade();
    public abstract String getSponsorName();
    public abstract Integer getSponsorPersonDesignatorIdentifier();
    public abstract String getRelationshipCode();
    public abstract String getRelationshipDescription();
    public abstract String getJpegData();
    public abstract String getGenevaConventionCategory();
    public abstract String getBloodType();
}
