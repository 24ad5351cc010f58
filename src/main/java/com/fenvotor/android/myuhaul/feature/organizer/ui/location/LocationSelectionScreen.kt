/*
 * Shows the organizer's saved locations as a radio list, backed by
 * LocationSelectionScreenViewModel. The screen collects the location list and the current
 * selection from two view-model flows. It seeds the selection from its argument and sends every
 * row tap to model.selectLocation, so the model holds the only copy of the choice. Save returns
 * whatever selection the model holds at click time. Add and edit go out through caller callbacks.
 * The private row composable only lays out the address fields and forwards its clicks.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.location

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenvotor.android.myuhaul.feature.organizer.R

/**
 * Picks the storage location of an organizer item. Save hands the chosen id back through onBack,
 * cancel hands back null; locations can be added or edited from here.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LocationSelectionScreen(
    selectedLocationId: Int?,
    onBack: (Int?) -> Unit,
    onAddLocation: () -> Unit,
    onEditLocation: (Int) -> Unit,
    modifier: Modifier = Modifier,
    model: LocationSelectionScreenViewModel = hiltViewModel(),
) {
    // Both flows are collected only while the lifecycle is at least STARTED, and each emission
    // recomposes the list or the radio states.
    val locations by model.locations.collectAsStateWithLifecycle()
    val selected by model.selectedLocation.collectAsStateWithLifecycle()

    // Keyed on selectedLocationId, the effect runs again only when that argument changes, so a
    // later tap in the list is not overwritten on recomposition. A null argument leaves the
    // model's selection untouched.
    LaunchedEffect(selectedLocationId) {
        selectedLocationId?.let { model.selectLocation(it) }
    }

    // Save reads selected as last collected; if that value is null, Save hands back the same
    // result as Cancel.
    Scaffold(
        modifier = modifier,
        topBar = {
            CenterAlignedTopAppBar(
                title = ComposableSingletonsLocationSelectionScreenKt.selectLocationTitle,
                navigationIcon = {
                    TextButton(onClick = { onBack(null) }, content = ComposableSingletonsLocationSelectionScreenKt.cancelButtonContent)
                },
                actions = {
                    TextButton(onClick = { onBack(selected) }, content = ComposableSingletonsLocationSelectionScreenKt.saveButtonContent)
                },
            )
        },
    ) { padding ->
        Column(modifier = Modifier.padding(padding).fillMaxSize()) {
            // weight(1f) gives the list only the height left after the Add row, so a long list
            // scrolls and the button stays visible at the bottom.
            LazyColumn(modifier = Modifier.weight(1f)) {
                // No key is given, so rows are tracked by position in the list.
                items(locations) { location ->
                    SelectableLocationSection(
                        location = location,
                        onSelectLocationClicked = { model.selectLocation(location.id) },
                        onEditClicked = onEditLocation,
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                        selectedId = selected,
                    )
                }
            }
            Row(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                TextButton(onClick = onAddLocation) { Text(text = stringResource(R.string.add_location)) }
            }
        }
    }
}

/** A location row after a radio button; selected when its id is selectedId. */
@androidx.compose.runtime.Composable
private fun SelectableLocationSection(
    location: com.fenvotor.android.myuhaul.core.room.organizer.OrganizerLocationEntity,
    onSelectLocationClicked: () -> Unit,
    onEditClicked: (Int) -> Unit,
    modifier: Modifier = Modifier,
    selectedId: Int? = null,
) {
    // The row and its radio button call the same callback, so tapping either one selects the
    // location. The Edit button's own click handler consumes its tap, so editing does not also
    // select.
    Row(
        modifier = modifier.fillMaxWidth().clickable { onSelectLocationClicked() },
        verticalAlignment = androidx.compose.ui.Alignment.Top,
    ) {
        androidx.compose.material3.RadioButton(selected = location.id == selectedId, onClick = onSelectLocationClicked)
        Column(Modifier.weight(1f).padding(top = 12.dp)) {
            // A blank nickname drops the line entirely instead of leaving an empty text line.
            if (location.nickname.isNotBlank()) {
                Text(location.nickname, style = androidx.compose.material3.MaterialTheme.typography.bodyLarge)
            }
            // takeIf turns a blank street2 into null, and listOfNotNull drops it. For example,
            // street1 "12 Main" with street2 "" gives "12 Main", and with "Apt 4" it gives "12
            // Main, Apt 4".
            Text(
                listOfNotNull(location.street1, location.street2?.takeIf { it.isNotBlank() }).joinToString(", "),
                style = androidx.compose.material3.MaterialTheme.typography.bodyMedium,
            )
            // Unlike the lines above, none of these three fields is checked for blank before
            // formatting.
            Text(
                "${location.city}, ${location.stateProvince} ${location.postalCode}",
                style = androidx.compose.material3.MaterialTheme.typography.bodyMedium,
            )
        }
        TextButton(onClick = { onEditClicked(location.id) }) { Text(stringResource(R.string.edit)) }
    }
}
