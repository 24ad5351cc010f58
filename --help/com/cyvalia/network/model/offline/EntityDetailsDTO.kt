package com.cyvalia.network.model.offline

import com.cyvalia.network.model.UhiEntityCode
import com.cyvalia.network.model.UhiEntityCodeSerializer
import java.time.LocalDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * The serializers module in use must register a contextual serializer for LocalDateTime. Input
 * lacking route, mco, district, isActive or isDealer fails to decode; a missing
 * daylightSavingsTime becomes false.
 */
@Serializable
data class EntityDetailsDTO(
    val partitionKey: String?,
    val rowKey: String?,

    @Contextual
    val timestamp: LocalDateTime?,
    val eTag: String?,
    val name: String?,

    @Serializable(UhiEntityCodeSerializer::class)
    val entityCode: UhiEntityCode?,

    val address: String?,
    val city: String?,
    val state: String?,
    val zipCode: String?,
    val country: String?,

    val route: Int,
    val mco: Int,
    val district: Int,
    val isActive: Boolean,
    val elavonMerchantId: String?,
    val terminalId: String?,
    val visaMasterCardMerchId: String?,
    val isDealer: Boolean,
    val timeZone: String?,
    val daylightSavingsTime: Boolean = false,
)
