/*
 * Bridges app state to the Airship SDK. Auth-state changes identify or reset the contact and then
 * refetch the inbox, and profile emissions push contact attributes. An inbox listener copies
 * messages and the unread count into read-only state flows. Embedded-view state is a map combined
 * with a counter, so bumping the counter makes subscribers receive the same data again. Every
 * tracking method ends in trackCustomEvent, which drops null property values and turns the rest
 * into strings; order cards are sent as JSON text.
 */
package com.fenvotor.android.myuhaul.core.data.repository.airship

import com.cyvalia.mobileapi.customer.model.CustomerDTO
import com.cyvalia.mobileapi.order.model.UhiCard
import com.fenvotor.android.myuhaul.core.data.model.UhiAirshipData
import com.fenvotor.android.myuhaul.core.data.model.eventlogger.EventLogger
import com.fenvotor.android.myuhaul.core.data.repository.GimbalManager
import com.fenvotor.android.myuhaul.core.data.repository.TrackEvent
import com.fenvotor.android.myuhaul.core.data.repository.UhiProfileRepo
import com.fenvotor.android.myuhaul.core.data.repository.appstate.AppStateRepo
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthRepository
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthState
import com.fenvotor.android.myuhaul.core.data.repository.permissions.UhiPermissionRepo
import com.fenvotor.android.myuhaul.core.network.embedded.enums.UhiFeature
import com.urbanairship.UAirship
import com.urbanairship.analytics.CustomEvent
import com.urbanairship.channel.AttributeEditor
import com.urbanairship.messagecenter.Message
import com.urbanairship.messagecenter.MessageCenter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

// Sets the attribute only when both key and value are non-blank.
internal fun AttributeEditor.safeSetAttribute(key: String?, value: String?): AttributeEditor {
    // A null, empty or whitespace-only key or value skips the call, so no attribute is set or
    // overwritten for that pair.
    if (!key.isNullOrBlank() && !value.isNullOrBlank()) {
        setAttribute(key, value)
    }
    // The same editor is returned whether or not the pair was set, so a chain of calls continues
    // past skipped pairs.
    return this
}

/**
 * Airship side of the app: names the contact after the signed-in customer, sends profile attributes,
 * keeps the notification permission in step, follows the contact's message-centre inbox (its messages
 * and unread count) and tracks the same events as SnowplowManager as Airship custom events.
 */
