/*
 * Sends app actions and failures to App Center Analytics as named events with string properties.
 * Each log method builds a map from property keys to string values and passes it to
 * Analytics.trackEvent with an event name. Keys and event names are the value texts of the
 * EventName and PropertyName enums, or of SLEventName and SLPropertyName for smart labels. Enum
 * arguments are sent as their value text, not their constant names. The object keeps no state
 * between calls, so the methods can be called in any order.
 */
package com.cyvalia.uh2.utils

import android.os.Process
import com.cyvalia.uh2.models.smartlabels.SmartLabelsBox
import com.microsoft.appcenter.analytics.Analytics

object AppCenterAnalyticsUtils {
    const val PATH_SEPARATOR = ">"

    /**
     * The event's only property is Error, set to the LoginError text; for example,
     * INVALID_PASSWORD sends "Invalid Password".
     */
    fun logSignInError(error: LoginError) {
        val properties = mutableMapOf(
            PropertyName.ERROR.value to error.value
        )
        Analytics.trackEvent(EventName.LOGIN_ERROR.value, properties)
    }

    /**
     * duration is sent unchanged under "Duration (Secs)", so the caller chooses its format. status
     * and verificationMethod are sent as text; for example, VERIFIED and PHONE give "Verified" and
     * "Phone".
     */
    fun logPasswordReset(duration: String, status: SharedStatusA, verificationMethod: SharedVerificationMethod) {
        val properties = mutableMapOf(
            PropertyName.DURATION_SECS.value to duration,
            PropertyName.STATUS.value to status.value,
            PropertyName.VERIFICATION_METHOD.value to verificationMethod.value
        )
        Analytics.trackEvent(EventName.PASSWORD_RESET.value, properties)
    }

    /**
     * Same shape as logSignInError, but the CookieError text is recorded under the Cookie Error
     * event.
     */
    fun logCookieError(error: CookieError) {
        val properties = mutableMapOf(
            PropertyName.ERROR.value to error.value
        )
        Analytics.trackEvent(EventName.COOKIE_ERROR.value, properties)
    }

    // Accounts
    fun logAccountCreated(duration: String, status: SharedStatusA, verificationMethod: SharedVerificationMethod) {
        // Sends the same three properties as logPasswordReset, but under the Account Created
        // event.
        val properties = mutableMapOf(
            PropertyName.DURATION_SECS.value to duration,
            PropertyName.STATUS.value to status.value,
            PropertyName.VERIFICATION_METHOD.value to verificationMethod.value
        )
        Analytics.trackEvent(EventName.ACCOUNT_CREATED.value, properties)
    }

    // Check In and Out
    fun logModifyReservation(duration: String, status: SharedStatusB) {
        // Reservation changes and express check-in (below) share this duration-plus-status shape;
        // for example, a cancelled change sends Status "Cancel".
        val properties = mutableMapOf(
            PropertyName.DURATION_SECS.value to duration,
            PropertyName.STATUS.value to status.value
        )
        Analytics.trackEvent(EventName.MODIFY_RESERVATION.value, properties)
    }

    fun logExpressCheckIn(duration: String, status: SharedStatusB) {
        val properties = mutableMapOf(
            PropertyName.DURATION_SECS.value to duration,
            PropertyName.STATUS.value to status.value
        )
        Analytics.trackEvent(EventName.EXPRESS_CHECK_IN.value, properties)
    }

    // Geofence
    fun logGeofenceCreated() = Analytics.trackEvent(EventName.GEOFENCE_CREATED.value)

    /**
     * Locations are joined with commas and no spaces, so ["A", "B"] becomes "A,B" and an empty
     * list sends an empty string. Time is the device clock in epoch milliseconds, written as a
     * decimal string.
     */
    fun logGeofenceTriggered(locations: List<String>) {
        val properties = mutableMapOf(
            PropertyName.LOCATION.value to locations.joinToString(separator = ","),
            PropertyName.TIME.value to System.currentTimeMillis().toString()
        )
        Analytics.trackEvent(EventName.GEOFENCE_TRIGGERED.value, properties)
    }

    /**
     * Records only the moment of the call, in the same epoch-millisecond string form that
     * logGeofenceTriggered uses.
     */
    fun logNotificationLaunched() {
        val properties = mutableMapOf(
            PropertyName.TIME.value to System.currentTimeMillis().toString()
        )
        Analytics.trackEvent(EventName.NOTIFICATION_LAUNCHED.value, properties)
    }

    /**
     * For example, TOO_MANY_GEOFENCES is sent as Error "Too Many Geofences".
     */
    fun logGeofenceError(error: GeofenceError) {
        val properties = mutableMapOf(
            PropertyName.ERROR.value to error.value
        )
        Analytics.trackEvent(EventName.GEOFENCE_ERROR.value, properties)
    }

