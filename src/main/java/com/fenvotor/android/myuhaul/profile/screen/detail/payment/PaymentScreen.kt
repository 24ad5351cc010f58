/*
 * Renders the saved payment methods screen from PaymentViewModel state and routes taps to the
 * add-or-edit payment flow. PaymentScreen collects the loading flag and payment profile list as
 * lifecycle-aware state, shows the view model's snackbar events, and asks for fresh payment info
 * on each resume. The list opens with an AddPaymentMethodeItem header, followed by one
 * EditPaymentItem per profile. Adding navigates with no model, while editing passes a
 * PaymentInfoModel built from the tapped profile.
 */
package com.fenvotor.android.myuhaul.profile.screen.detail.payment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.fenvotor.android.myuhaul.core.component.OnLifecycleEventComponent
import com.fenvotor.android.myuhaul.core.component.FenvotorAppBar
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_light_gray
import com.fenvotor.android.myuhaul.core.utils.UiEvent
import com.fenvotor.android.myuhaul.feature.profile.R
import com.fenvotor.android.myuhaul.profile.navigation.ProfileNavigator
import com.fenvotor.android.myuhaul.profile.screen.detail.payment.model.PaymentInfoModel
import kotlinx.coroutines.CoroutineScope
import com.fenvotor.android.myuhaul.profile.screen.detail.payment.viewmodel.PaymentViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@Composable
fun PaymentScreen(
    navigator: ProfileNavigator,
    bottomBar: @Composable () -> Unit,
    snackbarHostScope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
    model: PaymentViewModel = hiltViewModel(),
) {
    // Drives the app bar's loading indicator and blocks the add action while true.
    val isLoading by model.isLoading().collectAsStateWithLifecycle()
    val paymentProfile by model.profilePayment.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Keyed on Unit, so collection starts once per entry into composition. collectLatest cancels a
    // still-suspended showSnackbar when a newer event arrives. Event types other than ShowSnackBar
    // are ignored.
    LaunchedEffect(Unit) {
        model.eventFlow.collectLatest { event ->
            when (event) {
                is UiEvent.ShowSnackBar -> {
                    snackbarHostState.showSnackbar(event.message.asString(context))
                }
                else -> Unit
            }
        }
    }
    // Refetches on every ON_RESUME this component reports, not only the first, so edits made on
    // the add-or-edit screen can show up when this screen resumes.
    OnLifecycleEventComponent {
            owner: LifecycleOwner,
            event: Lifecycle.Event,
        ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                scope.launch {
                    model.profilePayment
                    // Launched in the composition's scope, so the request is cancelled if the
                    // screen leaves composition.
                    model.getPaymentInfo()
                }
            }
            else -> {
                // do nothing
            }
        }
    }
    Scaffold(
        topBar = {
            FenvotorAppBar(
                title = { ProfilePageTitle() },
                navigationIcon = {
                    IconButton(onClick = navigator::onNavigateUp) {
                        Icon(
                            imageVector = Icons.Default.ArrowBack,
                            contentDescription = null,
                        )
                    }
                },
                loading = isLoading,
            )
        },
        bottomBar = bottomBar,
        snackbarHost = { SnackbarHost(snackbarHostState) },
        content = { contentPadding ->
            LazyColumn(modifier = modifier.padding(contentPadding)) {
                // The header is always the first row, even when the profile list is null or empty.
                item {
                    AddPaymentMethodeItem(
                        onClick = {
                            if (!isLoading) {
                                // Passes null instead of a model, unlike the edit path, which
                                // passes one with isNew = false. The check above drops taps while
                                // loading.
                                navigator.navigateToAddOrEditPayment(null)
                            }
                        },
                    )
                    Spacer(Modifier.height(20.dp))
                }
                // A null list adds no rows; only the header shows.
                paymentProfile?.let { paymentInfo ->
                    items(paymentInfo.size) {
                        val profile = paymentInfo[it]
                        // padStart only adds leading zeros, never trims. Month 3 becomes "03" and
                        // year 7 becomes "07", giving expDate "0307". A four-digit year such as
                        // 2027 stays whole, giving "032027".
                        val expMonth = profile.expirationMonth.toString().padStart(2, '0')
                        val expYear = profile.expirationYear.toString().padStart(2, '0')

                        // Only the click builds the PaymentInfoModel, copying nickname, card name,
                        // account number and object id from this profile, with expDate joined from
                        // the padded parts above.
                        EditPaymentItem(
                            paymentInfo = profile,
                            modifier = Modifier.padding(bottom = 8.dp),
                            navigateToEditPaymentInfo = {
                                val encryptAccountNo = profile.accountNumber
                                navigator.navigateToAddOrEditPayment(PaymentInfoModel(
                                    nickName = profile.nickName,
                                    nameOnCard = profile.cardName,
                                    creditCard = encryptAccountNo,
                                    expDate = "$expMonth$expYear",
                                    isNew = false,
                                    objectId = profile.objectId,
                                ))
                            },
                        )
                    }
                }
            }
        },
    )
}

/**
 * Header row with a bold section title and an add button that forwards clicks to onClick.
 */
@Composable
fun AddPaymentMethodeItem(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The order of modifiers matters. The top padding comes before the background, so the 20dp gap
    // stays uncolored. The later padding insets the content inside the gray band.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 20.dp)
            .background(fenvotor_light_gray)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the title take the remaining width, which pushes the add button to the
        // end of the row.
        Text(
            text = stringResource(id = R.string.payment_methods),
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.titleMedium.copy(
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
        )
        IconButton(onClick = { onClick() }) {
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_add),
                contentDescription = "content description",
            )
        }
    }
}
