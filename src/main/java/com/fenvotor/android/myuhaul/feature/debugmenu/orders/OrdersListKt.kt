/*
 * Shows a debug screen that lists storage orders and two lists of U-Move orders, each read from a
 * flow on the view model. The three flows are collected as lifecycle-aware state, so the list
 * recomposes whenever the view model emits. Inside one LazyColumn, each section first emits its
 * section item. It then emits one item per entry, or its "no orders" item when the state value is
 * null.
 */
package com.fenvotor.android.myuhaul.feature.debugmenu.orders

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenvotor.android.myuhaul.core.component.FenvotorTextAppBar
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_gray
import com.cyvalia.mobileapi.order.model.StorageOrderDetailDTO
import com.cyvalia.mobileapi.order.model.StorageUnitDTO

/**
 * The view model defaults to a Hilt-provided instance, and a caller can pass its own for previews
 * or tests.
 */
@Composable
fun OrdersListScreen(
    onExit: () -> Unit,
    modifier: Modifier = Modifier,
    model: OrdersListViewModel = hiltViewModel(),
) {
    // Collection runs only while the lifecycle is at least STARTED. Until the flow emits, the
    // value is whatever the view model's flow currently holds.
    val storageOrdersState: State<List<StorageOrderDetailDTO>?> =
        model.storageOrders.collectAsStateWithLifecycle()

    val uMoveOrdersState: State<List<UMoveOrdersList?>?> =
        model.uMoveOrders.collectAsStateWithLifecycle()

    val currentUMoveOrdersState: State<List<UMoveOrdersList?>?> =
        model.currentUMoveOrders.collectAsStateWithLifecycle()

    Scaffold(
        modifier = modifier,
        topBar = { FenvotorTextAppBar("Orders List", onBack = onExit) },
        content = { innerPadding ->
            LazyColumn(modifier = Modifier.padding(innerPadding)) {
                // Runs before the check below, so the section item appears whether the list is
                // null, empty or filled.
                renderStorageOrdersItem()

                // The elvis fallback runs only when the state value is null, because let returns
                // the Unit from items(). An empty list emits zero items and no fallback, so that
                // section shows its section item with nothing under it.
                storageOrdersState.value?.let { storageOrders ->
                    items(storageOrders.size) { index ->
                        val storageOrder = storageOrders.getOrNull(index)
                        // A null entry emits nothing for its index, but it still counts toward the
                        // item count.
                        storageOrder?.let {
                            Column(modifier = Modifier.padding(vertical = 8.dp)) {
                                Row(horizontalArrangement = Arrangement.SpaceBetween) {
                                    Text("EntityCode: ${it.entityCode}")
                                    Text("ContractNumber: ${it.contractNumber}")
                                }
                            }
                            // Only the first storage unit is shown. If storageUnits is null or
                            // empty, only the entity code and contract number row appears.
                            val su: StorageUnitDTO? = it.storageUnits?.firstOrNull()
                            su?.let {
                                Row(
                                    modifier = Modifier.padding(vertical = 8.dp)
                                        .border(1.dp, fenvotor_gray, RectangleShape),
                                    horizontalArrangement = Arrangement.SpaceBetween
                                ) {
                                    Text(
                                        modifier = Modifier.border(1.dp, fenvotor_gray, RectangleShape),
                                        text = " ${su.unitNumber}"
                                    )
                                    // Status and order state are printed by their enum constant
                                    // names, not by localized labels.
                                    Text(text = " ${su.status.name}")
                                }
                                Row(
                                    modifier = Modifier.padding(vertical = 8.dp)
                                        .border(1.dp, fenvotor_gray, RectangleShape),
                                    horizontalArrangement = Arrangement.SpaceBetween
                                ) {
                                    Text(text = " ${su.orderState.name}")
                                    Text(text = " ${su.moveInDate}")
                                }
                            }
                        }
                    }
                } ?: renderNoStorageOrdersItem()

                renderUMoveOrdersItem()

                // Null entries return early from the item lambda, so that index renders empty
                // instead of failing.
                uMoveOrdersState.value?.let { uMoveOrders ->
                    items(uMoveOrders.size) { index ->
                        val uMoveOrder = uMoveOrders[index] ?: return@items
                        // Clicks are ignored in the debug list
                        UMoveOrder(uMoveOrder, {})
                    }
                } ?: renderNoUMoveOrdersItem()

                renderCurrentUMoveOrdersItem()

                // Follows the same null and empty rules as the section above, but reads the
                // separate current-orders flow.
                currentUMoveOrdersState.value?.let { uMoveOrders ->
                    items(uMoveOrders.size) { index ->
                        val uMoveOrder = uMoveOrders[index] ?: return@items
                        // Clicks are ignored in the debug list
                        UMoveOrder(uMoveOrder, {})
                    }
                } ?: renderNoCurrentUMoveOrdersItem()
            }
        },
    )
}
