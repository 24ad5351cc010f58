/*
 * Turns the repository's card flow into view-model state that holds only service cards, exposed as
 * the services property.
 */
package com.fenvotor.android.myuhaul.feature.home.presentation.rentalAndServices

import androidx.lifecycle.ViewModel

import com.fenvotor.android.myuhaul.core.data.repository.embedded.DynamicContentRepo
import com.fenvotor.android.myuhaul.core.extension.stateInVM
import com.fenvotor.android.myuhaul.core.network.embedded.Component
import com.fenvotor.android.myuhaul.core.network.embedded.enums.CardType

import kotlinx.coroutines.flow.map

class ServicesViewModel(private val dynamicContentRepo: DynamicContentRepo) : ViewModel() {
    /**
     * Each emission drops non-card components and cards of other types, keeping Service cards in
     * their order. stateInVM receives this mapped flow together with an empty list.
     */
    val services = stateInVM(
        dynamicContentRepo.cardFlow
            .map { components ->
                components.filterIsInstance<Component.Card>()
                    .filter { it.type == CardType.Service }
            },
        emptyList()
    )
}
