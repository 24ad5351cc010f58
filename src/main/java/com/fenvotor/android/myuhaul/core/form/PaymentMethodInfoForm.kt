/*
 * Renders the add or edit payment method screen as one lazy list. The list holds a card section
 * with nickname, name, number, expiry and primary fields, a billing address header with an add
 * button, a row for each address, and a delete button for existing methods. It keeps no form state
 * of its own: every value comes from PaymentMethodInfoFormUiState, and every edit goes out through
 * PaymentMethodInfoFormUiAction or the navigation and delete callbacks. A card scan started from
 * the number field returns through an activity result launcher into onUpdateCreditCard. The file
 * also defines small styled Text helpers for hints and buttons.
 */
package com.fenvotor.android.myuhaul.core.form

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.component.theme.darkBlue
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_hint
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.fenvotor.android.myuhaul.core.component.FenvotorOutlineTextField
import com.fenvotor.android.myuhaul.core.component.theme.DarkBlue
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_background
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_black
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_delete_button_color
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_light_gray
import com.fenvotor.android.myuhaul.core.visualtransformation.creditCardVisualTransformation
import com.fenvotor.android.myuhaul.core.visualtransformation.expDateVisualTransformation
import com.cyvalia.mobileapi.customer.model.CustomerAddressDTO
import com.cyvalia.userinterface.creditcard.CreditCardConfig
import com.cyvalia.userinterface.creditcard.CreditCardResultContract
import kotlinx.collections.immutable.ImmutableList

/**
 * The color and the 16sp size are fixed here instead of coming from theme typography, so theme
 * text changes do not reach this hint.
 */
@Composable
fun creditCardHintContent() = Text(
    text = stringResource(R.string.credit_card_hint),
    style = TextStyle(color = fenvotor_hint, fontSize = 16.sp),
)

/**
 * Uses the same styling as the card hint so the two hints match.
 */
@Composable
fun expDateHintContent() = Text(
    text = stringResource(R.string.exp_date_hint),
    style = TextStyle(color = fenvotor_hint, fontSize = 16.sp),
)

/**
 * Starts from theme bodyMedium and overrides only color and weight, so the size still follows the
 * theme.
 */
@Composable
fun RowScope.deleteButtonContent() = Text(
    text = stringResource(R.string.delete),
    textAlign = TextAlign.Center,
    style = MaterialTheme.typography.bodyMedium.copy(
        color = Color(0xFFBD2E11),
        fontWeight = FontWeight.SemiBold,
    ),
)

/**
 * This is not a RowScope extension, so it can be placed outside a button row.
 */
@Composable
fun addButtonContent() = Text(
    text = stringResource(R.string.add),
    style = MaterialTheme.typography.bodyMedium.copy(color = darkBlue, fontSize = 16.sp),
)

/**
 * Apart from the remembered launcher this composable is stateless: each field shows the value in
 * uiState, so typing appears only after the caller feeds the change back into uiState.
 */
