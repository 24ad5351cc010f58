package com.fenvotor.android.myuhaul.core.network.profile.model

import kotlinx.serialization.Serializable

/**
 * ProfilePhotoDTO decodes this field with ProfilePhotoTypeSerializer rather than the generated
 * enum serializer.
 */
@Serializable
enum class ProfilePhotoType {
    NOT_SET,
    CUSTOMER,
    DRIVERS_LICENSE,
    OTHER,
    DRIVERS_LICENSE_BACK,
    PROFILE,
    HEADSHOT,
    ;
}
