package com.fenvotor.android.myuhaul.core.data.repository

import android.webkit.WebView
import com.snowplowanalytics.snowplow.Snowplow
import com.snowplowanalytics.snowplow.event.Event
import com.snowplowanalytics.snowplow.event.ScreenView
import com.snowplowanalytics.snowplow.event.Structured
import com.snowplowanalytics.snowplow.globalcontexts.GlobalContext
import com.snowplowanalytics.snowplow.payload.SelfDescribingJson
import com.fenvotor.android.myuhaul.core.data.model.eventlogger.EventLogger
import com.fenvotor.android.myuhaul.core.data.repository.appstate.AppStateRepo
import com.fenvotor.android.myuhaul.core.network.embedded.enums.UhiFeature
import com.cyvalia.mobileapi.order.model.UhiCard
import com.cyvalia.fenvotor.utility.log.Logger
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Wraps the Snowplow default tracker. Every call is a no-op while Snowplow.defaultTracker is null,
 * except trackWebViewEvents.
 */
class SnowplowManager(
    private val json: Json,
    private val logger: Logger,
    appStateRepo: AppStateRepo
){

    companion object {
        private const val TAG = "SnowplowManager"
        /**
         * Used both as the key inside the context data and as the global-context tag, so renaming
         * it changes both.
         */
        private const val SESSION_ID = "sessionId"
        private const val SCHEMA = "iglu:com.snowplowanalytics.iglu/anything-a/jsonschema/1-0-0"
        const val SNOWPLOW_CATEGORY_GENERIC = "generic"
    }

    /**
     * The session context is registered only here, at construction. A tracker created afterwards
     * never receives it from this class.
     */
    init {
        configAppSessionIdContext(appStateRepo.appSessionId)
    }

    private fun configAppSessionIdContext(appSessionId: String) {
        val data: Map<String, Any> = mapOf(SESSION_ID to appSessionId)

        val contexts = listOf(SelfDescribingJson(SCHEMA, data))
        val globalContext = GlobalContext(contexts)
        // Attaches the session id context to every event; skipped if the tag is already registered
        Snowplow.defaultTracker?.let { tracker ->
            tracker.globalContexts.add(SESSION_ID, globalContext)
        }
    }

    fun configSubjectUserId(userId: String) {
        Snowplow.defaultTracker?.let { tracker ->
            tracker.subject.userId = userId
        }
    }

    fun track(event: Event) {
        Snowplow.defaultTracker?.let { tracker ->
            tracker.track(event)
        }
    }

    fun trackButtonTappedEvent(buttonName: String, screen: String, destination: String?) {
        trackGenericEvent(TrackEvent.ACTION_BUTTON_TAPPED, mapOf("name" to buttonName, "screen" to screen, "destination" to destination))
    }

    /**
     * Tracks a generic structured event with the given properties serialized as JSON.
     */
    fun trackGenericEvent(eventName: String, properties: Map<String, Any?> = emptyMap()) {
        val event = Structured(
            category = SNOWPLOW_CATEGORY_GENERIC,
            action = eventName
        )

        // Each property becomes one JSON field. The whole object travels as the event label, not
        // as separate Snowplow fields.
        val propertiesJsonObject = buildJsonObject {
            for ((key, value) in properties) {
                if (value == null) {
                    put(key, JsonNull)
                } else if (value is String) {
                    // Strings holding a JSON object or array are nested rather than escaped. For
                    // example, "{\"id\":1}" becomes {"id":1}, while "42" or "true" stay the
                    // strings "42" and "true".
                    val element: JsonElement? = runCatching {
                        json.parseToJsonElement(value)
                    }.getOrNull()

                    // Add JSON object/array directly if parsing succeeded
                    if (element != null && (element is JsonObject || element is JsonArray)) {
                        put(key, element)
                    } else {
                        put(key, value)
                    }
                } else if (value is Int) {
                    put(key, value)
                } else if (value is Boolean) {
                    put(key, value)
                } else {
                    // Any other type is sent as its toString() text. A Long 5 becomes "5" and a
                    // Double 1.5 becomes "1.5", not JSON numbers.
                    put(key, JsonPrimitive(value.toString()))
                }
            }
        }

        val jsonString = json.encodeToString(JsonObject.serializer(), propertiesJsonObject)
        logger.debug(TAG, "trackGenericEvent $eventName: \n$jsonString")
        event.label = jsonString

        track(event)
}

    fun trackLocationsSearch(services: List<String>, resultsCount: Int) {
        val event = Structured(
            category = SNOWPLOW_CATEGORY_GENERIC,
            action = TrackEvent.ACTION_LOCATIONS_SEARCH
        )

        // Builds the label directly from LocationSearchData, so it skips the per-property handling
        // in trackGenericEvent.
        event.label = json.encodeToString(LocationSearchData.serializer(), LocationSearchData(services, resultsCount))

        track(event)
    }

    fun trackOrderCardButtonTappedEvent(buttonName: String, uhiCard: UhiCard) {
        // The card is encoded to a JSON string here, then re-parsed in trackGenericEvent, so it
        // lands as a nested object under "orderCardJson".
        trackGenericEvent(TrackEvent.ORDER_CARD_BUTTON_TAPPED,
            mapOf("name" to buttonName, "orderCardJson" to json.encodeToString(UhiCard.serializer(), uhiCard)))
    }

    fun trackOrderCardLoadedEvent(uhiCards: List<UhiCard>) {
        // An empty list still yields the nested array [].
        trackGenericEvent(TrackEvent.ORDER_CARDS_LOADED, mapOf("json" to json.encodeToString(ListSerializer(UhiCard.serializer()), uhiCards)))
    }

    fun trackOrderCardOverflow(uhiCard: UhiCard) {
        trackGenericEvent(TrackEvent.ORDER_CARD_OVERFLOW, mapOf("json" to json.encodeToString(UhiCard.serializer(), uhiCard)))
    }

    fun trackOrderCardReachedLimitViewEvent() {
        trackGenericEvent(TrackEvent.ORDER_CARD_LIMIT_REACHED)
    }

    fun trackOrderCardViewEvent(uhiCard: UhiCard) {
        trackGenericEvent(TrackEvent.ORDER_CARD_VIEWED, mapOf("json" to json.encodeToString(UhiCard.serializer(), uhiCard)))
    }

    fun trackOrganizerCustomEvent(eventLogger: EventLogger) {
        // The logger's eventName becomes the Structured action, so it must be stable for
        // reporting.
        trackGenericEvent(eventLogger.eventName, eventLogger.toMap())
    }

    fun trackPropaneRefillRequest(entityCode: String) {
        val event = Structured(
            category = SNOWPLOW_CATEGORY_GENERIC,
            action = TrackEvent.PROPANE_REFILL_REQUEST
        )

        event.label = json.encodeToString(MapSerializer(String.serializer(), String.serializer()), mapOf("entityCode" to entityCode))

        track(event)
    }

    fun trackWebViewEvents(webView: WebView){
        Snowplow.subscribeToWebViewEvents(webView)
    }

    /**
     * The screen name is the enum constant's name, so renaming a UhiFeature constant changes the
     * reported screen.
     */
    fun trackScreen(uhiFeature: UhiFeature) {
        Snowplow.defaultTracker?.let { tracker ->
            val event = ScreenView(name = uhiFeature.name)

            tracker.track(event)
        }
    }
}
