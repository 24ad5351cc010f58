package com.belritra.datacapture.id.capture

import com.belritra.datacapture.id.data.IdAnonymizationMode
import com.belritra.datacapture.id.data.IdDocumentType
import com.belritra.datacapture.id.data.IdImageType
import com.belritra.datacapture.id.data.SupportedSides
import com.belritra.datacapture.id.internal.module.settings.NativeIdCaptureSettings
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction

import java.util.EnumSet

public class IdCaptureSettings(impl: NativeIdCaptureSettings) : IdCaptureSettingsProxy {

    private val delegate = IdCaptureSettingsProxyAdapter(impl)

    /**
     * Creates the settings object with standard initial values.
     */
    public constructor() : this(NativeIdCaptureSettings.create())

    /**
     * Locks the given set of [supportedDocuments], while unlocking all other [IdDocumentType]s.
     */
    public fun setSupportedDocuments(vararg documents: IdDocumentType) {
        // The vararg array becomes a `HashSet`, so duplicates collapse. Calling with no arguments
        // passes an empty set.
        _impl().setSupportedDocuments(documents.toHashSet())
    }

    /**
     * Locks the given collection of [supportedDocuments], while unlocking all other [IdDocumentType]s.
     */
    public fun setSupportedDocuments(documents: Iterable<IdDocumentType>) {
        _impl().setSupportedDocuments(documents.toHashSet())
    }

    @NativeImpl
    override fun _impl(): NativeIdCaptureSettings = delegate._impl()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IdCaptureSettings) return false

        // Equality compares live native values, so two settings objects can stop being equal after
        // either one is changed.
        val result = supportedDocuments == other.supportedDocuments &&
            supportedSides == other.supportedSides &&
            anonymizationMode == other.anonymizationMode &&
            rejectVoidedIds == other.rejectVoidedIds &&
            decodeBackOfEuropeanDrivingLicense == other.decodeBackOfEuropeanDrivingLicense &&
            getProperty("licenseKey") == other.getProperty("licenseKey") &&
            getProperty("licensee") == other.getProperty("licensee") &&
            getProperty("legacyIDCaptureViewfinderStyle") ==
            other.getProperty("legacyIDCaptureViewfinderStyle") &&
            getProperty("overlayAnimationsEnabled") == other.getProperty("overlayAnimationsEnabled")

        if (!result) return false

        // Every `IdImageType` is compared. A single differing pass-to-result flag makes the
        // settings unequal.
        IdImageType.values().forEach { value ->
            if (getShouldPassImageTypeToResult(value) != other.getShouldPassImageTypeToResult(value)) return false
        }

        return true
    }

    /**
     * This hashes the same fields as `equals`, image-type flags included. Both methods must change
     * together. The hash shifts whenever a setting changes.
     */
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + supportedDocuments.hashCode()
        result = 31 * result + supportedSides.hashCode()
        result = 31 * result + anonymizationMode.hashCode()
        result = 31 * result + rejectVoidedIds.hashCode()
        result = 31 * result + decodeBackOfEuropeanDrivingLicense.hashCode()
        result = 31 * result + (getProperty("licenseKey")?.hashCode() ?: 0)
        result = 31 * result + (getProperty("licensee")?.hashCode() ?: 0)
        result = 31 * result + (getProperty("legacyIDCaptureViewfinderStyle")?.hashCode() ?: 0)
        result = 31 * result + (getProperty("overlayAnimationsEnabled")?.hashCode() ?: 0)
        IdImageType.values().forEach { type ->
            result = 31 * result + getShouldPassImageTypeToResult(type).hashCode()
        }
        return result
    }

    /**
     * A set of document types that will be accepted by the id capture process.
     */
    public val supportedDocuments: EnumSet<IdDocumentType>
        get() {
            // `EnumSet.copyOf` throws on an empty collection that is not an `EnumSet`, so the
            // empty case is handled separately. Callers get a copy, so editing it does not change
            // the settings.
            return if (_impl().supportedDocuments.isNotEmpty()) {
                EnumSet.copyOf(_impl().supportedDocuments)
            } else {
                EnumSet.noneOf(IdDocumentType::class.java)
            }
        }

    /**
     * Sets which sides of the IDs are to be supported for scanning.
     */
    public var supportedSides: SupportedSides
        get() = _impl().supportedSides
        set(value) {
            _impl().supportedSides = value
        }

    /**
     * Controls if anonymized attributes should be captured or not - if they will be present in the
     * result.
     */
    public var anonymizationMode: IdAnonymizationMode
        get() = _impl().anonymizationMode
        set(value) {
            _impl().anonymizationMode = value
        }

    /**
     * Whether voided IDs are rejected.
     */
    public var rejectVoidedIds: Boolean
        get() = _impl().shouldRejectVoidedIds()
        set(value) {
            _impl().setRejectVoidedIds(value)
        }

    /**
     * Whether the back side of the European Driving License is read and decoded.
     */
    public var decodeBackOfEuropeanDrivingLicense: Boolean
        get() = _impl().shouldDecodeEuropeanDlBack()
        set(value) {
            _impl().setDecodeEuropeanDlBack(value)
        }

    /**
     * Returns whether a certain image type should be passed to the result.
     *
     * @param type The type of the image to query.
     */
    @ProxyFunction
    override fun getShouldPassImageTypeToResult(type: IdImageType) = delegate.getShouldPassImageTypeToResult(type)

    /**
     * Sets whether a certain image type should be passed to the result.
     *
     * @param type The [IdImageType] for which the property will be set.
     */
    @ProxyFunction
    override fun setShouldPassImageTypeToResult(type: IdImageType, value: Boolean) {
        delegate.setShouldPassImageTypeToResult(type, value)
    }

    fun setProperty(key: String, value: Any) {
        when (key) {
            // The license key and licensee also go through dedicated setters. A non-String value
            // fails the cast with `ClassCastException` before anything is stored.
            KEY_LICENSE_KEY -> _impl().setLicenseKey(value as String)
            KEY_LICENSEE -> _impl().setLicensee(value as String)
        }

        // Only String, Int and Boolean values are stored as generic properties. Values of any
        // other type are dropped without error.
        when (value) {
            is String -> _impl().setStringProperty(key, value)
            is Int -> _impl().setIntProperty(key, value)
            is Boolean -> _impl().setBoolProperty(key, value)
        }
    }

    fun getProperty(key: String): Any? {
        when (key) {
            KEY_LICENSE_KEY -> return _impl().getLicenseKey()
            KEY_LICENSEE -> return _impl().getLicensee()
            // These two keys are always read as booleans, so the string and int lookups are
            // skipped.
            KEY_OVERLAY_ANIMATIONS,
            KEY_LEGACY_VIEWFINDER -> return _impl().getBoolProperty(key)
        }
        // The lookup order is string, then int, then boolean, and the first non-null result wins.
        // A key with no value in any store yields null.
        return _impl().getStringProperty(key) ?: _impl().getIntProperty(key) ?: _impl().getBoolProperty(key)
    }

    companion object {
        private const val KEY_LICENSEE = "licensee"
        private const val KEY_LICENSE_KEY = "licenseKey"
        private const val KEY_LEGACY_VIEWFINDER = "legacyIDCaptureViewfinderStyle"
        private const val KEY_OVERLAY_ANIMATIONS = "overlayAnimationsEnabled"
    }
}
