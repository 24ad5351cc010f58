package com.fenvotor.android.myuhaul.core.data.repository.embedded

import android.content.Context
import com.fenvotor.android.myuhaul.core.data.R
import com.fenvotor.android.myuhaul.core.network.embedded.Component
import com.cyvalia.network.di.IOScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream

/**
 * Holds card and order components decoded from bundled raw JSON. Both flows start as empty lists
 * until the load in init finishes on the IO scope.
 */
class DynamicContentRepo(
    private val context: Context,
    @IOScope private val scope: CoroutineScope,
    private val json: Json
) {
    private val _cardsFlow =
        MutableStateFlow<List<Component>>(emptyList())
    val cardFlow = _cardsFlow.asStateFlow()

    private val _orderFlow =
        MutableStateFlow<List<Component>>(emptyList())
    val orderFlow = _orderFlow.asStateFlow()

    init {
        // Cards and orders load one after the other in a single coroutine, so if decoding the
        // cards throws, the orders are never loaded.
        scope.launch {
            loadLocalCards()
            loadLocalOrders()
        }
    }

    private suspend fun loadLocalCards() =
        context.resources.openRawResource(R.raw.embedded_cards).use { stream ->
            val snippets = json.decodeFromStream(ListSerializer(Component.serializer()), stream)
            _cardsFlow.update { snippets }
        }

    private suspend fun loadLocalOrders() =
        context.resources.openRawResource(R.raw.order_snippets).use { stream ->
            val snippets = json.decodeFromStream(ListSerializer(Component.serializer()), stream)
            _orderFlow.update { snippets }
        }

    fun fetchCards() {
        scope.launch {
            // Currently a no-op.
        }
    }

    fun fetchOrders() {
        scope.launch {
            // Currently a no-op.
        }
    }
}
