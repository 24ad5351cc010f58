/*
 * Exposes the base URL and cart item count that CartScreen reads, both taken from injected
 * collaborators.
 */
package com.fenvotor.android.myuhaul.feature.home.presentation

import android.net.Uri
import androidx.lifecycle.ViewModel
import com.fenvotor.android.myuhaul.core.data.useCases.GetUhiLocalizedBaseUrlUseCase
import com.fenvotor.android.myuhaul.feature.web.data.repo.ShoppingCartRepo

class CartScreenViewModel(
    private val getUhiLocalizedBaseUrlUseCase: GetUhiLocalizedBaseUrlUseCase,
    private val shoppingCartRepo: ShoppingCartRepo
) : ViewModel() {

    /**
     * Resolved once at construction, so it stays fixed for the ViewModel's lifetime.
     */
    val localizedBaseUrl: Uri = getUhiLocalizedBaseUrlUseCase()
    val cartCount = shoppingCartRepo.cartCount
}
