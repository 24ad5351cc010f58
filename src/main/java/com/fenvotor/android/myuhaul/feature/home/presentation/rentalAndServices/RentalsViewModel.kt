/*
 * Derives rental cards from the repository's card flow: only Card components whose type is Rental
 * pass, in their original order. The result is kept as view model state, with an empty list given
 * as the starting value.
 */
package com.fenvotor.android.myuhaul.feature.home.presentation.rentalAndServices

import androidx.lifecycle.ViewModel

import com.fenvotor.android.myuhaul.core.data.repository.embedded.DynamicContentRepo
import com.fenvotor.android.myuhaul.core.extension.stateInVM
import com.fenvotor.android.myuhaul.core.network.embedded.Component
import com.fenvotor.android.myuhaul.core.network.embedded.enums.CardType

import kotlinx.coroutines.flow.map

class RentalsViewModel(
    private val dynamicContentRepo: DynamicContentRepo
) : ViewModel() {
    val rentals = stateInVM(
        dynamicContentRepo.cardFlow.map { cardList ->
            cardList.filterIsInstance<Component.Card>()
                .filter { it.type == CardType.Rental }
        },
        emptyList()
    )
}
