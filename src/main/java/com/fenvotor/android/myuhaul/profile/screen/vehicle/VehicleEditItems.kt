/*
 * Compose pieces of the add/edit vehicle screen: the title, the back button, a save button and the
 * list of pickers. Each picker shows the options and the current value the caller passes in, and
 * sends a pick to the matching VehicleEditViewModel update method; narrowing each list by the
 * choice above happens outside these functions. A non-null editObjectId marks a saved vehicle: it
 * changes the title and adds a delete row for that id.
 */
package com.fenvotor.android.myuhaul.profile.screen.vehicle

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cyvalia.consumer.towing.model.VehicleFeaturesDTO
import com.fenvotor.android.myuhaul.core.component.UhiLazyDropdownMenu
import com.fenvotor.android.myuhaul.core.network.vehicle.model.CarModelDTO
import com.fenvotor.android.myuhaul.feature.profile.R

/** "Add vehicle" for a new one, "Edit vehicle" for a saved one. */
@Composable
fun vehicleEditTitle(editObjectId: Int?) {
    // A null id shows the add string; any non-null id, including 0, shows the edit title.
    Text(stringResource(if (editObjectId == null) R.string.add_vehicle else R.string.profile_vehicle_edit))
}

@Composable
fun vehicleEditNavigation(onNavigateUp: () -> Unit) {
    IconButton(onClick = onNavigateUp) {
        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
    }
}

/** Save, offered once a feature (the exact vehicle) is picked. */
@Composable
fun vehicleEditActions(viewModel: VehicleEditViewModel, feature: VehicleFeaturesDTO?) {
    // Enabled only while feature is non-null; year, make and model are not checked here.
    TextButton(onClick = { viewModel.saveVehicle() }, enabled = feature != null) {
        Text(stringResource(R.string.save))
    }
}

/** Year, make, model and feature pickers, each list coming from the one above; a saved vehicle can be deleted. */
fun LazyListScope.vehicleEditItems(
    editObjectId: Int?,
    vehicleEditViewModel: VehicleEditViewModel,
    year: Int?,
    yearOptions: List<Int>,
    make: String?,
    makeOptions: List<String>,
    model: CarModelDTO?,
    modelOptions: List<CarModelDTO>,
    feature: VehicleFeaturesDTO?,
    featureOptions: List<VehicleFeaturesDTO>,
) {
    item {
        // Each menu gets a lambda that gives the display text for an option: toString for a year,
        // the string itself for a make, the model field for a model, and the description for a
        // feature.
        UhiLazyDropdownMenu(stringResource(R.string.profile_vehicle_year), yearOptions, year, { it.toString() },
            vehicleEditViewModel::updateYear, Modifier.padding(top = 20.dp))
    }
    item {
        UhiLazyDropdownMenu(stringResource(R.string.profile_vehicle_make), makeOptions, make, { it },
            vehicleEditViewModel::updateMake, Modifier.padding(top = 20.dp))
    }
    item {
        UhiLazyDropdownMenu(stringResource(R.string.profile_vehicle_model), modelOptions, model, { it.model },
            vehicleEditViewModel::updateModel, Modifier.padding(top = 20.dp))
    }
    item {
        UhiLazyDropdownMenu(stringResource(R.string.profile_vehicle_trim), featureOptions, feature, { it.description },
            vehicleEditViewModel::updateFeature, Modifier.padding(top = 20.dp))
    }
    // The delete row exists only for a saved vehicle, and the id tested here is the same one
    // passed to deleteVehicle.
    if (editObjectId != null) {
        item {
            TextButton(onClick = { vehicleEditViewModel.deleteVehicle(editObjectId) }, modifier = Modifier.fillMaxWidth().padding(top = 20.dp)) {
                Text(stringResource(R.string.delete))
            }
        }
    }
}
