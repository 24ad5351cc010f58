/*
 * Shows a screen that asks the user to add a payment method, with a hero image and a white card
 * that overlaps the image's lower edge. The card's button hands control to the payment flow
 * through PaymentNavigator. A "complete profile later" link below the card reads the view model's
 * driver-license flag at click time: it opens the home screen if the flag is set and the
 * driver-license step otherwise. Both of those routes go through FenvotorNavigator using the
 * passed NavController.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.addName

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Icon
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.fenvotor.android.myuhaul.core.component.FenvotorAppBar
import com.fenvotor.android.myuhaul.core.component.FenvotorButton
import com.fenvotor.android.myuhaul.core.component.theme.black_fenvotor
import com.fenvotor.android.myuhaul.core.component.theme.darkBlue
import com.fenvotor.android.myuhaul.core.navigation.PaymentNavigator
import com.fenvotor.android.myuhaul.core.navigation.FenvotorNavigator
import com.fenvotor.android.myuhaul.feature.login.R

/**
 * The modifier applies only to the outer content Box, not to the Scaffold. The model defaults to a
 * Hilt-provided view model from the nearest ViewModelStoreOwner, so callers normally pass only the
 * three navigation objects.
 */
@Composable
fun AddPaymentMethodBaseScreen(
    fenvotorNavigator: FenvotorNavigator,
    paymentNavigator: PaymentNavigator,
    navController: NavController,
    modifier: Modifier = Modifier,
    model: AddPaymentMethodBaseViewModel = hiltViewModel()
) {
    // remember keeps one SnackbarHostState across recompositions, so the SnackbarHost below always
    // observes the same instance.
    val snackbarHostState = remember { SnackbarHostState() }
    // The context is used only to resolve the app bar title string.
    val context = LocalContext.current
    // The flag is collected only while the lifecycle is at least STARTED. Because it is a
    // delegated local, the onClick lambda further down reads the current value at the moment of
    // the click, not the value captured at composition.
    val hasDriverLicense by model.hasDriverLicense.collectAsStateWithLifecycle()

    // The Scaffold's content padding is applied to the outer Box, so the hero image and card start
    // below the app bar instead of underneath it.
    Scaffold(
        topBar = { FenvotorAppBar(appBarTitle = { Text(text = context.getString(R.string.account)) }) },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { paddingValues ->
        Box(
            modifier = modifier
                .fillMaxSize()
                .padding(paddingValues)
        ) {
            // This Box is the first child of the outer Box, so it is drawn beneath the Column that
            // follows it.
            Box(
                modifier = Modifier.fillMaxWidth()
            ) {
                Image(
                    painter = painterResource(id = com.fenvotor.android.myuhaul.core.component.R.drawable.sign_in_hero_image),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(100.dp)
                )
            }

            // Because it is the later sibling in the same Box, this Column stacks on top of the
            // hero image rather than below it.
            Column {
                // The spacer is 90dp and the image is 100dp tall, so the card's top edge overlaps
                // the bottom 10dp of the image. The rounded corners are drawn over the picture
                // there.
                Spacer(modifier = Modifier.height(90.dp))
                // The modifier order matters here. clip comes before background, so the white fill
                // takes the rounded top shape. padding comes after background, so the 18dp inset
                // sits inside the white area.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
                        .background(Color.White)
                        .padding(PaddingValues(18.dp)),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(id = R.string.add_a_payment_method),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 24.dp),
                        color = black_fenvotor,
                        fontSize = 22.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                    Text(
                        text = stringResource(id = R.string.speed_up_the_checkout_process_by_adding_a_payment_method),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 20.dp),
                        style = MaterialTheme.typography.bodyMedium.copy(
                            color = black_fenvotor,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal,
                            textAlign = TextAlign.Center
                        )
                    )
                    // The button is always enabled and performs no validation. A click only asks
                    // paymentNavigator to move from this base screen to the add-payment screen.
                    FenvotorButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 32.dp),
                        onClick = {
                            paymentNavigator.fromBaseToPaymentAddPayment()
                        },
                        enabled = true,
                        content = {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_add),
                                contentDescription = stringResource(id = R.string.add),
                                tint = Color.White,
                                modifier = Modifier.size(18.dp)
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                            Text(
                                text = stringResource(id = R.string.add_payment),
                                color = Color.White,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Medium
                            )
                        }
                    )
                }

                // The link sits outside the white card, in the outer Column. It appears 32dp below
                // the card's bottom edge on the screen background.
                ClickableText(
                    text = AnnotatedString(
                        text = stringResource(id = R.string.complete_profile_later),
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 32.dp),
                    style = MaterialTheme.typography.bodyLarge.copy(
                        color = darkBlue,
                        textAlign = TextAlign.Center,
                    ),
                    onClick = {
                        if (hasDriverLicense) {
                            // A recorded driver license means nothing else is outstanding on this
                            // path, so the user goes straight to the home screen.
                            fenvotorNavigator.openFenvotorHomeScreen(navController)
                        } else {
                            // Without a driver license, the user is sent to the driver-license
                            // step, entered from the payment screen.
                            fenvotorNavigator.openDLFromPayment(navController)
                        }
                    },
                )
                // The Spacer leaves 12dp of space below the link at the bottom of the column.
                Spacer(modifier = Modifier.height(12.dp))
            }
        }
    }
}
