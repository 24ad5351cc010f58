package com.fenvotor.android.myuhaul.feature.selfcheckout.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fenvotor.android.myuhaul.core.component.RatingBar
import com.fenvotor.android.myuhaul.core.component.theme.black_fenvotor
import com.fenvotor.android.myuhaul.core.component.theme.newFenvotorBlue
import com.fenvotor.android.myuhaul.core.component.theme.fenvotorTypography
import com.fenvotor.android.myuhaul.core.network.location.model.LocationDTO
import com.fenvotor.android.myuhaul.core.network.utils.getStoreHours

import java.math.RoundingMode
import java.text.DecimalFormat

@Composable
fun SelfCheckoutLocationItem(
    modifier: Modifier = Modifier,
    locationDTO: LocationDTO,
    viewModel: SelfCheckoutViewModel,
    onClickLocationItem: (String, String, String) -> Unit,
) {

    val decimal = DecimalFormat("#.##")
    // CEILING rounds the distance up to at most two decimals, so it is never shown shorter than it
    // is, e.g. 1.231 becomes "1.24". Trailing zeros are dropped, so 3.0 shows as "3".
    decimal.roundingMode = RoundingMode.CEILING

    val proximityFormatted = decimal.format(locationDTO.proximity)

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(8.dp)
            .clickable {
                // Both values are saved on the view model before the callback runs. Store data is
                // the name and address joined by "/".
                viewModel.saveEntityNumber(locationDTO.entityNumber)
                viewModel.saveStoreData(
                    locationDTO.name + "/" + viewModel.getAddressFromDto(locationDTO.addresses)
                )
                onClickLocationItem.invoke(
                    locationDTO.name,
                    viewModel.getAddressFromDto(locationDTO.addresses),
                    locationDTO.entityNumber
                )
            },
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The weight gives the name the remaining width, keeping the rating at the end.
            Text(
                modifier = Modifier.weight(1f),
                text = locationDTO.name,
                color = black_fenvotor,
                style = fenvotorTypography.bodyMedium
            )

            // The average rating is halved before it reaches RateBar, e.g. 9 becomes 4.5. If the
            // rating or its average is null, no RateBar is drawn.
            locationDTO.rating?.averageRating?.toFloat()?.div(2)?.let {
                RatingBar(
                    color = newFenvotorBlue,
                    rating = it.toDouble(),
                )
            }

        }

        Text(
            text = viewModel.getAddressFromDto(locationDTO.addresses),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 4.dp),
            style = fenvotorTypography.bodyMedium
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Missing store hours show as empty text. The weight keeps the distance pinned to the
            // row's end.
            Text(
                text = locationDTO.storeHoursOfOperation.getStoreHours() ?: "",
                modifier = Modifier.weight(1f),
                style = fenvotorTypography.bodyMedium
            )

            Text(
                text = "$proximityFormatted mi ",
                color = black_fenvotor,
                style = fenvotorTypography.bodySmall
            )


        }
    }
}
