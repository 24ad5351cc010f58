/*
 * Lists the profile's mailing and billing addresses in one scrolling list, with each section
 * opened by a header that has an Add button and each address row carrying an Edit button.
 * AddressesScreen collects three state flows from its view model and only renders them, while
 * AddressHeader and AddressItem hold no state and just report clicks through their callbacks. Add
 * and Edit both go to the navigator's add-or-edit destination: Add passes null, and Edit passes a
 * CustomerAddressDTO built from the row's ProfileAddress with the section's address type.
 */
package com.fenvotor.android.myuhaul.profile.screen.address

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import com.cyvalia.mobileapi.customer.model.CustomerAddressDTO
import com.cyvalia.mobileapi.customer.model.CustomerAddressType
import com.fenvotor.android.myuhaul.profile.navigation.ProfileNavigator
import com.fenvotor.android.myuhaul.core.component.FenvotorAppBar
import com.fenvotor.android.myuhaul.core.component.OnLifecycleEventComponent
import com.fenvotor.android.myuhaul.core.network.profile.model.AddressType
import com.fenvotor.android.myuhaul.core.network.profile.model.CountryType
import com.fenvotor.android.myuhaul.core.network.profile.model.ProfileAddress

import java.util.Locale

@Composable
fun AddressesScreen(
    bottomBar: @Composable () -> Unit,
    navigator: ProfileNavigator,
    snackbarHostScope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    model: AddressesScreenViewModel = hiltViewModel()
) {
    // Each flow is collected only while the lifecycle is at least STARTED, and every new value
    // recomposes the screen; both address lists feed items() below.
    val billingAddresses by model.billingAddresses.collectAsStateWithLifecycle()
    val mailingAddresses by model.mailingAddresses.collectAsStateWithLifecycle()
    // This flag only drives the app bar's loading indicator, so the existing rows stay visible
    // during a refetch.
    val isLoading by model.isLoading.collectAsStateWithLifecycle()
    // The addresses are refetched on every resume, so returning from the add or edit screen lists the saved address.
    OnLifecycleEventComponent { _, event -> if (event == Lifecycle.Event.ON_RESUME) model.fetchAddresses() }

    // The Scaffold's content padding accounts for the top bar, bottom bar and snackbar area, and
    // the LazyColumn applies it so the first header is not drawn under the app bar.
    Scaffold(
        topBar = {
            FenvotorAppBar(
                loading = isLoading,
                title = { Text(text = "Addresses") },
                navigationIcon = {
                    IconButton(
                        onClick = { navigator.onNavigateUp() }
                    ) {
                        Icon(
                            painter = painterResource(id = com.fenvotor.android.myuhaul.core.base.R.drawable.ic_arrow_back),
                            contentDescription = null
                        )
                    }
                },
            )
        },
        bottomBar = bottomBar,
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { padding ->
        LazyColumn(modifier = Modifier.padding(padding)) {
            // The mailing section comes before the billing one. Each header is emitted
            // unconditionally, so a section with zero addresses still shows its Add button.
            item {
                AddressHeader(
                    type = AddressType.MAILING,
                    onClick = {
                        navigator.navigateToAddOrEditAddress(CustomerAddressType.Mailing, null)
                    })
            }
            // The type handed to the form comes from the section being rendered, Mailing here, and
            // not from the address's own type field.
            items(mailingAddresses) { address ->
                AddressItem(
                    address = address,
                    onEdit = {
                        navigator.navigateToAddOrEditAddress(CustomerAddressType.Mailing, address.toCustomerAddressDTO(CustomerAddressType.Mailing))
                    }
                )
            }
            // The billing header mirrors the mailing one, so Add opens an empty form with
            // CustomerAddressType.Billing.
            item {
                AddressHeader(
                    type = AddressType.BILLING,
                    onClick = {
                        navigator.navigateToAddOrEditAddress(CustomerAddressType.Billing, null)
                    })
            }
            // Rows are keyed by position because no key is given, so a reordered list reuses row
            // state by index.
            items(billingAddresses) { address ->
                AddressItem(
                    address = address,
                    onEdit = {
                        navigator.navigateToAddOrEditAddress(CustomerAddressType.Billing, address.toCustomerAddressDTO(CustomerAddressType.Billing))
                    }
                )
            }
        }
    }
}

/**
 * Every parameter has a default, so the item can be called with no arguments. With the blank
 * default address it renders only spaces and a comma, and no star, because isPrimary is false.
 */
@Composable
fun AddressItem(
    address: ProfileAddress = ProfileAddress(
        street = "",
        unitType = "",
        isPrimary = false,
        unitNumber = "",
        city = "",
        state = "",
        zipCode = "",
        country = CountryType.UNKNOWN,
        type = AddressType.UNKNOWN
    ),
    onEdit: () -> Unit = {}
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 20.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Column(
            modifier = Modifier.padding(start = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Blank unit fields are not dropped, so an address without a unit leaves trailing
            // spaces after the street, for example "12 Main St  ".
            Text(
                text = "${address.street} ${address.unitType} ${address.unitNumber}",
                style = MaterialTheme.typography.bodyLarge
            )
            Text(
                text = "${address.city}, ${address.state} ${address.zipCode}",
                style = MaterialTheme.typography.bodyLarge
            )
        }
        // With SpaceBetween the star becomes a middle child between the text column and the Edit
        // button, and it is present only for the primary address.
        if (address.isPrimary) {
            Icon(
                imageVector = Icons.Filled.Star,
                contentDescription = null,
                modifier = Modifier
                    .size(12.dp)
                    .padding(start = 1.dp),
                tint = Color(0xFFBD2E11)
            )
        }
        // Zero content padding and a rectangular shape make the button no wider than its label;
        // fillMaxHeight stretches it to the row's height.
        TextButton(
            onClick = onEdit,
            modifier = Modifier.fillMaxHeight(),
            shape = RectangleShape,
            colors = ButtonDefaults.textButtonColors(
                contentColor = Color(0xFF0B6AC3)
            ),
            contentPadding = PaddingValues(0.dp)
        ) {
            Text("Edit")
        }
    }

}

/**
 * Defaults allow a no-argument call, which titles the header "Unknown Addresses".
 */
@Composable
fun AddressHeader(
    type: AddressType = AddressType.UNKNOWN,
    onClick: () -> Unit = {}
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 20.dp)
            .background(Color(0xFFF5F5F5)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Worked example: AddressType.MAILING gives "MAILING", then "mailing", then "Mailing
        // Addresses". Locale.ROOT keeps the capitalization the same on every device locale.
        Text(
            text = "${type.name.lowercase().replaceFirstChar { it.titlecase(Locale.ROOT) }} Addresses",
            modifier = Modifier.padding(start = 20.dp),
            style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold),
        )
        // The grey background is applied after the top padding, so the 20 dp gap above the header
        // stays uncoloured.
        TextButton(
            onClick = onClick,
            modifier = Modifier.fillMaxHeight(),
            shape = RectangleShape,
            colors = ButtonDefaults.textButtonColors(
                contentColor = Color(0xFF0B6AC3)
            ),
            contentPadding = PaddingValues(0.dp),
        ) {
            // The click is passed straight through, and the caller decides which address type the
            // new form gets.
            Text("Add")
        }
    }


}

/** The shape the address form (core/form) edits; the unit goes on the second line. */
internal fun ProfileAddress.toCustomerAddressDTO(type: CustomerAddressType) = CustomerAddressDTO(
    id = objectId,
    isPrimary = isPrimary,
    addressLine1 = street,
    addressLine2 = "$unitType $unitNumber".trim().ifEmpty { null },
    city = city,
    stateProvince = state,
    zipCode = zipCode,
    addressType = type,
)
