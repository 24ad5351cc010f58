/*
 * Outcome of one recognition run: a scan result type, or the thrown error.
 */
package com.belritra.datacapture.id.internal.module

import results.ScanResultType

sealed class BlinkIdResult {
    class Success(val type: ScanResultType) : BlinkIdResult()
    class Failure(val error: Throwable) : BlinkIdResult()
}
