/*
 * Builds the shared layout for the registration screens: a top bar with a back arrow, a title and
 * optional caller content in the body, and a black banner card at the bottom that opens a modal
 * bottom sheet listing account benefits. Two pieces of state work together: openBottomSheet
 * decides whether the sheet is in the composition, and bottomSheetState drives its show and hide
 * animations. The flag must be set to true before show() runs, and on the sheet's button the hide
 * animation finishes before the flag is cleared. ProfileBottomSheetContent fills the sheet and
 * draws one AccountCreationBenefitsItem per benefit string.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.register

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenvotor.android.myuhaul.core.component.FenvotorAppBar
import com.fenvotor.android.myuhaul.core.component.FenvotorButton
import com.fenvotor.android.myuhaul.core.navigation.FenvotorNavigator
import com.fenvotor.android.myuhaul.feature.login.R
import kotlinx.coroutines.launch

/**
 * Composable function to set up the profile base screen layout.
 *
 * This function provides a reusable layout for profile setup screens in the Fenvotor app.
 * It includes a top app bar, a bottom sheet for account benefits, and a content area
 * where additional content can be added.
 *
 * @param fenvotorNavigator The navigator instance to handle navigation actions.
 * @param title The title of the screen displayed at the top.
 * @param snackbarHostState The state of the snackbar host for displaying snack messages.
 * @param modifier Optional [Modifier] for styling and layout customization.
 * @param content An optional content to be displayed in the middle of the screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileBaseSetup(
    fenvotorNavigator: FenvotorNavigator,
    title: String,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
    content: (@Composable () -> Unit)? = null
) {
    // This scope is tied to the composition, so it is cancelled when the screen leaves. It is
    // needed because show() and hide() are suspend functions and cannot be called from click
    // lambdas directly.
    val scope = rememberCoroutineScope()
    // Saving the flag with rememberSaveable means an open sheet is composed again after a
    // configuration change. The flag alone decides whether ModalBottomSheet exists at all.
    val openBottomSheet = rememberSaveable { mutableStateOf(false) }
    // Skipping the partially expanded state makes show() go straight to fully expanded instead of
    // stopping at a half-height state.
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Show bottom sheet if openBottomSheet is true
    if (openBottomSheet.value) {
        // On a swipe or outside tap, the flag is cleared right away and hide() is also launched.
        // Clearing the flag removes the sheet from the composition.
        ModalBottomSheet(
            onDismissRequest = {
                openBottomSheet.value = false
                scope.launch { bottomSheetState.hide() }
            },
            modifier = Modifier.fillMaxWidth(),
            sheetState = bottomSheetState
        ) {
            // The button path lets the hide animation run first. The flag is cleared in
            // invokeOnCompletion only if the sheet is no longer visible, so if hide() is
            // interrupted and the sheet stays visible, the flag stays true and the sheet stays
            // composed.
            ProfileBottomSheetContent(
                onClickBottomSheet = {
                    scope.launch {
                        bottomSheetState.hide()
                    }.invokeOnCompletion {
                        if (!bottomSheetState.isVisible) {
                            openBottomSheet.value = false
                        }
                    }
                }
            )
        }
    }

    // The app bar title is always the create_account string. The title parameter appears only in
    // the body below.
    Scaffold(
        modifier = modifier,
        topBar = {
            FenvotorAppBar(
                title = { Text(text = stringResource(R.string.create_account)) },
                navigationIcon = {
                    IconButton(onClick = { fenvotorNavigator.popBackStack() }) {
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(paddingValues),
            contentAlignment = Alignment.TopStart
        ) {
            // This column has two children: the weighted content column and the banner card.
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Middle content for custom input fields
                Column(
                    modifier = Modifier
                        .padding(horizontal = 24.dp)
                        .fillMaxWidth()
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(modifier = Modifier.height(32.dp))
                    Text(
                        text = title,
                        textAlign = TextAlign.Center,
                        style = TextStyle(
                            fontSize = 16.sp,
                            fontWeight = FontWeight(500),
                            color = Color.Black,
                        )
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                    // Optional extra content (e.g., text fields, dropdowns, etc.)
                    content?.invoke()
                }

                // Clicking the card sets the flag first, so ModalBottomSheet enters the
                // composition with a sheet state to animate. show() is then launched to expand it.
                Card(
                    modifier = Modifier
                        .clickable { // Show modal when button is clicked
                            openBottomSheet.value = true
                            scope.launch {
                                bottomSheetState.show()
                            }
                        },
                    shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
                    colors = CardDefaults.cardColors(
                        containerColor = Color.Black,
                        contentColor = Color.White
                    )
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 12.dp, horizontal = 16.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Spacer(modifier = Modifier.width(24.dp))
                        // weight(1f, false) does not force the text to fill the row. It takes only
                        // the width it needs, up to what remains, so Arrangement.Center can center
                        // the spacer, text and icon as a group.
                        Text(
                            textAlign = TextAlign.Center,
                            modifier = Modifier.weight(1f, false),
                            text = stringResource(R.string.and_unlock_more_benefits),
                            style = TextStyle(
                                fontSize = 16.sp,
                                fontWeight = FontWeight(400),
                            )
                        )
                        Icon(
                            painter = painterResource(com.fenvotor.android.myuhaul.core.component.R.drawable.arrow_forward_24px),
                            contentDescription = "Forward Arrow",
                            tint = Color.White,
                            modifier = Modifier
                                .padding(horizontal = 16.dp),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Fills the sheet with a heading, a confirm button wired to onClickBottomSheet, an intro line and
 * one row per benefit. The modifier parameter is not applied to the outer Box. Each child gets it
 * instead, with its own width and padding added.
 */