@Composable
fun PaymentMethodInfoForm(
    uiState: PaymentMethodInfoFormUiState,
    uiAction: PaymentMethodInfoFormUiAction,
    billingAddress: ImmutableList<CustomerAddressDTO>,
    onNavigateToAddAddress: (CustomerAddressDTO?) -> Unit,
    onDeleteItemClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Read so that error messages can be resolved to strings with asString(context).
    val context = LocalContext.current

    // Remembered so the registration survives recomposition. A null card from the contract is
    // dropped and the form keeps its values, while a non-null card goes straight to
    // onUpdateCreditCard.
    val launcher = rememberLauncherForActivityResult(
        CreditCardResultContract(),
        { card -> card?.let(uiAction.onUpdateCreditCard) },
    )

    // imePadding keeps the fields above the soft keyboard, and the whole card block is a single
    // list item that scrolls as one.
    LazyColumn(modifier = modifier.fillMaxWidth().imePadding()) {
        item {
            Column(modifier = Modifier.fillMaxWidth()) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 20.dp)
                        .background(
                            color = fenvotor_background,
                            shape = RectangleShape,
                        ),
                ) {
                    Text(
                        stringResource(R.string.credit_card_information),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 16.dp),
                        style = MaterialTheme.typography.titleMedium.copy(
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold,
                        ),
                    )
                }
                Spacer(Modifier.height(20.dp))
                Column(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                ) {
                    // The fields chain with ImeAction.Next down to the expiry date, which uses
                    // Done to end the sequence.
                    FenvotorOutlineTextField(
                        uiState.nickName,
                        onValueChange = uiAction.onNickNameChanged,

                        label = stringResource(R.string.card_nickname),
                        errorMessage = uiState.nickNameErrorMessage?.asString(context),
                        imeAction = ImeAction.Next,
                    )
                    Spacer(Modifier.size(16.dp))
                    FenvotorOutlineTextField(
                        uiState.nameOnCard,
                        onValueChange = uiAction.onNameOnCardChanged,

                        label = stringResource(R.string.name_on_card),

                        errorMessage = uiState.nameOnCardErrorMessage?.asString(),
                        imeAction = ImeAction.Next,
                    )
                    Spacer(Modifier.size(16.dp))
                    // The placeholder shows the grouped layout, while maxLength is 16, the digit
                    // count without the spaces.
                    FenvotorOutlineTextField(
                        uiState.creditCard,
                        onValueChange = uiAction.onCreditCardChanged,

                        label = stringResource(R.string.credit_card_number),
                        visualTransformation = { text ->
                            creditCardVisualTransformation(text)
                        },
                        placeHolder = { Text(text = "XXXX XXXX XXXX XXXX") },

                        errorMessage = uiState.creditCardErrorMessage?.asString(context),
                        maxLength = 16,
                        imeAction = ImeAction.Next,
                        keyboardType = KeyboardType.Number,
                        trailingIcon = {
                            Spacer(Modifier.weight(1f))

                            Row(
                                modifier = Modifier.clickable {
                                    // Tapping the icon or the label starts the scan flow; its
                                    // result arrives in the launcher callback registered above,
                                    // not here.
                                    launcher.launch(CreditCardConfig())
                                },
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Icon(
                                    painter = painterResource(id = R.drawable.baseline_credit_card_24),
                                    contentDescription = stringResource(R.string.scan_credit_card),
                                    tint = DarkBlue,
                                )

                                Spacer(Modifier.size(4.dp))

                                Text(
                                    text = stringResource(R.string.scan_card),
                                    color = DarkBlue,
                                    fontSize = 12.sp,
                                )
                            }
                        },
                    )
                    Spacer(Modifier.size(16.dp))
                    // maxLength 6 equals the character count of the MMYYYY placeholder pattern
                    // once its slash is removed.
                    FenvotorOutlineTextField(
                        uiState.expDate,
                        onValueChange = uiAction.onExpDateChanged,

                        label = stringResource(R.string.exp_date),
                        visualTransformation = { text ->
                            expDateVisualTransformation(
                                AnnotatedString(text.text),
                            )
                        },
                        placeHolder = { Text(text = "MM/YYYY") },

                        errorMessage = uiState.expDateErrorMessage?.asString(context),
                        maxLength = 6,
                        imeAction = ImeAction.Done,
                        keyboardType = KeyboardType.Number,
                    )
                    // The whole row is clickable and sends the negation of the current value, so
                    // tapping the label toggles like the box does; for example, isPrimary false
                    // sends true.
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .padding(top = 20.dp)
                            .clickable { uiAction.onPrimaryChanged(!uiState.isPrimary) },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The checkbox passes its own new value to the same callback, so both
                        // paths reach onPrimaryChanged with a single Boolean.
                        Checkbox(
                            checked = uiState.isPrimary,
                            onCheckedChange = uiAction.onPrimaryChanged,
                        )

                        Text(
                            stringResource(R.string.set_as_primary_payment_method),
                            color = fenvotor_black,
                            style = MaterialTheme.typography.titleMedium,
                        )
                    }
                }
            }
        }

        // The header is a separate item from the address rows, so it still renders when
        // billingAddress is empty.
        item {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp)
                    .background(
                        color = fenvotor_light_gray,
                        shape = RectangleShape,
                    )
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    stringResource(R.string.billing_address),
                    style = MaterialTheme.typography.titleMedium.copy(
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                    ),
                )
                // Passing null tells the caller that the address screen should open for a new
                // address rather than an existing one.
                IconButton(
                    onClick = { onNavigateToAddAddress(null) },
                ) {
                    Icon(
                        imageVector = Icons.Default.Add,
                        contentDescription = null,
                    )
                }
            }
        }

        // With addresses A, B and C, lastIndex is 2, so dividers follow A and B only.
        itemsIndexed(billingAddress) { index, address ->
            val selected = uiState.selectedAddress?.let { it.id == address.id } ?: false

            // The edit callback forwards whatever address the item passes and reuses the add
            // button's navigation callback, while selection always sends this row's own address.
            BillingAddressItem(
                selected,
                address,
                { onNavigateToAddAddress(it) },
                { uiAction.onAddressSelected(address) },
                Modifier,
            )

            // No divider after the last address
            if (index < billingAddress.lastIndex) {
                Divider()
            }
        }

        // The button is shown only for an existing method: when isNew is true, no delete item is
        // emitted at all.
        if (!uiState.isNew) {
            item {
                // The click goes straight to onDeleteItemClicked, and this composable adds no
                // confirmation step.
                TextButton(
                    onClick = onDeleteItemClicked,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Max)
                        .padding(horizontal = 16.dp, vertical = 30.dp),
                    shape = RectangleShape,
                    border = BorderStroke(2.dp, fenvotor_delete_button_color),
                ) {
                    Text(
                        text = "Delete",
                        color = fenvotor_delete_button_color,
                    )
                }
            }
        }
    }
}
