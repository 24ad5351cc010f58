/*
 * Draws the trip planner's vehicle picker as collapsible sections of radio rows: orders (only when
 * there are any), the vehicle being driven, and an optional trailer or towed vehicle. The stateful
 * overload collects the view model's state and sends each user action back as a
 * SelectVehicleIntent. The stateless overload only reads SelectVehicleUiState and emits intents,
 * so a tap changes what is shown only after a new state arrives. A row is marked by comparing its
 * item with the matching selected field in the state. The last three functions are bold, weighted
 * header texts for use inside a Row.
 */
package com.fenvotor.android.myuhaul.feature.tripplanner.tripmap.myvehicle

import android.annotation.SuppressLint
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenvotor.android.myuhaul.core.component.CollapsibleView
import com.fenvotor.android.myuhaul.core.component.theme.AppTheme
import com.fenvotor.android.myuhaul.core.component.theme.newFenvotorBlue
import com.fenvotor.android.myuhaul.core.component.theme.dark_gray
import com.fenvotor.android.myuhaul.core.data.repository.vehicle.Towable
import com.fenvotor.android.myuhaul.core.data.repository.vehicle.Vehicle
import com.fenvotor.android.myuhaul.core.data.repository.vehicle.enums.CargoTrailer
import com.fenvotor.android.myuhaul.core.data.repository.vehicle.enums.UtilityTrailer
import com.fenvotor.android.myuhaul.feature.mapnavigation.R
import com.fenvotor.android.myuhaul.feature.tripplanner.tripmap.myvehicle.SelectVehicleIntent.AddVehicleClick
import com.fenvotor.android.myuhaul.feature.tripplanner.tripmap.myvehicle.SelectVehicleIntent.OnOrderClick
import com.fenvotor.android.myuhaul.feature.tripplanner.tripmap.myvehicle.SelectVehicleIntent.OnOrdersExpanded
import com.fenvotor.android.myuhaul.feature.tripplanner.tripmap.myvehicle.SelectVehicleIntent.OnTowableClick
import com.fenvotor.android.myuhaul.feature.tripplanner.tripmap.myvehicle.SelectVehicleIntent.OnTrailerTowExpanded
import com.fenvotor.android.myuhaul.feature.tripplanner.tripmap.myvehicle.SelectVehicleIntent.OnVehicleClick
import com.fenvotor.android.myuhaul.feature.tripplanner.tripmap.myvehicle.SelectVehicleIntent.OnVehicleExpanded
import com.fenvotor.android.myuhaul.feature.tripplanner.tripmap.myvehicle.SelectVehicleUiState.MyVehicleState.UpdateTowing
import com.fenvotor.android.myuhaul.feature.tripplanner.tripmap.myvehicle.SelectVehicleUiState.MyVehicleState.UpdateVehicle
import com.cyvalia.mobileapi.customer.model.CustomerVehicleDTO
import com.cyvalia.mobileapi.towing.model.VehicleDTO

/**
 * The suppression allows the defaulted, Hilt-provided model to come before the required callback,
 * so callers usually pass onNavigateToAddVehicle by name or as a trailing lambda.
 */
@SuppressLint("ComposeParameterOrder")
@Composable
fun SelectVehicleScreen(
    model: SelectVehicleViewModel = hiltViewModel(),
    onNavigateToAddVehicle: () -> Unit,
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and
    // resumes with the latest value.
    val state by model.uiStateFlow.collectAsStateWithLifecycle()

    // The navigation callback is sent along with every intent instead of being stored, so the view
    // model always receives the current lambda from this composition.
    SelectVehicleScreen(
        uiState = state,
        onIntent = { model.onIntent(it, onNavigateToAddVehicle) },
    )
}

/**
 * Keeps no selection or expansion state of its own; all of it comes from uiState, which makes this
 * overload usable with a fixed state, as the sample below shows.
 */
@Composable
fun SelectVehicleScreen(
    uiState: SelectVehicleUiState,
    onIntent: (SelectVehicleIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is chained after fillMaxWidth and verticalScroll, so it applies to the
    // scrolled content. animateContentSize comes last so height changes animate when sections
    // expand or collapse.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .then(modifier)
            .animateContentSize(),
    ) {
        // With no orders the whole section is skipped, so selectedOrder cannot be changed from
        // this screen.
        if (uiState.orders.isNotEmpty()) {
            // The open/closed flag comes from state, and a toggle is reported as an intent
            // carrying the new value, so the view model owns expansion just as it owns selection.
            CollapsibleView(
                Modifier,
                uiState.isSelectOrdersExpanded,
                { onIntent(OnOrdersExpanded(it)) },
                { Text(text = stringResource(R.string.select_order)) },
            ) {
                Spacer(modifier = Modifier.size(16.dp))
                OrdersRow(uiState, onIntent)
            }
        }

        // Select Vehicle
        CollapsibleView(
            Modifier,
            uiState.isSelectVehicleExpanded,
            { onIntent(OnVehicleExpanded(it)) },
            { Text(text = stringResource(R.string.select_vehicle)) },
        ) {
            Spacer(modifier = Modifier.size(16.dp))
            VehicleRow(state = uiState, onIntent = onIntent)
        }

        // Only the vehicle and trailer sections are separated by a divider; nothing is drawn below
        // the orders section.
        HorizontalDivider(modifier = Modifier.padding(vertical = 16.dp))

        // Select Trailer or Towing
        CollapsibleView(
            Modifier,
            uiState.isSelectTrailerTowExpanded,
            { onIntent(OnTrailerTowExpanded(it)) },
            { Text(text = stringResource(R.string.select_trailer_tow)) },
        ) {
            Spacer(modifier = Modifier.size(8.dp))
            TrailerTowingRow(state = uiState, onIntent = onIntent)
        }
    }
}

