/*
 * Hosts the add/edit payment method screen around the shared PaymentMethodInfoForm. On every
 * recomposition the view model's fields are collected into one PaymentMethodInfoFormUiState, and a
 * PaymentMethodInfoFormUiAction object maps form edits back to the view model's update methods.
 * The billing addresses come from the profile, which is fetched again on each resume, and the view
 * model stores the chosen address as an index into that list. Save calls onSave, delete calls
 * deletePayment, and the added, edited or deleted flag turning true navigates up.
 */
package com.fenvotor.android.myuhaul.profile.screen.detail.payment

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cyvalia.mobileapi.customer.model.CustomerAddressDTO
import com.cyvalia.mobileapi.customer.model.CustomerAddressType
import com.cyvalia.userinterface.creditcard.CreditCard
import com.fenvotor.android.myuhaul.core.component.FenvotorAppBar
import com.fenvotor.android.myuhaul.core.component.FenvotorLoadingAnimation
import com.fenvotor.android.myuhaul.core.component.OnLifecycleEventComponent
import com.fenvotor.android.myuhaul.core.form.PaymentMethodInfoForm
import com.fenvotor.android.myuhaul.core.form.PaymentMethodInfoFormUiAction
import com.fenvotor.android.myuhaul.core.form.PaymentMethodInfoFormUiState
import com.fenvotor.android.myuhaul.core.utils.UiEvent
import com.fenvotor.android.myuhaul.feature.profile.R
import com.fenvotor.android.myuhaul.profile.navigation.ProfileNavigator
import com.fenvotor.android.myuhaul.profile.screen.address.toCustomerAddressDTO
import com.fenvotor.android.myuhaul.profile.screen.detail.payment.viewmodel.AddOrEditPaymentInfoViewModel
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The G2 add/edit payment destination: the core/form form bound to the route's view model, which
 * reads [paymentInfoModelInString] itself from the SavedStateHandle.
 */