    // Profile
    fun logBiometricsChanged(status: BiometricsChangedStatus) {
        // Status is "Enabled" or "Disabled".
        val properties = mutableMapOf(
            PropertyName.STATUS.value to status.value
        )
        Analytics.trackEvent(EventName.BIOMETRICS_CHANGED.value, properties)
    }

    fun logLocationPreference(status: LocationPreferenceStatus) {
        val properties = mutableMapOf(
            PropertyName.STATUS.value to status.value
        )
        Analytics.trackEvent(EventName.LOCATION_PREFERENCE.value, properties)
    }

    // Locations
    fun logLocationSearched(services: List<String>) {
        // Services are comma-joined the same way as the locations in logGeofenceTriggered.
        val properties = mutableMapOf(
            PropertyName.SERVICES.value to services.joinToString(separator = ",")
        )
        Analytics.trackEvent(EventName.LOCATION_SEARCHED.value, properties)
    }

    fun logLocationDetailsInteraction(type: LocationDetailsInteractionType) {
        val properties = mutableMapOf(
            PropertyName.TYPE.value to type.value
        )
        Analytics.trackEvent(EventName.LOCATION_DETAIL_INTERACTION.value, properties)
    }

    // Self Pickup and Return
    fun logSelfPickUp(duration: String, status: SharedStatusB) {
        // Self pickup and self return (below) send the same duration and status pair under
        // different event names.
        val properties = mutableMapOf(
            PropertyName.DURATION_SECS.value to duration,
            PropertyName.STATUS.value to status.value
        )
        Analytics.trackEvent(EventName.SELF_PICKUP.value, properties)
    }

    fun logSelfReturn(duration: String, status: SharedStatusB) {
        val properties = mutableMapOf(
            PropertyName.DURATION_SECS.value to duration,
            PropertyName.STATUS.value to status.value
        )
        Analytics.trackEvent(EventName.SELF_RETURN.value, properties)
    }

    // Native Camera
    fun logPhotoTaken(type: String, status: SharedStatusB) {
        // Unlike the other properties, type is free text that is sent unchanged rather than an
        // enum's value text.
        val properties = mutableMapOf(
            PropertyName.TYPE.value to type,
            PropertyName.STATUS.value to status.value
        )
        Analytics.trackEvent(EventName.NATIVE_PHOTO_TAKEN.value, properties)
    }

    // Scan and Go
    fun logScanAndGo(duration: String, status: SharedStatusB) {
        val properties = mutableMapOf(
            PropertyName.DURATION_SECS.value to duration,
            PropertyName.STATUS.value to status.value
        )
        Analytics.trackEvent(EventName.SCAN_AND_GO.value, properties)
    }

    /**
     * The only property is this process's id from Process.myPid(), as a decimal string. The event
     * name recorded is "Take Picture Failed".
     */
    fun logNativeCameraFailed() {
        val properties = mutableMapOf(
            PropertyName.PID.value to Process.myPid().toString()
        )
        Analytics.trackEvent(EventName.PICTURE_FAILED.value, properties)
    }

    // Smart Labels
    fun logSLSearchEvent(type: SLSearchType) {
        // Smart-label events use the SLPropertyName keys instead of PropertyName.
        val properties = mutableMapOf(
            SLPropertyName.SEARCH_TYPE.value to type.value
        )
        Analytics.trackEvent(SLEventName.ITEM_SEARCHED.value, properties)
    }

    /**
     * eventName is an SLEventName value. A box with no label code or customer GUID sends an empty
     * string for it.
     */
    fun logSLBoxEvent(eventName: String, box: SmartLabelsBox) {
        // Item count is the size of itemsList as text, so three items give "3". Has Picture is
        // "true" only when image is neither null nor empty.
        val properties = mutableMapOf(
            SLPropertyName.ITEM_ID.value to box.UID,
            SLPropertyName.SMART_LABEL_ID.value to (box.smartLabelCode ?: ""),
            SLPropertyName.CUSTOMER_GUID.value to (box.customerGuid ?: ""),
            SLPropertyName.ITEM_COUNT.value to box.itemsList.size.toString(),
            SLPropertyName.HAS_PICTURE.value to (!box.image.isNullOrEmpty()).toString()
        )
        Analytics.trackEvent(eventName, properties)
    }

    /**
     * This event carries no properties.
     */
    fun logSLVoiceItemEvent() = Analytics.trackEvent(SLEventName.ITEM_CREATED_WITH_VOICE.value)
}