@Composable
fun ProfileBottomSheetContent(
    modifier: Modifier = Modifier,
    onClickBottomSheet: () -> Unit
) {
    // The list is rebuilt with stringResource on every recomposition. Its order is the order the
    // six benefit rows appear in.
    val accountBenefitsList = listOf(
        stringResource(R.string.we_will_never_sell_or_share_info),
        stringResource(R.string.skip_the_line_when_you_pick_up),
        stringResource(R.string.edit_your_reservation),
        stringResource(R.string.manage_storage_accounts),
        stringResource(R.string.return_your_truck),
        stringResource(R.string.manage_additional_charges)
    )

    // Limiting the height to 80% of the sheet's available space caps the sheet. When the rows do
    // not fit, the LazyColumn scrolls.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.8f),
        contentAlignment = Alignment.TopStart
    ) {
        LazyColumn(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            // The heading and the button share one lazy item, so they always scroll and compose
            // together.
            item {
                Text(
                    modifier = modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 16.dp, bottom = 8.dp),
                    text = stringResource(R.string.account_created_successfully),
                    style = TextStyle(
                        fontSize = 22.sp,
                        fontWeight = FontWeight(700),
                        color = Color.Black,
                    )
                )

                // FenvotorButton's onClickCreateButton runs onClickBottomSheet directly. Closing
                // the sheet is left to the caller's lambda.
                FenvotorButton(modifier = modifier
                    .fillMaxWidth()
                    .padding(16.dp), componentText = stringResource(R.string.got_it_create_profile),
                    onClickCreateButton = onClickBottomSheet,
                    containerColor = Color.Black, contentColor = Color.White
                )
            }

            // The intro line is a separate item placed between the button and the benefit rows.
            item {
                Text(
                    modifier = modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp, horizontal = 16.dp),
                    text = stringResource(R.string.account_length_benefits),
                    style = MaterialTheme.typography.bodyMedium.copy(
                        fontWeight = FontWeight(400),
                    )
                )
            }

            // The item count equals the list size, so each index passed here is a valid position
            // in accountBenefitsList.
            items(count = accountBenefitsList.size, itemContent = { index ->
                AccountCreationBenefitsItem(
                    modifier = modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    item = accountBenefitsList[index]
                )
            })
        }
    }
}

/**
 * Draws one benefit as a check icon followed by its text.
 */
@Composable
fun AccountCreationBenefitsItem(
    item: String,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is chained after an empty Modifier, and 8dp of padding is added after
    // it. With the 16dp padding passed from ProfileBottomSheetContent, each row is inset 24dp on
    // every side.
    Row(
        modifier = Modifier
            .then(modifier)
            .fillMaxWidth()
            .padding(8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Color.Unspecified leaves the drawable's own colors untinted, so the check keeps its
        // built-in green.
        Icon(
            painter = painterResource(com.fenvotor.android.myuhaul.core.component.R.drawable.ic_check_box_green),
            contentDescription = null,
            modifier = Modifier
                .alignByBaseline()
                .padding(end = 4.dp),
            tint = Color.Unspecified
        )
        // weight(1f) gives the text all the width left after the icon, so long benefit strings
        // wrap beside the icon instead of pushing it out of the row.
        Text(
            text = item,
            modifier = Modifier
                .weight(1f)
                .padding(start = 4.dp)
                .alignByBaseline(),
            style = MaterialTheme.typography.bodyMedium.copy(
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Start
            )
        )
    }
}
