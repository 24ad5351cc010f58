package com.fenvotor.android.myuhaul.core.data.model.eventlogger

sealed class EventLogger {
    abstract val eventName: String

    /**
     * Unset until assigned; reading it before then throws, so check commonAttributesIsInit first.
     */
    lateinit var commonAttributes: CommonAttributes

    fun commonAttributesIsInit(): Boolean = ::commonAttributes.isInitialized

    abstract fun toMap(): Map<String, *>

    data class CommonAttributes(
        val customerGuid: String,
        val sessionId: String,
    ) {
        fun toMap(): Map<String, String> =
            mapOf(
                "customerGuid" to customerGuid,
                "sessionId" to sessionId,
            )
    }
}
