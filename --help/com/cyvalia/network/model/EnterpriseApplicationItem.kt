package com.cyvalia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * As a sealed serializable type, it is encoded polymorphically with a class discriminator naming
 * the subclass.
 */
@Serializable
sealed interface EnterpriseApplicationItem {
    val name: String?
    val slug: String?
    val description: String?
    val url: String?
    val platform: String?
    val permissionManagerGUID: String?
    val favicon: String?
    val isActive: Boolean

    @Serializable
    data class GeneralApplicationItem(
        override val name: String? = null,
        override val slug: String? = null,
        override val description: String? = null,
        override val url: String? = null,
        override val platform: String? = null,
        @SerialName("permissionManagerGuid")
        override val permissionManagerGUID: String? = null,
        override val favicon: String? = null,
        override val isActive: Boolean = false,
    ) : EnterpriseApplicationItem

    @Serializable
    data class SystemMemberApplicationItem(
        override val name: String? = null,
        override val slug: String? = null,
        override val description: String? = null,
        override val url: String? = null,
        override val platform: String? = null,
        @SerialName("permissionManagerGUID")
        override val permissionManagerGUID: String? = null,
        override val favicon: String? = null,
        override val isActive: Boolean = false,
        @SerialName("permissions")
        val permission: EnterprisePermission? = null,
        val features: List<String> = emptyList(),
    ) : EnterpriseApplicationItem
}
