package com.cyvalia.mobileapi.order.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization treats each key as optional: an absent
 * key decodes to null, zero, false, UNKNOWN or OTHER instead of failing.
 */
@Serializable
data class UBoxOrderDetailDTO(
    /** 合约号。 */
    val contractId: Long? = null,
    /** 合约类型。 */
    val contractType: OrderDetailContractType = OrderDetailContractType.UNKNOWN,
    /** 单据编号。 */
    val documentNumber: Int? = null,
    /** UBox 订单类型。 */
    val uBoxOrderType: UBoxOrderTypeCode = UBoxOrderTypeCode.UNKNOWN,
    /** 箱数。 */
    val numberOfBoxes: Int = 0,
    /** 是否有网站预订协议。 */
    val hasFenvotorComReservationAgreement: Boolean = false,
    /** 是否有交付放置照片。 */
    val hasDeliveryPlacementPhotos: Boolean = false,
    /** 始发地信息。 */
    val originDetails: OriginDetailsDTO? = null,
    /** 运输信息。 */
    val shippingDetails: ShippingDetailsDTO? = null,
    /** 目的地信息。 */
    val destinationDetails: DestinationDetailsDTO? = null,
    /** 订单状态。 */
    val orderState: OrderState = OrderState.OTHER,
)
