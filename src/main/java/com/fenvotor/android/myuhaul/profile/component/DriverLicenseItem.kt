/*
 * Renders one saved driver licence as a tappable row. On a tap it passes the licence's values to
 * the edit callback, with both dates already formatted as text.
 */
package com.fenvotor.android.myuhaul.profile.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvotor.android.myuhaul.core.network.profile.model.ProfileDriverLicense
import java.time.format.DateTimeFormatter

/**
 * One saved licence: number, state and expiry. A tap hands its fields to [onClick] as the edit form takes
 * them (dates as MM/dd/yyyy text).
 */
@Composable
fun DriverLicenseItem(
    driverLicense: ProfileDriverLicense,
    onClick: (license: String, state: String, expDate: String, birthDate: String, objectId: Int) -> Unit,
) {
    // The formatter is rebuilt on each recomposition. With it, an expiry of 5 March 2027 becomes
    // 03/05/2027.
    val format = DateTimeFormatter.ofPattern("MM/dd/yyyy")
    val expDate = driverLicense.expirationDate.format(format)
    val birthDate = driverLicense.dateOfBirth.format(format)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // Fields go to onClick in this order: number, state code, expiry, birth date,
                // objectId. The birth date is passed on even though the row never shows it.
                onClick(driverLicense.licenseNumber, driverLicense.stateProvinceCode, expDate, birthDate, driverLicense.objectId)
            }
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        // The row shows number, state code and expiry only.
        Text(text = driverLicense.licenseNumber, style = MaterialTheme.typography.titleMedium)
        Text(text = driverLicense.stateProvinceCode, style = MaterialTheme.typography.bodyMedium)
        Text(text = expDate, style = MaterialTheme.typography.bodyMedium)
    }
}
