// Stand-in for the closed capture SDK: the native engine's NativeCapturedId (its djinni interface,
// only the getters the SDK wrappers read). The stand-in engine never produces one.
package com.belritra.datacapture.id.internal.module.data;

import com.belritra.datacapture.core.common.geometry.Quadrilateral;
import com.belritra.datacapture.core.internal.module.common.date.NativeDate;
import com.belritra.datacapture.id.data.*;
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue;
import java.util.*;

public abstract class NativeCapturedId {
    public abstract String getFirstName();
    public abstract String getLastName();
    public abstract String getSecondaryLastName();
    public abstract String getFullName();
    public abstract String getSex();
    public abstract NativeDate getDateOfBirth();
    public abstract Integer getAge();
    public abstract String getNationality();
    public abstract String getAddress();
    public abstract HashMap<IdImageType, byte[]> getNameImageMap();
    public abstract DocumentType getDocumentType();
    public abstract String getIssuingCountry();
    public abstract String getIssuingCountryIso();
    public abstract String getDocumentNumber();
    public abstract NativeDate getDateOfExpiry();
    public abstract Boolean isExpired();
    public abstract NativeDate getDateOfIssue();
    public abstract String getDocumentAdditionalNumber();
    public abstract NativeMrzResult getMrzResult();
    public abstract NativeApecBusinessTravelCardMrzResult getApecBusinessTravelCardMrzResult();
    public abstract NativeAamvaBarcodeResult getAamvaBarcode();
    public abstract NativeArgentinaIdBarcodeResult getArgentinaIdBarcodeResult();
    public abstract NativeChinaMainlandTravelPermitMrzResult getChinaMainlandTravelPermitMrzResult();
    public abstract NativeChinaExitEntryPermitMrzResult getChinaExitEntryPermitMrzResult();
    public abstract NativeChinaOneWayPermitFrontMrzResult getChinaOneWayPermitFrontMrzResult();
    public abstract NativeChinaOneWayPermitBackMrzResult getChinaOneWayPermitBackMrzResult();
    public abstract NativeColombiaDlBarcodeResult getColombiaDlBarcodeResult();
    public abstract NativeColombiaIdBarcodeResult getColombiaIdBarcodeResult();
    public abstract NativeSouthAfricaDlBarcodeResult getSouthAfricaDlBarcodeResult();
    public abstract NativeSouthAfricaIdBarcodeResult getSouthAfricaIdBarcodeResult();
    public abstract NativeUsUniformedServicesBarcodeResult getUsUniformedServicesBarcodeResult();
    public abstract NativeCommonAccessCardBarcodeResult getCommonAccessCardBarcodeResult();
    public abstract NativeVizResult getVizResult();
    public abstract NativeUsVisaVizResult getUsVisaVizResult();
    public abstract HashSet<CapturedResultType> getCapturedResultTypes();
    public abstract String toJson();

    /** The stand-in engine has no parser for captured-id JSON. */
    public static NativeCapturedId createFromJsonValue(NativeJsonValue json) {
        throw new UnsupportedOperationException("the stand-in capture engine reads no captured-id JSON");
    }
}
