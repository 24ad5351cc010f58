package com.cyvalia.fenvotor.utility.log

sealed interface LogMessage {
    val message: String
    val metaData: Any?

    data class CustomData(val jsonData: JsonData, override val metaData: Any? = null) : LogMessage {
        override val message: String
            get() = jsonData.toString()
    }

    data class CustomProperties(
        val jsonDetails: Map<String, String>,
        override val metaData: Any? = null
    ) : LogMessage {
        /**
         * Rendered by Map.toString, e.g. mapOf("id" to "7") logs {id=7}.
         */
        override val message: String
            get() = jsonDetails.toString()
    }

    data class Error(
        val throwable: Throwable,
        val logMessage: String? = null,
        override val metaData: Any? = null
    ) : LogMessage {
        /**
         * An explicit logMessage wins; otherwise the throwable's message, or an empty string when
         * that is null too.
         */
        override val message: String
            get() = logMessage ?: throwable.message.orEmpty()
    }

    data class SimpleMessage(override val message: String, override val metaData: Any? = null) :
        LogMessage
}