class AirshipManager @Inject constructor(
    private val authRepository: AuthRepository,
    private val appStateRepo: AppStateRepo,
    private val profileRepo: UhiProfileRepo,
    private val uhiPermissionRepo: UhiPermissionRepo,
    private val json: Json,
    private val externalScope: CoroutineScope
) {
    /**
     * This is read once at construction, so MessageCenter.shared() must be usable before this
     * class is built.
     */
    private val inbox = MessageCenter.shared().inbox

    /**
     * Written only by the inbox listener in init; it starts at 0 until the first inbox update.
     */
    private val _inboxCountFlow = MutableStateFlow(0)
    val inboxCountFlow: StateFlow<Int> = _inboxCountFlow.asStateFlow()

    private val _inboxMessagesFlow = MutableStateFlow<List<Message>>(emptyList())
    val inboxMessagesFlow: StateFlow<List<Message>> = _inboxMessagesFlow.asStateFlow()

    /**
     * Keyed by embedded view id; an id missing from the map becomes a default UhiAirshipData(id)
     * in listenForEmbeddedViewFlow.
     */
    private val embeddedMessages = MutableStateFlow<Map<String, UhiAirshipData>>(emptyMap())

    /**
     * Its value is never read. A StateFlow ignores a write that equals its current value, so
     * incrementing guarantees a new value and a fresh combine emission.
     */
    private val redisplayTick = MutableStateFlow(0)

    init {
        // Each inbox change replaces the whole message list and the unread count together.
        inbox.addListener {
            _inboxMessagesFlow.value = inbox.messages
            _inboxCountFlow.value = inbox.unreadCount
        }
        externalScope.launch {
            // For example, LoggedIn sets the contact to the customer GUID as a string and then
            // fetches that contact's inbox. A state that is neither LoggedIn nor LoggedOut returns
            // early, so no fetch happens.
            authRepository.authState.collect { state ->
                when (state) {
                    is AuthState.LoggedIn -> UAirship.shared().contact.identify(state.customer.customerGuid.toString())
                    AuthState.LoggedOut -> UAirship.shared().contact.reset()
                    else -> return@collect
                }
                // The inbox belongs to the named user
                inbox.fetchMessages()
            }
        }
        externalScope.launch {
            // Each profile emission is sent; null profiles are dropped inside sendContactInfo.
            profileRepo.getProfile().collect { sendContactInfo(it) }
        }
    }

    private fun sendContactInfo(profile: CustomerDTO?) {
        if (profile == null) return
        // Email and phone take the first entry flagged primary. With no primary entry the value is
        // null, so that attribute is skipped rather than cleared.
        val editor = UAirship.shared().contact.editAttributes()
            .safeSetAttribute("first_name", profile.firstName)
            .safeSetAttribute("last_name", profile.lastName)
            .safeSetAttribute("email", profile.emailAddresses.firstOrNull { it.isPrimary }?.emailAddress)
            .safeSetAttribute("primary_phone", profile.phoneNumbers.firstOrNull { it.isPrimary }?.phoneNumber)
        // The chained edits are sent as one batch only when apply runs.
        editor.apply()
    }

    fun enableAirshipNotification() {
        // Turns on user notifications in the SDK first, then records the grant under the Airship
        // permission key.
        UAirship.shared().pushManager.userNotificationsEnabled = true
        uhiPermissionRepo.updatePermission(UhiPermissionRepo.AIRSHIP_NOTIFICATION_PERMISSION, true)
    }

    /** After sign-in: Airship resumes with the app's session and the onboarding permission ask. */
    fun resumeAirshipAndShowOnBoarding() {
        // Tags the channel with this app instance's random session id from AppStateRepo.
        UAirship.shared().channel.attributes["app_session_id"] = appStateRepo.appSessionId
        enableAirshipNotification()
    }

    /** The user is shown the message centre: its messages count as read. */
    fun showMessageCenter() {
        // Only unread message ids are passed. When everything is already read, the set is empty.
        inbox.markMessagesRead(inbox.messages.filterNot { it.isRead }.map { it.messageId }.toSet())
    }

    /**
     * The output keeps the order and length of ids. For example, ids ["a","b"] with a map holding
     * only "b" give [UhiAirshipData("a"), map["b"]]. It emits again on every map change or tick.
     */
    fun listenForEmbeddedViewFlow(ids: List<String>): Flow<List<UhiAirshipData>> =
        embeddedMessages.combine(redisplayTick) { shown, _ -> ids.map { id -> shown[id] ?: UhiAirshipData(id) } }

    fun clearEmbeddedMessages() {
        embeddedMessages.value = emptyMap()
    }

    /**
     * Makes current embedded subscribers receive their lists again even when nothing changed.
     */
    fun reDisplayCurrentMessages() {
        redisplayTick.value += 1
    }

    fun trackScreen(uhiFeature: UhiFeature) {
        // The enum constant's name is used as the screen name.
        UAirship.shared().analytics.trackScreen(uhiFeature.name)
    }

    fun trackCustomEvent(eventName: String, properties: Map<String, Any?> = emptyMap()) {
        val builder = CustomEvent.newBuilder(eventName)
        // For example, with timeInMs null the "time_in_ms" property is left out, while 1500L
        // becomes the string "1500".
        for ((key, value) in properties) if (value != null) builder.addProperty(key, value.toString())
        builder.build().track()
    }

    fun trackButtonTappedEvent(buttonName: String, screen: String, destination: String?) {
        // A null destination is left out of the event rather than sent empty.
        trackCustomEvent(TrackEvent.ACTION_BUTTON_TAPPED, mapOf("name" to buttonName, "screen" to screen, "destination" to destination))
    }

    fun trackGimbalCustomEvent(
        gimbalEventName: String,
        visitId: String?,
        placeId: String?,
        placeName: String?,
        gimbalBoundaryEvent: GimbalManager.GimbalBoundaryEvent,
        timeInMs: Long? = null
    ) {
        trackCustomEvent(
            gimbalEventName,
            mapOf(
                "visit_id" to visitId,
                "place_id" to placeId,
                "place_name" to placeName,
                "boundary_event" to gimbalBoundaryEvent.value,
                "time_in_ms" to timeInMs
            )
        )
    }

    fun trackOrderCardButtonTappedEvent(buttonName: String, uhiCard: UhiCard) {
        // The whole card is serialized with the injected Json and sent as one string property.
        trackCustomEvent(TrackEvent.ORDER_CARD_BUTTON_TAPPED,
            mapOf("name" to buttonName, "orderCardJson" to json.encodeToString(UhiCard.serializer(), uhiCard)))
    }

    fun trackOrderCardLoadedEvent(uhiCards: List<UhiCard>) {
        trackCustomEvent(TrackEvent.ORDER_CARDS_LOADED, mapOf("json" to json.encodeToString(ListSerializer(UhiCard.serializer()), uhiCards)))
    }

    fun trackOrderCardOverflow(uhiCard: UhiCard) {
        trackCustomEvent(TrackEvent.ORDER_CARD_OVERFLOW, mapOf("json" to json.encodeToString(UhiCard.serializer(), uhiCard)))
    }

    fun trackOrderCardReachedLimitViewEvent() {
        trackCustomEvent(TrackEvent.ORDER_CARD_LIMIT_REACHED)
    }

    fun trackOrderCardViewEvent(uhiCard: UhiCard) {
        trackCustomEvent(TrackEvent.ORDER_CARD_VIEWED, mapOf("json" to json.encodeToString(UhiCard.serializer(), uhiCard)))
    }

    fun trackOrganizerCustomEvent(eventLogger: EventLogger) {
        // The logger's map keys may be of any type, so each is converted with toString before the
        // event is sent.
        trackCustomEvent(eventLogger.eventName, eventLogger.toMap().mapKeys { it.key.toString() })
    }

    fun trackPropaneRefillRequestEvent(entityCode: String) {
        trackCustomEvent(TrackEvent.PROPANE_REFILL_REQUEST, mapOf("entityCode" to entityCode))
    }

    fun trackStorageCustomEvent(eventName: String, entityCode: String) {
        trackCustomEvent(eventName, mapOf("entityCode" to entityCode))
    }

    fun trackUrlLoadedEvent(url: String, previousUrl: String?) {
        // This event name is a literal here rather than a TrackEvent constant.
        trackCustomEvent("UrlLoaded", mapOf("url" to url, "previousUrl" to previousUrl))
    }
}
