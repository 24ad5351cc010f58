// Stand-in for the closed capture SDK: the native engine's NativeDrivingLicenseDetails (its djinni interface,
// only the getters the SDK wrappers read). The stand-in engine never produces one.
package com.belritra.datacapture.id.internal.module.data;

import com.belritra.datacapture.core.common.geometry.Quadrilateral;
import com.belritra.datacapture.core.internal.module.common.date.NativeDate;
import com.belritra.datacapture.id.data.*;
import java.util.*;

public abstract class NativeDrivingLicenseDetails {
    public abstract ArrayList<NativeDrivingLicenseCategory> getDrivingLicenseCategories();
    public abstract String getRestrictions();
    public abstract String getEndorsements();
}
