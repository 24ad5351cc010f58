// Stand-in for the closed capture SDK: the native engine's NativeSouthAfricaDlBarcodeResult (its djinni interface,
// only the getters the SDK wrappers read). The stand-in engine never produces one.
package com.belritra.datacapture.id.internal.module.data;

import com.belritra.datacapture.core.common.geometry.Quadrilateral;
import com.belritra.datacapture.core.internal.module.common.date.NativeDate;
import com.belritra.datacapture.id.data.*;
import java.util.*;

public abstract class NativeSouthAfricaDlBarcodeResult {
    public abstract int getVersion();
    public abstract String getLicenseCountryOfIssue();
    public abstract String getPersonalIdNumber();
    public abstract String getPersonalIdNumberType();
    public abstract int getDocumentCopy();
    public abstract ArrayList<NativeVehicleRestriction> getVehicleRestrictions();
    public abstract ArrayList<Integer> getDriverRestrictionCodes();
    public abstract NativeProfessionalDrivingPermit getProfessionalDrivingPermit();
}
