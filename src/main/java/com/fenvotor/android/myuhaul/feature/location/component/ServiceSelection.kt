/*
 * Shows every AvailableServicesEnum entry as a toggleable item in a three-column grid, reading
 * selection from a SelectionState and sending each toggle back to it.
 */
package com.fenvotor.android.myuhaul.feature.location.component

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.fenvotor.android.myuhaul.feature.location.data.AvailableServicesEnum

/**
 * Pass a hoisted state to read selections from outside; otherwise a remembered default built from
 * TRUCKS lives only inside this composable.
 */
@Composable
fun ServiceSelection(
    modifier: Modifier = Modifier,
    state: SelectionState<AvailableServicesEnum> = rememberSelectionState(AvailableServicesEnum.TRUCKS),
) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = modifier
    ) {
        // Keying by the enum value works because enum constants are unique and serializable, as
        // Android lazy keys require.
        items(AvailableServicesEnum.entries, key = { it }) { service ->
            ServiceItem(
                service = service,
                isSelected = service in state.selectedServices,
                onToggle = state::toggle,
                modifier = Modifier.padding(12.dp)
            )
        }
    }
}

@Preview
@Composable
fun ServiceSelectionPreview() {
    ServiceSelection()
}
