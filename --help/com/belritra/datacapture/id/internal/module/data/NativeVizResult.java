// Stand-in for the closed capture SDK: the native engine's NativeVizResult (its djinni interface,
// only the getters the SDK wrappers read). The stand-in engine never produces one.
package com.belritra.datacapture.id.internal.module.data;

import com.belritra.datacapture.core.common.geometry.Quadrilateral;
import com.belritra.datacapture.core.internal.module.common.date.NativeDate;
import com.belritra.datacapture.id.data.*;
import java.util.*;

public abstract class NativeVizResult {
    public abstract SupportedSides getCapturedSides();
    public abstract boolean isBackSideCaptureSupported();
    public abstract String getAdditionalNameInformation();
    public abstract String getAdditionalAddressInformation();
    public abstract String getPlaceOfBirth();
    public abstract String getRace();
    public abstract String getReligion();
    public abstract String getProfession();
    public abstract String getMaritalStatus();
    public abstract String getResidentialStatus();
    public abstract String getEmployer();
    public abstract String getPersonalIdNumber();
    public abstract String getDocumentAdditionalNumber();
    public abstract String getIssuingJurisdiction();
    public abstract String getIssuingJurisdictionIso();
    public abstract String getIssuingAuthority();
    public abstract String getBloodType();
    public abstract String getSponsor();
    public abstract String getMothersName();
    public abstract String getFathersName();
    public abstract NativeDrivingLicenseDetails getDrivingLicenseDetails();
    public abstract String getFirstName();
    public abstract String getLastName();
    public abstract String getSecondaryLastName();
    public abstract String getFullName();
}
