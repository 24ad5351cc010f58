package com.belritra.datacapture.id.verification.vizmrz;

import com.belritra.datacapture.internal.sdk.annotations.DjinniGenerated;

/**
 * Outcome of one comparison check; a check that could not run reports SKIPPED rather than FAILED.
 */
@DjinniGenerated
public enum VizMrzComparisonCheckResult {
    /**
     * If the check has been executed and passed.
     */
    PASSED,

    /**
     * If the check has been executed and failed.
     */
    FAILED,

    /**
     * If the check could not be executed.
     */
    SKIPPED
}
