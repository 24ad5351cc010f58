package com.cyvalia.belritra

import com.cyvalia.belritra.models.ScanType
import com.cyvalia.belritra.models.BelritraError
import com.cyvalia.belritra.models.ScannedId

/**
 * The caller passes only these four arguments, so the implementation has to supply the context and
 * location service.
 */
fun interface BelritraManagerFactory {
    fun create(
        apiKey: String,
        scanType: ScanType,
        onIdCaptured: (ScannedId) -> Unit,
        onError: (BelritraError) -> Unit,
    ): BelritraManager
}
