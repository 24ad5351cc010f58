/*
 * Shows a modal bottom sheet with a form for adding or editing a credit card. The sheet composable
 * wraps the form screen and turns its close and save callbacks into a hide animation followed by
 * the caller's dismiss callback. The form keeps one CreditCard in local Compose state, and each
 * field change replaces it with a copy. The Done button reads that state to decide whether it is
 * enabled and passes it back on click. The country list is loaded lazily once and reused for the
 * dropdown.
 */
package com.fenvotor.android.myuhaul.core.component.process.creditcard

import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.component.FenvotorButton
import com.fenvotor.android.myuhaul.core.component.process.ProcessDropDown
import com.fenvotor.android.myuhaul.core.component.process.ProcessTextField
import com.fenvotor.android.myuhaul.core.component.style.LocalTheme
import com.fenvotor.android.myuhaul.core.component.theme.AppTheme
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CreditCardBottomSheet(
    card: CreditCard?,
    onSaveCreditCard: (CreditCard) -> Unit,
    onDismiss: () -> Unit,
) {
    // The scope is needed because hiding the sheet is a suspending call, and the click callbacks
    // below are not suspending.
    val scope = rememberCoroutineScope()
    val theme = LocalTheme.current
    val bottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        // Blocks dismissing the sheet by dragging it down.
        confirmValueChange = {
            it != SheetValue.Hidden
        },
    )

    // An empty onDismissRequest means scrim taps and back presses call no caller code. The caller
    // learns of dismissal only through onDismiss, which runs after the close icon or Done.
    ModalBottomSheet(
        onDismissRequest = {},
        sheetState = bottomSheetState,
        containerColor = theme.background,
        dragHandle = null,
        content = {
            CreditCardScreen(
                card = card,
                onClose = {
                    scope.launch {
                        // hide() suspends until the animation finishes, so onDismiss runs only
                        // after the sheet is off screen. If the caller removed the sheet first,
                        // the animation would be cut off.
                        bottomSheetState.hide()
                        onDismiss()
                    }
                },
                onSave = { creditCard ->
                    scope.launch {
                        // onSaveCreditCard below runs at once on click, before this launched
                        // coroutine hides the sheet. The caller therefore gets the card before
                        // onDismiss.
                        bottomSheetState.hide()
                        onDismiss()
                    }
                    onSaveCreditCard(creditCard)
                },
            )
        },
    )
}