/**
 * One row per order, then a None row. An order row is marked when it equals selectedOrder, and
 * None is marked when selectedOrder is null, so exactly one row is marked unless the list holds
 * equal entries.
 */
@Composable
private fun OrdersRow(state: SelectVehicleUiState, onIntent: (SelectVehicleIntent) -> Unit) {
    Column {
        state.orders.forEach {
            RadioRow(
                selected = state.selectedOrder == it,
                text = it.displayTitle(),
            ) { onIntent(OnOrderClick(it)) }
            Spacer(modifier = Modifier.size(8.dp))
        }
        RadioRow(selected = state.selectedOrder == null, text = stringResource(R.string.none)) {
            onIntent(OnOrderClick(null))
        }
    }
}

/**
 * The RadioButton gets a null onClick, so the whole clickable Row, text and padding included, is
 * the single tap target. The caller's modifier is applied inside the clickable area.
 */
@Composable
private fun RadioRow(selected: Boolean, text: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    Row(modifier = Modifier.clickable(onClick = onClick).then(modifier)) {
        Spacer(modifier = Modifier.size(16.dp))
        RadioButton(selected = selected, onClick = null)
        Spacer(modifier = Modifier.size(8.dp))
        Text(
            text = text,
        )
    }
}

/**
 * Customer vehicles and trucks share the single selectedVehicle field, so picking one kind clears
 * the mark on the other.
 */
@Composable
private fun VehicleRow(state: SelectVehicleUiState, onIntent: (SelectVehicleIntent) -> Unit) {
    Column {
        Text(text = stringResource(R.string.my_vehicle))

        // Each row has 8dp before it and 8dp more after it unless it is last. With three vehicles
        // the gaps between rows are 16dp, and the last row is followed only by the fixed 8dp
        // spacer before the add link.
        state.customerVehicles.forEachIndexed { index, customerVehicle ->
            val vehicle = customerVehicle.vehicleDTO
            Spacer(modifier = Modifier.size(8.dp))
            // The safe cast yields null when a truck is selected, and null never equals a list
            // element, so no customer row is marked. Label example: year 2000, make Make, model
            // Model, trim Trim gives "2000 Make Model Trim".
            RadioRow(
                (state.selectedVehicle as? Vehicle.CustomerVehicle) == customerVehicle,
                "${vehicle.year} ${vehicle.make} ${vehicle.model} ${vehicle.trimPackage}",
            ) {
                onIntent(OnVehicleClick(customerVehicle))
            }
            if (index != state.customerVehicles.lastIndex) {
                Spacer(modifier = Modifier.size(8.dp))
            }
        }

        Spacer(modifier = Modifier.size(8.dp))
        // This link sends UpdateVehicle, while the trailer section's link sends UpdateTowing, so
        // the intent records which selection the add-vehicle flow was opened for.
        Text(
            text = stringResource(R.string.add_vehicle),
            modifier = Modifier
                .clickable { onIntent(AddVehicleClick(UpdateVehicle)) }
                .padding(horizontal = 16.dp, vertical = 8.dp),
            color = newFenvotorBlue,
        )

        Spacer(modifier = Modifier.size(16.dp))
        Text(text = stringResource(R.string.u_haul_truck))

        state.fenvotorTrucks.forEachIndexed { index, fenvotorTruck ->
            Spacer(modifier = Modifier.size(8.dp))
            // A new FenvotorTruck wrapper is created on each click, so the check unwraps the
            // selected value and compares the inner truck rather than the wrappers.
            RadioRow(
                (state.selectedVehicle as? Vehicle.FenvotorTruck)?.truck == fenvotorTruck,
                stringResource(fenvotorTruck.titleId),
            ) {
                onIntent(OnVehicleClick(Vehicle.FenvotorTruck(fenvotorTruck)))
            }
            if (index != state.fenvotorTrucks.lastIndex) {
                Spacer(modifier = Modifier.size(8.dp))
            }
        }
    }
}

/**
 * The trailer section lists None first, then the customer's own vehicles, then every cargo and
 * utility trailer. All of them share selectedTrailerTowing, so only one row across the groups is
 * marked.
 */
