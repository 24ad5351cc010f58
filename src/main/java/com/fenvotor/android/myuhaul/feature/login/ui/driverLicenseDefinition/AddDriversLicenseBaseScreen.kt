/*
 * Shows one step of the profile setup flow that asks for a driver's license. The screen has an app
 * bar with a logo, a hero image, and a white card with rounded top corners that overlaps the
 * image. The card holds three actions: continue, skip, and complete later. The only state the
 * screen reads is `hasPaymentInfo` from the shared `CreateProfileViewModel`, and it decides where
 * skip leads. Two navigators are used: `DestinationsNavigator` moves between routes inside the
 * flow, and `FenvotorNavigator` leaves the flow for home. Nothing is written back to the view
 * model.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.driverLicenseDefinition

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.fenvotor.android.myuhaul.core.component.R as ComponentR
import com.fenvotor.android.myuhaul.core.component.FenvotorAppBar
import com.fenvotor.android.myuhaul.core.component.FenvotorBorderButton
import com.fenvotor.android.myuhaul.core.component.FenvotorButton
import com.fenvotor.android.myuhaul.core.component.theme.black_fenvotor
import com.fenvotor.android.myuhaul.core.component.theme.darkBlue
import com.fenvotor.android.myuhaul.core.navigation.FenvotorNavigator
import com.fenvotor.android.myuhaul.feature.login.R
import com.fenvotor.android.myuhaul.feature.login.ui.addName.CreateProfileViewModel
import com.fenvotor.android.myuhaul.nav.login.destinations.AddPaymentMethodBaseScreenDestination

/**
 * Takes both navigators from the caller. The view model defaults to a Hilt-provided instance, so
 * callers and tests can pass their own `CreateProfileViewModel` instead.
 */
@Composable
fun AddDriverLicenseBaseScreen(
    navigator: DestinationsNavigator,
    fenvotorNavigator: FenvotorNavigator,
    modifier: Modifier = Modifier,
    model: CreateProfileViewModel = hiltViewModel()
) {
    // `remember` keeps one `SnackbarHostState` across recompositions. It is handed to the
    // Scaffold's `SnackbarHost`, so any message posted through this state appears on this screen.
    val snackbarHostState = remember { SnackbarHostState() }
    // Collection runs only while the lifecycle is at least STARTED. A new value triggers
    // recomposition, and because the property is delegated, the skip handler reads the current
    // value at click time.
    val hasPaymentInfo by model.hasPaymentInfo.collectAsStateWithLifecycle()

    // The Scaffold measures the top bar and passes its height in `paddingValues`. The content Box
    // applies that padding so the hero image starts below the app bar and not behind it.
    Scaffold(
        snackbarHost = { SnackbarHost(snackbarHostState) },
        topBar = {
            FenvotorAppBar(
                leftContent = {
                    Image(
                        painter = painterResource(ComponentR.drawable.ic_logo_fenvotor_panel),
                        contentDescription = null,
                        modifier = modifier.width(107.dp)
                    )
                }
            )
        },
        content = { paddingValues ->
            Box(
                modifier = modifier
                    .fillMaxSize()
                    .padding(paddingValues),
                contentAlignment = Alignment.TopStart
            ) {
                // Box draws its children in order, so the hero image goes first and the Column
                // below is painted over it.
                Box(
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Image(
                        painter = painterResource(ComponentR.drawable.sign_in_hero_image),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(100.dp)
                    )
                }
                // This column is a sibling of the image box inside the same `TopStart` Box, so it
                // starts at the same top edge as the image.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The image is 100dp tall and this spacer is 90dp. The card therefore begins
                    // 10dp above the image's bottom edge, and its rounded corners sit over the
                    // picture.
                    Spacer(modifier = Modifier.height(90.dp))
                    // `clip` comes before `background` so the white fill follows the 12dp top
                    // corners. `padding` comes last, so the 18dp inset applies inside the white
                    // area on every side.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(
                                RoundedCornerShape(
                                    topStart = 12.dp,
                                    topEnd = 12.dp
                                )
                            )
                            .background(Color.White)
                            .padding(PaddingValues(18.dp)),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally

                    ) {
                        // The title's top padding adds to the card's 18dp inset, giving 42dp from
                        // the card edge to the text.
                        Text(
                            text = stringResource(id = R.string.add_a_driver_s_license),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 24.dp),
                            color = black_fenvotor,
                            fontSize = 22.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center
                        )
                        Text(
                            text = stringResource(id = R.string.upload_an_image_of_your_drivers_license),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 20.dp),
                            style = MaterialTheme.typography.bodyMedium.copy(
                                color = black_fenvotor,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Normal,
                                textAlign = TextAlign.Center
                            ),
                        )
                        // Continue navigates by the literal route "drivers_license_screen" rather
                        // than a generated destination. That string has to match a route
                        // registered in the navigation graph.
                        FenvotorButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 32.dp),
                            onClick = {
                                navigator.navigate("drivers_license_screen")
                            },
                            colorButton = true
                        ) {
                            // White text is used because `colorButton = true` makes this a filled
                            // button.
                            Text(
                                text = stringResource(R.string.continue_text),
                                color = Color.White,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Center
                            )
                        }

                        // Skip leaves the license step. Where it goes depends on whether payment
                        // info is already on file.
                        FenvotorBorderButton(
                            modifier = Modifier
                                .padding(top = 32.dp),
                            text = stringResource(id = R.string.skip),
                            onClick = {
                                // Users with payment info already on file go straight home
                                if (hasPaymentInfo) {
                                    // Goes through the app-level navigator, which leaves this
                                    // login flow entirely.
                                    fenvotorNavigator.navigateToHome()
                                } else {
                                    // With no payment info, the flow moves on to the payment
                                    // method step, using the generated destination's route.
                                    navigator.navigate(
                                        AddPaymentMethodBaseScreenDestination.route
                                    )                                }
                            },
                            textStyle = MaterialTheme.typography.bodyLarge.copy(
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Center
                            )


                        )

                        // Unlike skip, this ignores `hasPaymentInfo` and always goes home. The
                        // character offset that `ClickableText` passes to `onClick` is unused, so
                        // a tap anywhere on the text does the same thing.
                        ClickableText(
                            text = AnnotatedString(stringResource(id = R.string.complete_profile_later)),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 32.dp),
                            style = MaterialTheme.typography.bodyLarge.copy(
                                color = darkBlue,
                                fontWeight = FontWeight.Bold,
                                textDecoration = TextDecoration.Underline,
                                textAlign = TextAlign.Center
                            ),
                            onClick = {
                                fenvotorNavigator.navigateToHome()
                            }
                        )

                        // Keeps a 12dp gap, plus the card's 18dp bottom padding, below the last
                        // link.
                        Spacer(modifier = Modifier.height(12.dp))
                    }
                }
            }
        }
    )
}
