package com.fenvotor.android.myuhaul.core.component

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.outlined.ShoppingCart
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.ImeAction
import com.fenvotor.android.myuhaul.core.component.theme.fenvotorTypography

/**
 * [FenvotorAppBar] with a text title, a search action that swaps the title for a query field
 * (the keyboard's search key hands the query to [onSearch]) and a cart action. The back button
 * steps back inside the page ([onWebBack]) while [showBackButton] is true, else leaves the screen
 * ([onNavigateUp]).
 */
@Composable
fun FenvotorTextAppBarWithSearch(
    title: String,
    showBackButton: Boolean = false,
    onNavigateUp: () -> Unit = {},
    onCartClick: () -> Unit = {},
    onSearch: (String) -> Unit = {},
    onWebBack: () -> Unit = {},
) {
    var searching by rememberSaveable { mutableStateOf(false) }
    var query by rememberSaveable { mutableStateOf("") }
    FenvotorAppBar(
        title = {
            if (searching) {
                TextField(
                    value = query,
                    onValueChange = { query = it },
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(onSearch = { onSearch(query) }),
                )
            } else {
                Text(text = title, style = fenvotorTypography.titleMedium)
            }
        },
        navigationIcon = { FenvotorBackButton(onClick = if (showBackButton) onWebBack else onNavigateUp) },
        actions = {
            IconButton(onClick = { searching = !searching }) {
                Icon(if (searching) Icons.Filled.Clear else Icons.Filled.Search, contentDescription = null)
            }
            IconButton(onClick = onCartClick) {
                Icon(Icons.Outlined.ShoppingCart, contentDescription = null)
            }
        },
    )
}
