package com.belritra.datacapture.id.data;

import com.belritra.datacapture.internal.sdk.annotations.DjinniGenerated;

/**
 * Matched to the native enum by position; keep the order and append new constants only at the end.
 */
@DjinniGenerated
public enum IdDocumentType {
    DL_VIZ,
    AAMVA_BARCODE,
    VISA_MRZ,
    PASSPORT_MRZ,
    SWISS_DL_MRZ,
    ID_CARD_MRZ,
    ID_CARD_VIZ,
    US_US_ID_BARCODE,
    COLOMBIA_DL_BARCODE,
    COLOMBIA_ID_BARCODE,
    ARGENTINA_ID_BARCODE,
    SOUTH_AFRICA_DL_BARCODE,
    SOUTH_AFRICA_ID_BARCODE,
    CHINA_MAINLAND_TRAVEL_PERMIT_MRZ,
    CHINA_EXIT_ENTRY_PERMIT_MRZ,
    CHINA_ONE_WAY_PERMIT_BACK_MRZ,
    CHINA_ONE_WAY_PERMIT_FRONT_MRZ,
    APEC_BUSINESS_TRAVEL_CARD_MRZ,
    PASSPORT_VIZ,
    COMMON_ACCESS_CARD_BARCODE,
    HEALTH_INSURANCE_CARD_VIZ;
}
