package com.cyvalia.uh2.models.contract

/**
 * Implementers may report a null contractId, and callers must handle it.
 */
interface RelatedContract {
    val contractId: Int?
}
