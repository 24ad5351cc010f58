// Stand-in for the closed capture SDK: the outcome of one AAMVA-barcode/VIZ comparison check (its djinni enum),
// which the native verifier returns; the same outcomes as the tree's VizMrzComparisonCheckResult.
package com.belritra.datacapture.id.verification.aamvavizbarcode;

import com.belritra.datacapture.internal.sdk.annotations.DjinniGenerated;

@DjinniGenerated
public enum ComparisonCheckResult {
    PASSED,
    FAILED,
    SKIPPED
}
