package com.fenvotor.android.myuhaul.feature.selfcheckout.permission

import android.Manifest
import android.annotation.SuppressLint
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.fenvotor.android.myuhaul.feature.selfcheckout.R
import com.google.android.gms.location.LocationServices

/**
 * Asks where to look for stores: the device location (after the permission is granted) or a
 * postal code typed by the customer.
 */
@SuppressLint("MissingPermission")
@Composable
fun LocationRequestScreen(
    onPostalCode: (String) -> Unit,
    onLocation: (Double, Double) -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    var zipCode by rememberSaveable { mutableStateOf("") }
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) {
            LocationServices.getFusedLocationProviderClient(context).lastLocation.addOnSuccessListener { location ->
                location?.let { onLocation(it.latitude, it.longitude) }
            }
        }
    }
    Column(modifier = modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(text = stringResource(R.string.enter_zip_code_title))
        Text(text = stringResource(R.string.enter_zip_code_message))
        OutlinedTextField(
            value = zipCode,
            onValueChange = { zipCode = it },
            modifier = Modifier.fillMaxWidth(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { onPostalCode(zipCode) }),
        )
        Button(onClick = { permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION) }, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.share_location))
        }
    }
}

/**
 * The older destination form: the host checks and requests the location permission itself.
 */
@Composable
fun LocationRequestScreen(
    checkLocationPermission: () -> Boolean,
    requestLocationPermission: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(text = stringResource(R.string.enter_zip_code_title))
        Text(text = stringResource(R.string.enter_zip_code_message))
        Button(onClick = { if (!checkLocationPermission()) requestLocationPermission() }, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.share_location))
        }
    }
}
