/*
 * Holds two fixed sample searchbars. One is empty with no error. The other has text, the error
 * flag set and two autocomplete entries. Both pass a dispatch that ignores every intent, so typing
 * or picking an entry changes nothing.
 */
package com.cyvalia.userinterface.ui.mapnavigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cyvalia.userinterface.ui.mapnavigation.model.UhiAutoCompleteItem

internal object UhiSearchbarComposables {
    internal val emptySearchbar: @Composable () -> Unit = {
        UhiSearchbar(
            modifier = Modifier,
            text = "",
            errorState = false,
            autocompleteItems = emptyList(),
            dispatch = { },
        )
    }

    internal val searchbarWithResults: @Composable () -> Unit = {
        UhiSearchbar(
            modifier = Modifier,
            text = "some text",
            errorState = true,
            autocompleteItems = listOf(
                UhiAutoCompleteItem("", "Somewhere", "123 new road st"),
                UhiAutoCompleteItem("", "Pizza hut", "777 yummy rd")
            ),
            dispatch = { },
        )
    }
}
