package com.fenvotor.android.myuhaul.core.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.fenvotor.android.myuhaul.core.component.theme.md_theme_light_error

/**
 * The field always shows the caller's selectedItem, so the caller must feed the picked value back
 * after onStateSelected or the old text stays visible.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FenvotorDropDown(
    selectedItem: String,
    label: String,
    onStateSelected: (String) -> Unit,
    modifier: Modifier = Modifier,
    errorMessage: String? = null,
    listItems: List<String> = emptyList()
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val expanded = remember { mutableStateOf(false) }
    val selected = remember { mutableStateOf("") }
    // Ignores the Boolean the box passes and flips the state instead; any open soft keyboard is
    // hidden first.
    val onExpandedChange: (Boolean) -> Unit = {
        keyboardController?.hide()
        expanded.value = !expanded.value
    }

    // The 14.dp horizontal padding is added after the caller's modifier.
    ExposedDropdownMenuBox(
        expanded = expanded.value,
        onExpandedChange = onExpandedChange,
        modifier = modifier.then(Modifier.padding(horizontal = 14.dp))
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // textfield
            FenvotorOutlineTextField(
                selectedItem,
                modifier = Modifier.menuAnchor(),
                onValueChange = {},
                label = label,
                readOnly = true,
                trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value) },
            )
            // menu
            ExposedDropdownMenu(
                expanded = expanded.value,
                onDismissRequest = { expanded.value = false }
            ) {
                // With the default empty listItems the menu opens with no entries.
                listItems.forEach { selectedOption ->
                    DropdownMenuItem(
                        text = { Text(text = selectedOption) },
                        onClick = {
                            selected.value = selectedOption
                            onStateSelected(selectedOption)
                            expanded.value = false
                        },
                    )
                }
            }
            // error
            if (errorMessage != null) {
                // An empty but non-null errorMessage still adds this row with its 2.dp top
                // padding; the colour is fixed to the light-theme error colour.
                Text(
                    text = errorMessage,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 2.dp),
                    style = TextStyle(
                        color = md_theme_light_error, fontSize = 14.sp, textAlign = TextAlign.Start
                    )
                )
            }
        }
    }
}