@Composable
internal fun CreditCardScreen(
    card: CreditCard?,
    onClose: () -> Unit,
    onSave: (CreditCard) -> Unit,
) {
    val theme = LocalTheme.current
    // remember has no key, so the form is seeded from card only on first composition, and later
    // changes to card do not reset the fields. With no card, it starts blank with country US.
    var creditCard by remember {
        mutableStateOf(
            card
                ?: CreditCard(
                    cardNumber = "",
                    expirationMonth = "",
                    expirationYear = "",
                    cvv = "",
                    zipcode = "",
                    country = Country("US"),
                ),
        )
    }

    // Created again on every recomposition. The same instance both formats the field and splits
    // raw input in onValueChange.
    val transformation = MonthYearVisualTransformation()

    Column(
        modifier = Modifier
            .background(theme.background)
            .padding(16.dp)
            .padding(top = 8.dp),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The title depends on whether card was passed in, not on the edited state. An edit
            // form stays titled as an edit even after all its fields are cleared.
            Text(
                text = stringResource(if (card == null) R.string.add_card_details else R.string.edit_card_details),
                style = theme.fenvotorTypography.headlineXSmall,
                modifier = Modifier.weight(1f),
            )
            Icon(
                painter = painterResource(R.drawable.icon_cross),
                contentDescription = stringResource(R.string.close),
                modifier = Modifier.clickable {
                    onClose()
                },
                tint = theme.gray900,
            )
        }

        Spacer(modifier = Modifier.size(32.dp))

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, theme.gray300, RoundedCornerShape(8.dp))
                .padding(16.dp),
        ) {
            ProcessTextField(
                label = stringResource(R.string.card_number),
                placeholder = stringResource(R.string.card_number),
                value = creditCard.cardNumber,
                onValueChange = { creditCard = creditCard.copy(cardNumber = it) },
                modifier = Modifier
                    .fillMaxWidth(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
                trailingIcon = creditCard.creditCardType?.let { type ->
                    {
                        Icon(
                            painter = painterResource(type.icon),
                            contentDescription = type.name,
                        )
                    }
                },
            )

            Spacer(modifier = Modifier.size(16.dp))

            Row {
                // The field's raw value is month and year joined together. For example, "08" and
                // "27" show as "0827". Input that has a non-digit or more than four characters is
                // ignored, so "08275" leaves the value at "0827". Splitting the input back into
                // month and year is left to getMonthYear.
                ProcessTextField(
                    label = stringResource(R.string.expiration),
                    placeholder = stringResource(R.string.creditcard_mm_yy),
                    value = "${creditCard.expirationMonth}${creditCard.expirationYear}",
                    onValueChange = {
                        if (TextUtils.isDigitsOnly(it) && it.length <= 4) {
                            val (month, year) = transformation.getMonthYear(it)

                            creditCard = creditCard.copy(
                                expirationMonth = month,
                                expirationYear = year,
                            )
                        }
                    },
                    modifier = Modifier
                        .weight(0.5f),
                    visualTransformation = transformation,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
                )
                Spacer(modifier = Modifier.size(24.dp))

                // Unlike the expiration field, any text is accepted here, and only the keyboard
                // hints at digits.
                ProcessTextField(
                    label = stringResource(R.string.cvv),
                    placeholder = stringResource(R.string.cvv_placeholder),
                    value = creditCard.cvv,
                    onValueChange = { creditCard = creditCard.copy(cvv = it) },
                    modifier = Modifier.weight(0.5f),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
                )
            }
        }

        Spacer(modifier = Modifier.size(32.dp))

        // No keyboard type is set, so zip codes with letters can be typed. Done on the IME only
        // ends input and does not save.
        ProcessTextField(
            label = stringResource(R.string.zip_code),
            placeholder = stringResource(R.string.zip_code),
            value = creditCard.zipcode,
            onValueChange = { creditCard = creditCard.copy(zipcode = it) },
            modifier = Modifier.fillMaxWidth(),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        )

        Spacer(modifier = Modifier.size(16.dp))

        // Selecting an item replaces the whole country. The field text always comes from the
        // state's country name.
        ProcessDropDown<Country>(
            text = creditCard.country.name,
            items = countries,
            onClick = { creditCard = creditCard.copy(country = it) },
            displayText = { it.name },
        )

        Spacer(modifier = Modifier.size(24.dp))
        // The whole row toggles the flag. The Checkbox gets a null onCheckedChange, so it handles
        // no clicks of its own and taps on it reach the row.
        Row(
            modifier = Modifier.clickable {
                creditCard = creditCard.copy(isPreferred = !creditCard.isPreferred)
            },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Checkbox(
                checked = creditCard.isPreferred,
                onCheckedChange = null,
            )
            Spacer(modifier = Modifier.size(16.dp))
            Text(
                text = stringResource(R.string.save_as_preferred_card),
                style = theme.fenvotorTypography.bodySmall,
            )
        }

        Spacer(modifier = Modifier.size(40.dp))

        // Empty expiration parts, an empty zip code and an empty security code keep Done disabled,
        // on top of isValid().
        val enabled =
            creditCard.isValid() && creditCard.expirationMonth.isNotEmpty() && creditCard.expirationYear.isNotEmpty() && creditCard.zipcode.isNotEmpty() && creditCard.cvv.isNotEmpty()

        // Clicking passes the current state object as it is when tapped. Closing the sheet is left
        // to the onSave handler.
        FenvotorButton(
            text = stringResource(R.string.done),
            enabled = enabled,
            onClick = {
                onSave(creditCard)
            },
        )
    }
}

/**
 * Built on first access and then shared by every form shown in the process.
 */
private val countries: List<Country> by lazy { Country.getAllCountries() }

/**
 * Being null, it makes both previews render the add form with blank defaults.
 */
internal val sampleCreditCard: CreditCard? by lazy { null }

@Preview
@Composable
private fun SampleCreditCardBottomSheet() {
    // Previews need AppTheme to supply the LocalTheme values that the sheet reads.
    AppTheme {
        CreditCardBottomSheet(
            card = sampleCreditCard,
            onSaveCreditCard = {},
            onDismiss = {},
        )
    }
}

@Preview
@Composable
private fun SampleCreditCardScreen() {
    // Previews the form alone, without the sheet container or its hide behaviour.
    AppTheme {
        CreditCardScreen(
            card = sampleCreditCard,
            onClose = {},
            onSave = {},
        )
    }
}
