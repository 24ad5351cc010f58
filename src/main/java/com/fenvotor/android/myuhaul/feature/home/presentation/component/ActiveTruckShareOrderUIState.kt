/*
 * Converts an order detail into the fields an active-order card shows: the image path, description
 * and category of the chosen equipment, the pickup date split into display strings, the store name
 * and the contract id. The factory returns null if the order, its equipment list, a first
 * equipment entry or the pickup date is missing.
 */
package com.fenvotor.android.myuhaul.feature.home.presentation.component

import com.cyvalia.mobileapi.order.model.EquipmentSummaryDTO
import com.cyvalia.mobileapi.order.model.ModelCategoryCodes
import com.cyvalia.mobileapi.order.model.UMoveOrderDetailDTO

import java.time.format.DateTimeFormatter
import kotlinx.serialization.json.Json
import java.util.Locale

data class ActiveTruckShareOrderUIState(
    val orderTypeImageUrl: String,
    val truckSize: String,
    val time: String,
    val monthName: String,
    val weekDayName: String,
    val storeName: String,
    val dayOfMonth: String,
    val modelCategory: ModelCategoryCodes,
    val contractId: Long
) {

    companion object {

        private fun getImageUrl(modelCode: String): String {
            return "https://cdn-storage.example/mobiledevelopment/cdn/Media/Images/${modelCode}.png"
        }
        fun fromUMoveOrderDTO(
            uMoveOrder: UMoveOrderDetailDTO?,
            storeName : String?,
            json: Json
        ): ActiveTruckShareOrderUIState?{
            val equipmentList = uMoveOrder?.equipment
                ?: return null
            // Trucks and trailers first
            val comparator =  compareByDescending<EquipmentSummaryDTO> { it.modelCategory in listOf(ModelCategoryCodes.TRK, ModelCategoryCodes.TRL) }
            // compareByDescending on a Boolean puts true first, and the sort is stable. For
            // example, [van, trailer, truck] becomes [trailer, truck, van]. If there is no truck
            // or trailer, the first listed item is used.
            val sortedEquipmentList = equipmentList.sortedWith(comparator)
            val firstUnSortedTruckSummaryDTO =  sortedEquipmentList.firstOrNull()
            // An empty equipment list yields null here.
            val truckSummaryDTO = firstUnSortedTruckSummaryDTO ?: return null
            val preferredPickupDate = uMoveOrder.preferredPickupDate
                ?: return null
            // The image path is the CDN base, then the id that getId derives with the given Json,
            // then .png.
            val url = getImageUrl(truckSummaryDTO.equipmentModel.getId(json))
            // Time uses the 12-hour pattern hh:mma, so 2:05 PM becomes 02:05PM in an English
            // locale. Month and weekday names follow the device's default locale, and a null store
            // name becomes an empty string.
            return ActiveTruckShareOrderUIState(
                orderTypeImageUrl = url,
                truckSize = truckSummaryDTO.equipmentDescription,
                time = preferredPickupDate.format(DateTimeFormatter.ofPattern("hh:mma")),
                monthName = preferredPickupDate.month.getDisplayName(java.time.format.TextStyle.FULL, Locale.getDefault()),
                weekDayName = preferredPickupDate.dayOfWeek.getDisplayName(java.time.format.TextStyle.FULL, Locale.getDefault()),
                storeName = storeName ?: "",
                dayOfMonth = preferredPickupDate.dayOfMonth.toString(),
                modelCategory = truckSummaryDTO.modelCategory,
                contractId = uMoveOrder.contractId
            )
        }
    }
}
