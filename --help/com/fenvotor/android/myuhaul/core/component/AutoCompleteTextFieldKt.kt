package com.fenvotor.android.myuhaul.core.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.fenvotor.android.myuhaul.core.component.theme.fenvotorTypography

import kotlinx.collections.immutable.ImmutableList

/**
 * Shows a search field with a scrollable list of predictions below it. The caller owns the text,
 * so typing appears only if onQueryChanged feeds the new value back through query.
 */
@Composable
fun <T> AutoCompleteTextField(
    query: String,
    queryLabel: String,
    predictions: ImmutableList<T>,
    modifier: Modifier = Modifier,
    expanded: Boolean = true,
    itemContent: @Composable (T) -> Unit = {},
    onQueryChanged: (String) -> Unit = {},
    onSearch: (KeyboardActionScope.() -> Unit)? = null,
    onItemClick: (T) -> Unit = {},
    onClear: () -> Unit = {},
    onFocusChanged: (FocusState) -> Unit = {},
) {
    // Remembering the list state keeps the scroll position across recompositions.
    val listState = rememberLazyListState()
    // The list is limited to the height of six text fields
    val modifier =
        modifier
            .heightIn(max = TextFieldDefaults.MinHeight * 6)
            .clip(RoundedCornerShape(6.dp))
            .background(Color.White)

    LazyColumn(
        modifier = modifier,
        state = listState,
    ) {
        // The field is the first item of the list, so it scrolls together with the predictions
        // under the height cap.
        item {
            QuerySearch(
                query = query,
                label = queryLabel,
                onSearch = onSearch,
                onClear = { onClear() },
                onFocusChanged = onFocusChanged,
                onQueryChanged = onQueryChanged,
            )
        }

        // Only the field is shown when predictions are empty or expanded is false. The caller can
        // hide the list without clearing it.
        if (predictions.isNotEmpty() && expanded) {
            // The whole padded row is clickable, not just the drawn item content.
            items(predictions) { prediction ->
                Row(
                    modifier =
                        Modifier
                            .padding(8.dp)
                            .fillMaxWidth()
                            .clickable { onItemClick(prediction) },
                ) {
                    itemContent(prediction)
                }
            }
        }
    }
}

@Composable
fun QuerySearch(
    query: String,
    label: String,
    modifier: Modifier = Modifier,
    onSearch: (KeyboardActionScope.() -> Unit)? = null,
    onClear: () -> Unit = {},
    onFocusChanged: (FocusState) -> Unit = {},
    onQueryChanged: (String) -> Unit,
) {
    val focusRequester = remember { FocusRequester() }
    // Focus is kept in state so the trailing icon recomposes when focus changes.
    var hasFocus by remember { mutableStateOf(false) }

    val modifier =
        modifier
            .fillMaxWidth()
            .focusRequester(focusRequester)
            .onFocusChanged {
                // Local state is set before the caller is told, so the icon and the caller agree
                // on focus.
                hasFocus = it.isFocused
                onFocusChanged(it)
            }

    // A null onSearch leaves the default Done action of the IME in place.
    TextField(
        value = query,
        onValueChange = onQueryChanged,
        modifier = modifier,
        textStyle = fenvotorTypography.titleSmall,
        placeholder = {
            Text(
                text = label,
            )
        },
        trailingIcon = {
            // The clear button is only shown while the field has focus
            if (hasFocus) {
                // The field does not clear the text itself. The caller must reset query in
                // onClear.
                IconButton(onClick = { onClear() }) {
                    Icon(
                        imageVector = Icons.Filled.Clear,
                        contentDescription = null,
                    )
                }
            }
        },
        keyboardOptions =
            KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done,
            ),
        keyboardActions = KeyboardActions(onDone = onSearch),
        singleLine = true,
        colors =
            TextFieldDefaults.colors().copy(
                focusedContainerColor = Color.White,
                unfocusedContainerColor = Color.White,
            ),
    )
}
