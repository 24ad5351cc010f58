package com.fenvotor.android.myuhaul.feature.debugmenu.orders

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_black
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_gray_text

/**
 * Each of these adds exactly one unkeyed item to the list.
 */
fun LazyListScope.renderStorageOrdersItem() = item {
    // Background is applied before padding so the black fill also covers the 8dp inset; swapping
    // them would leave the inset uncolored.
    Text(
        "Storage Orders",
        modifier = Modifier
            .fillMaxWidth()
            .background(fenvotor_black)
            .padding(8.dp),
        color = Color.White
    )
}

/**
 * Empty-state rows use gray text and no background, setting them apart from the white-on-black
 * headers.
 */
fun LazyListScope.renderNoStorageOrdersItem() = item {
    Text(
        "No Storage Orders",
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp),
        color = fenvotor_gray_text
    )
}

fun LazyListScope.renderCurrentUMoveOrdersItem() = item {
    Text(
        "Current active U-Move Orders",
        modifier = Modifier
            .fillMaxWidth()
            .background(fenvotor_black)
            .padding(8.dp),
        color = Color.White
    )
}

fun LazyListScope.renderNoCurrentUMoveOrdersItem() = item {
    Text(
        "No currentUMoveOrders",
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp),
        color = fenvotor_gray_text
    )
}

fun LazyListScope.renderNoUMoveOrdersItem() = item {
    Text(
        "No U-Move Orders",
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp),
        color = fenvotor_gray_text
    )
}

fun LazyListScope.renderUMoveOrdersItem() = item {
    Text(
        "U-Move Orders",
        modifier = Modifier
            .fillMaxWidth()
            .background(fenvotor_black)
            .padding(8.dp),
        color = Color.White
    )
}
