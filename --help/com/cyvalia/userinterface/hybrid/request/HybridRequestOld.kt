package com.cyvalia.userinterface.hybrid.request

import java.util.UUID

abstract class HybridRequestOld {
    /**
     * Each request carries a UUID that every subclass must supply.
     */
    abstract val requestId : UUID
}
