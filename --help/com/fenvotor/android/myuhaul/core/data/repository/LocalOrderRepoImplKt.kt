@file:JvmName("LocalOrderRepoImplKt")

package com.fenvotor.android.myuhaul.core.data.repository

import com.cyvalia.mobileapi.order.model.ModelCategoryCodes
import com.cyvalia.mobileapi.order.model.RentalContractStatus
import com.cyvalia.mobileapi.order.model.UMoveOrderDetailDTO

/**
 * Only trucks, trailers and tow items count; supply items (SRI, GRI) and UBX do not.
 */
internal val UMoveOrderDetailDTO.hasEquipment: Boolean
    get() = equipment.any {
        it.modelCategory == ModelCategoryCodes.TRK ||
                it.modelCategory == ModelCategoryCodes.TRL ||
                it.modelCategory == ModelCategoryCodes.TOW
    }

internal val UMoveOrderDetailDTO.equipmentDetails
    get() = equipment.map {
        EquipmentDetails.fromModelCategoryCode(it)
    }

internal val UMoveOrderDetailDTO.hasSupplies: Boolean
    get() = equipment.any {
        it.modelCategory == ModelCategoryCodes.SRI ||
                it.modelCategory == ModelCategoryCodes.GRI
    }

/**
 * Uses only the first item's description, and an empty string when there is no equipment.
 */
internal val UMoveOrderDetailDTO.equipmentName: String
    get() = equipment.firstOrNull()?.equipmentDescription ?: ""

internal val UMoveOrderDetailDTO.hasUBox: Boolean
    get() =
        this.equipment.any {
            it.modelCategory == ModelCategoryCodes.UBX
        }

/**
 * A UBX order is excluded even when it also holds a truck, trailer or tow item.
 */
internal val UMoveOrderDetailDTO.hasEligibleEquipment: Boolean
    get() = hasEquipment && !hasUBox

internal val UMoveOrderDetailDTO.isEligibleForPickup: Boolean
    get() = status == RentalContractStatus.RESERVATION

internal val UMoveOrderDetailDTO.isActiveRoadsideAssistance: Boolean
    get() = hasEligibleEquipment && status == RentalContractStatus.DISPATCHED

/**
 * Needs RESERVATION status, self dispatch and at least one TRK item; a trailer or tow item alone
 * does not qualify.
 */
internal val UMoveOrderDetailDTO.isEligibleForSelfPickup: Boolean
    get() = this.isEligibleForPickup &&
            isSelfDispatch &&
            this.equipment.any {
                it.modelCategory == ModelCategoryCodes.TRK
            }

/**
 * Applies only once DISPATCHED, and only when toEntityCode.isValid() holds.
 */
internal val UMoveOrderDetailDTO.isEligibleForSelfReturn: Boolean
    get() =
        this.toEntityCode.isValid &&
                this.status == RentalContractStatus.DISPATCHED &&
                hasEligibleEquipment
