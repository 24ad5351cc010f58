/*
 * Describes one compared field: barcode value, VIZ value and outcome.
 */
package com.belritra.datacapture.id.verification.aamvavizbarcode

interface ComparisonCheck<T> {

    val aamvaBarcodeValue: T?

    val vizValue: T?

    val checkResult: ComparisonCheckResult

    val resultDescription: String
}
