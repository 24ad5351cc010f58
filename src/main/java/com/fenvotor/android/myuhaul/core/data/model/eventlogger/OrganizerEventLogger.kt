/*
 * Builds organizer analytics events as EventLogger subtypes, each naming itself after the
 * EventType it holds. toMap turns an event into a flat attribute map. When commonAttributes has
 * been assigned, its customerGuid and sessionId entries come first and the event's own attributes
 * are added after them; otherwise only the event's attributes are returned.
 */
package com.fenvotor.android.myuhaul.core.data.model.eventlogger

object OrganizerEventLogger {

    /**
     * Carries only the event type, so its map holds just the common attributes, or is empty when
     * they were never set.
     */
    data class Common(
        val eventType: EventType,
    ) : EventLogger() {
        override val eventName: String get() = eventType.name

        override fun toMap(): Map<String, String> =
            if (commonAttributesIsInit()) commonAttributes.toMap() else mapOf()
    }

    data class Item(
        val eventType: EventType,
        val id: String,
        val type: String,
        val hasFolder: Boolean,
        val attachmentCount: Int,
        val tagCount: Int,
        val hasContainedItems: Boolean,
        val hasSmartLabel: Boolean,
        val hasLocation: Boolean,
    ) : EventLogger() {
        override val eventName: String get() = eventType.name
        override fun toMap(): Map<String, *> {
            val attributesMap =
                mapOf(
                    "id" to id,
                    "type" to type,
                    "hasFolder" to hasFolder,
                    "tagCount" to tagCount,
                    "attachmentCount" to attachmentCount,
                    "hasContainedItems" to hasContainedItems,
                    "hasSmartLabel" to hasSmartLabel,
                    "hasLocation" to hasLocation,
                )

            // Map plus keeps the right operand's value on a key clash, but none of these keys
            // overlap customerGuid or sessionId. Example: with common set, the result has 2 + 8 =
            // 10 entries.
            return if (commonAttributesIsInit()) commonAttributes.toMap() + attributesMap else attributesMap
        }
    }

    data class Scan(
        val eventType: EventType,
        val type: String,
        val matchedExistingItem: Boolean,
    ) : EventLogger() {
        override val eventName: String get() = eventType.name

        override fun toMap(): Map<String, *> {
            val attributes =
                mapOf(
                    "type" to type,
                    "matchedExistingItem" to matchedExistingItem,
                )

            // Without common attributes, only the two scan entries are returned.
            return if (commonAttributesIsInit()) commonAttributes.toMap() + attributes else attributes
        }
    }

    data class SmartLabelScanned(
        val eventType: EventType,
        val type: String,
        val labelID: String,
        val version: String,
        val isValid: Boolean,
        val matchedExistingItem: Boolean,
    ) : EventLogger() {
        override val eventName: String get() = eventType.name

        /**
         * The values mix String and Boolean, so the return type is Map<String, *> rather than
         * Common's Map<String, String>.
         */
        override fun toMap(): Map<String, *> {
            val attributes =
                mapOf(
                    "type" to type,
                    "labelID" to labelID,
                    "version" to version,
                    "isValid" to isValid,
                    "matchedExistingItem" to matchedExistingItem,
                )

            return if (commonAttributesIsInit()) commonAttributes.toMap() + attributes else attributes
        }
    }
}