@Composable
private fun TrailerTowingRow(state: SelectVehicleUiState, onIntent: (SelectVehicleIntent) -> Unit) {
    Column {
        // None is marked whenever nothing is selected, which makes no trailer the shown choice
        // when the state is empty.
        RadioRow(
            state.selectedTrailerTowing == null,
            stringResource(R.string.none),
        ) {
            onIntent(OnTowableClick(null))
        }

        Spacer(modifier = Modifier.size(16.dp))
        Text(text = stringResource(R.string.my_vehicle))

        // These are the same customerVehicles as in the vehicle section, but they are matched
        // against selectedTrailerTowing, so one vehicle can be marked in both sections at once.
        state.customerVehicles.forEachIndexed { index, customerVehicle ->
            val vehicle = customerVehicle.vehicleDTO
            Spacer(modifier = Modifier.size(8.dp))
            RadioRow(
                (state.selectedTrailerTowing as? Vehicle.CustomerVehicle) == customerVehicle,
                "${vehicle.year} ${vehicle.make} ${vehicle.model} ${vehicle.trimPackage}",
            ) {
                onIntent(OnTowableClick(customerVehicle))
            }
            if (index != state.customerVehicles.lastIndex) {
                Spacer(modifier = Modifier.size(8.dp))
            }
        }

        Spacer(modifier = Modifier.size(8.dp))
        Text(
            text = stringResource(R.string.add_vehicle),
            modifier = Modifier
                .clickable { onIntent(AddVehicleClick(UpdateTowing)) }
                .padding(horizontal = 16.dp, vertical = 8.dp),
            color = newFenvotorBlue,
        )

        Spacer(modifier = Modifier.size(16.dp))
        Text(text = stringResource(R.string.cargo_trailer))

        // Rows come from the enum's entries in declaration order, so adding a constant adds a row,
        // and each constant needs a titleId.
        CargoTrailer.entries.forEachIndexed { index, it ->
            Spacer(modifier = Modifier.size(8.dp))
            // The cast unwraps the selected trailer. If a utility trailer or a customer vehicle is
            // selected, the result is null and no cargo row is marked.
            RadioRow(
                (state.selectedTrailerTowing as? Towable.FenvotorCargoTrailer)?.cargoTrailer == it,
                stringResource(it.titleId),
            ) {
                onIntent(OnTowableClick(Towable.FenvotorCargoTrailer(it)))
            }
            if (index != CargoTrailer.entries.lastIndex) {
                Spacer(modifier = Modifier.size(8.dp))
            }
        }

        Spacer(modifier = Modifier.size(16.dp))
        Text(text = stringResource(R.string.utility_trailer))

        // Built the same way as the cargo group above, using the same spacing rule and the same
        // unwrap-and-compare check.
        UtilityTrailer.entries.forEachIndexed { index, it ->
            Spacer(modifier = Modifier.size(8.dp))
            RadioRow(
                (state.selectedTrailerTowing as? Towable.FenvotorUtilityTrailer)?.utilityTrailer == it,
                stringResource(it.titleId),
            ) {
                onIntent(OnTowableClick(Towable.FenvotorUtilityTrailer(it)))
            }
            if (index != UtilityTrailer.entries.lastIndex) {
                Spacer(modifier = Modifier.size(8.dp))
            }
        }
    }
}

/**
 * Sample wiring with a no-op onIntent, so taps change nothing.
 */
@Composable
fun SampleSelectVehicleScreen() {
    val vehicle = Vehicle.CustomerVehicle(
        CustomerVehicleDTO(0, 0),
        VehicleDTO(0, 2000, "Make", "Model", "Trim"),
    )

    AppTheme {
        Box(modifier = Modifier.background(Color.White)) {
            // The first list entry is the same instance as selectedVehicle, so its row shows as
            // selected in the vehicle section, while the trailer section shows None.
            val state = SelectVehicleUiState(
                selectedVehicle = vehicle,
                customerVehicles = listOf(
                    vehicle,
                    Vehicle.CustomerVehicle(
                        CustomerVehicleDTO(0, 0),
                        VehicleDTO(0, 2222, "Make", "Model", "Trim"),
                    ),
                ),
            )
            SelectVehicleScreen(uiState = state, onIntent = {})
        }
    }
}

// Section titles shown as headers of the collapsible vehicle sections.
@Composable
fun RowScope.vehicleTitle() = Text(
    stringResource(R.string.vehicle_title),
    Modifier.weight(1f),
    dark_gray,
    18.sp,
    null,
    FontWeight.Bold
)

/**
 * Same styling as vehicleTitle. The positional Text arguments are text, modifier, color, fontSize,
 * a null fontStyle and fontWeight, and weight(1f) gives the title the row's leftover width.
 */
@Composable
fun RowScope.myFenvotorRental() = Text(
    stringResource(R.string.my_fenvotor_rental),
    Modifier.weight(1f),
    dark_gray,
    18.sp,
    null,
    FontWeight.Bold
)

/**
 * A third copy of the same header styling, so a style change has to be made in all three
 * functions.
 */
@Composable
fun RowScope.trailerTowing() = Text(
    stringResource(R.string.trailer_towing),
    Modifier.weight(1f),
    dark_gray,
    18.sp,
    null,
    FontWeight.Bold
)
