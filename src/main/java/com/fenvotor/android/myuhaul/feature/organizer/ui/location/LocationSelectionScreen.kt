package com.fenvotor.android.myuhaul.feature.organizer.ui.location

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
import com.fenvotor.android.myuhaul.feature.organizer.ui.component.SelectableLocationSection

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
    val locations by model.locations.collectAsStateWithLifecycle()
    val selected by model.selectedLocation.collectAsStateWithLifecycle()

    LaunchedEffect(selectedLocationId) {
        selectedLocationId?.let { model.selectLocation(it) }
    }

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
            LazyColumn(modifier = Modifier.weight(1f)) {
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
