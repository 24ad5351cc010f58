package com.belritra.datacapture.id.data;

import com.belritra.datacapture.internal.sdk.annotations.DjinniGenerated;

/**
 * Matched to native values by position; keep this order.
 */
@DjinniGenerated
public enum RejectionReason {
    DOCUMENT_TYPE_NOT_ENABLED,
    INCORRECT_BARCODE_FORMAT,
    DOCUMENT_VOIDED;
}
