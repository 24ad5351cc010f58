/*
 * Groups, as function-typed properties, the callbacks that a vehicle add-or-edit screen invokes on
 * user input: picker selections, color and VIN text changes, and button clicks such as VIN
 * verification, delete and cancel.
 */
package com.fenvotor.android.myuhaul.profile.screen.vehicle

import com.cyvalia.mobileapi.towing.model.VehicleFeatureDTO
import com.cyvalia.mobileapi.towing.model.VehicleModelDTO

internal interface AddOrEditVehicleUIAction {
    val onFeatureSelected: (VehicleFeatureDTO) -> Unit
    val onYearSelected: (Int) -> Unit
    val onMakeSelected: (String) -> Unit
    val onModelSelected: (VehicleModelDTO) -> Unit
    val onColorValueChanged: (String) -> Unit
    val onVinChanged: (String) -> Unit
    val onVerifyWithVinClicked: () -> Unit
    val onVerifyWithNewVinClicked: () -> Unit
    val onDeleteButtonClicked: () -> Unit
    val cancel: () -> Unit
    val hideVinVerificationAlert: () -> Unit
}
