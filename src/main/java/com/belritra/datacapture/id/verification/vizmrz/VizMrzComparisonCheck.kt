package com.belritra.datacapture.id.verification.vizmrz

/**
 * Compare VIZ and MRZ result.
 */
interface VizMrzComparisonCheck<T> {
    /**
     * Returns a result that indicates whether the VIZ and MRZ values matched.
     */
    val checkResult: VizMrzComparisonCheckResult

    /**
     * Returns a textual description that matches the above checkResult.
     */
    val resultDescription: String

    /**
     * Returns the VIZ value on the document.
     */
    val vizValue: T

    /**
     * Returns the MRZ value on the document.
     */
    val mrzValue: T
}
