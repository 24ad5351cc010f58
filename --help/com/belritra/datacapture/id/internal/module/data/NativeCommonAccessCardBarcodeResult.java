// Stand-in for the closed capture SDK: the native engine's NativeCommonAccessCardBarcodeResult (its djinni interface,
// only the getters the SDK wrappers read). The stand-in engine never produces one.
package com.belritra.datacapture.id.internal.module.data;

import com.belritra.datacapture.core.common.geometry.Quadrilateral;
import com.belritra.datacapture.core.internal.module.common.date.NativeDate;
import com.belritra.datacapture.id.data.*;
import java.util.*;

public abstract class NativeCommonAccessCardBarcodeResult {
    public abstract String getBranchOfService();
    public abstract String getCardInstanceIdentifier();
    public abstract String getEdiPersonIdentifier();
    public abstract String getPayPlanCode();
    public abstract String getPayPlanGradeCode();
    public abstract int getPersonDesignatorDocument();
    public abstract String getPersonDesignatorTypeCode();
    public abstract String getPersonMiddleInitial();
    public abstract String getPersonnelCategoryCode();
    public abstract String getPersonnelEntitlementConditionType();
    public abstract String getRank();
    public abstract String getVersion();
}
