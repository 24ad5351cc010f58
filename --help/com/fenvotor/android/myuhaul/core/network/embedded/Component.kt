package com.fenvotor.android.myuhaul.core.network.embedded

import com.fenvotor.android.myuhaul.core.network.embedded.enums.CardType
import com.fenvotor.android.myuhaul.core.network.embedded.enums.OrderState
import com.fenvotor.android.myuhaul.core.network.embedded.enums.FenvotorType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("__type")
sealed interface Component {
    @Serializable
    data object Unknown: Component

    /**
     * Every field has a default, so an order missing any key still decodes.
     */
    @Serializable
    @SerialName("order")
    data class Order(
        val type: FenvotorType = FenvotorType.Unknown,
        val orderState: OrderState = OrderState.Unknown,
        val layout: List<List<UiComponent>> = listOf(),
    ) : Component

    /**
     * Fields without defaults are required, so a card lacking any of them fails to decode.
     */
    @Serializable
    @SerialName("card")
    data class Card(
        val type: CardType = CardType.Unknown,
        val title: String,
        val subtitle: String,
        @SerialName("image") val imageUrl: String,
        val action: Action,
    ) : Component
}