@Composable
fun AddOrEditPaymentInfoScreen(
    navigator: ProfileNavigator,
    paymentInfoModelInString: String?,
    snackbarHostState: SnackbarHostState,
    snackbarHostScope: CoroutineScope,
    viewModel: AddOrEditPaymentInfoViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    // paymentInfo supplies the profile addresses that are offered as billing choices.
    val addresses by viewModel.paymentInfo.collectAsStateWithLifecycle()
    // The addresses are refetched on every resume, so an address added with the "+" is offered on return.
    OnLifecycleEventComponent { _, event -> if (event == Lifecycle.Event.ON_RESUME) viewModel.getProfile() }
    // Rebuilt on every recomposition, with each address turned into a Billing DTO. The stored
    // selection is a position in this list, so selection and lookup both depend on the same order.
    val billingAddresses = addresses.map { it.toCustomerAddressDTO(CustomerAddressType.Billing) }.toImmutableList()
    val selectedAddress by viewModel.selectedAddress.collectAsStateWithLifecycle()
    // selectedAddress is an index, and getOrNull turns an out-of-range value into null, so the
    // form shows no selection instead of throwing. Examples are -1, or 2 after the list has shrunk
    // to two entries.
    val uiState = PaymentMethodInfoFormUiState(
        id = viewModel.args.objectId,
        nameOnCard = viewModel.nameOnCard.collectAsStateWithLifecycle().value,
        nickName = viewModel.nickName.collectAsStateWithLifecycle().value,
        creditCard = viewModel.creditCard.collectAsStateWithLifecycle().value,
        expDate = viewModel.expDate.collectAsStateWithLifecycle().value,
        isPrimary = viewModel.isPrimary.collectAsStateWithLifecycle().value,
        isNew = viewModel.isNewInfo,
        selectedAddress = billingAddresses.getOrNull(selectedAddress),
        selectedAddressValidationError = viewModel.addressHasError.collectAsStateWithLifecycle().value,
        nickNameErrorMessage = viewModel.nickNameIsValid.collectAsStateWithLifecycle().value,
        nameOnCardErrorMessage = viewModel.nameOnCardHasError.collectAsStateWithLifecycle().value,
        creditCardErrorMessage = viewModel.creditCardHasError.collectAsStateWithLifecycle().value,
        expDateErrorMessage = viewModel.expDateHasError.collectAsStateWithLifecycle().value
    )
    // The three dialog flags below only drive navigation here; no dialog is drawn by this screen.
    val isLoading by viewModel.isLoading.collectAsStateWithLifecycle()
    val added by viewModel.isShowAddPaymentInfoDialog.collectAsStateWithLifecycle()
    val edited by viewModel.isShowEditPaymentInfoDialog.collectAsStateWithLifecycle()
    val deleted by viewModel.isShowDeletePaymentInfoDialog.collectAsStateWithLifecycle()

    // Runs once while the screen is composed and relays only ShowSnackBar events.
    LaunchedEffect(Unit) {
        viewModel.eventFlow.collect { event ->
            if (event is UiEvent.ShowSnackBar) {
                // Uses the caller's scope so that a snackbar waiting to be dismissed does not
                // block the next event.
                snackbarHostScope.launch { snackbarHostState.showSnackbar(event.message.asString(context)) }
            }
        }
    }
    // Navigates up on the first of the three flags that turns true.
    LaunchedEffect(added, edited, deleted) {
        if (added || edited || deleted) navigator.onNavigateUp()
    }

    // A new object is built on each recomposition; it holds no state and calls the view model
    // directly.
    val uiAction = object : PaymentMethodInfoFormUiAction {
        override val onCreditCardChanged: (String) -> Unit = viewModel::updateCreditCard
        override val onExpDateChanged: (String) -> Unit = viewModel::updateExpDate
        override val onNameOnCardChanged: (String) -> Unit = viewModel::updateNameOnCard
        override val onNickNameChanged: (String) -> Unit = viewModel::updateNickName
        override val onPrimaryChanged: (Boolean) -> Unit = viewModel::updateIsPrimary
        // indexOf compares with equals, so the chosen DTO must equal an entry of billingAddresses.
        // A null or unmatched address stores -1, which getOrNull later shows as no selection.
        override val onAddressSelected: (CustomerAddressDTO?) -> Unit =
            { viewModel.updateSelectedAddress(billingAddresses.indexOf(it)) }
        // The view model checks the fields itself in onSave.
        override fun onCheckFormValidation() = true
        // Fills the number and the expiry from a whole card. The expiry is the month padded to two
        // digits plus the last two digits of the year, so month 3 of 2027 becomes 0327. A
        // one-digit year stays one digit, so month 3 of year 7 gives 037.
        override val onUpdateCreditCard: (CreditCard) -> Unit = { card ->
            viewModel.updateCreditCard(card.cardNumber)
            viewModel.updateExpDate(card.expirationMonth.padStart(2, '0') + card.expirationYear.takeLast(2))
        }
    }

    Scaffold(
        topBar = {
            FenvotorAppBar(
                title = { Text(stringResource(R.string.payment_method)) },
                navigationIcon = {
                    TextButton(onClick = { navigator.onNavigateUp() }) { Text(stringResource(R.string.cancel)) }
                },
                actions = {
                    TextButton(onClick = viewModel::onSave) { Text(stringResource(R.string.save)) }
                },
                loading = isLoading
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { contentPadding ->
        PaymentMethodInfoForm(
            uiState = uiState,
            uiAction = uiAction,
            billingAddress = billingAddresses,
            onNavigateToAddAddress = { navigator.navigateToAddOrEditAddress(CustomerAddressType.Billing, it) },
            onDeleteItemClicked = viewModel::deletePayment,
            modifier = Modifier.padding(contentPadding)
        )
        // Shown only while isLoading is true; the form stays composed underneath.
        if (isLoading) FenvotorLoadingAnimation()
    }
}
