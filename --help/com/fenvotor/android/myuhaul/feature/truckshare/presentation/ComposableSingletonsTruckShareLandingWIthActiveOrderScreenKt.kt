package com.fenvotor.android.myuhaul.feature.truckshare.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenvotor.android.myuhaul.core.component.theme.truckShareTypography
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_black
import com.fenvotor.android.myuhaul.feature.truckshare.R

@Suppress("ktlint:standard:property-naming")
internal object ComposableSingletonsTruckShareLandingWIthActiveOrderScreenKt {

    /**
     * Modifier order matters: the slot's contentPadding comes first, so that inset stays unpainted
     * and clear of surrounding bars. Scrolling wraps the white background, so the background
     * scrolls with the content, and the 16dp padding applied last keeps white behind the inner
     * margin.
     */
    @Suppress("ktlint:standard:backing-property-naming")
    var lambda_1067064708: @Composable (PaddingValues) -> Unit = @Composable { contentPadding ->
        Column(
            modifier = Modifier
                .padding(contentPadding)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .background(Color.White)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Title
            Text(
                modifier = Modifier
                    .padding(top = 16.dp, bottom = 16.dp),
                text = stringResource(R.string.check_in_title),
                style = truckShareTypography.displayLarge.copy(fontSize = 28.sp),
                color = Color.Black,
                fontWeight = FontWeight.Bold,
            )

            // Description
            Text(
                modifier = Modifier
                    .padding(bottom = 16.dp),
                text = stringResource(R.string.check_in_description),
                style = truckShareTypography.titleMedium,
                color = fenvotor_black,
            )

            // Steps render top to bottom in call order, 12dp apart from spacedBy; reordering these
            // calls reorders what the user reads.
            CheckInStepText(
                stringResource(R.string.identify_title),
                stringResource(R.string.identify_description),
            )
            CheckInStepText(
                stringResource(R.string.review_title),
                stringResource(R.string.review_description),
            )
            CheckInStepText(
                stringResource(R.string.verify_title),
                stringResource(R.string.verify_description),
            )
            // Only this call names description; the argument order is the same as in the other
            // steps.
            CheckInStepText(
                stringResource(R.string.estimate_mileage_title),
                description = stringResource(R.string.estimate_mileage_description),
            )
            CheckInStepText(
                stringResource(R.string.review_charges_title),
                stringResource(R.string.review_charges_description),
            )
        }
    }
}
