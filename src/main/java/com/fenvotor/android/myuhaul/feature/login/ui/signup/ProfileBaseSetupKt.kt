/*
 * Builds a shared frame for the signup profile screens: a scaffold with an app bar, a back button
 * and a snackbar host, then a centered title, optional caller content, and a black card at the
 * bottom that opens a modal bottom sheet. ProfileBaseSetup owns the sheet: a saveable boolean
 * decides whether ModalBottomSheet is composed, and a sheet state animates it, so every open and
 * close path changes both. ProfileBottomSheetContent builds a fixed list of six resource strings
 * under an orange header and calls back to ProfileBaseSetup when its close button is tapped. Each
 * string becomes one AccountCreationBenefitsItem row.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.signup

import androidx.compose.material.icons.filled.Info
import androidx.compose.foundation.background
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.component.FenvotorAppBar
import com.fenvotor.android.myuhaul.core.component.FenvotorBackButton
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_orange_xml
import kotlinx.coroutines.launch

/**
 * Draws one row made of a drawable icon and a text. The text takes the remaining width through
 * weight(1f), so a long string wraps beside the icon instead of pushing it out. Color.Unspecified
 * as the tint keeps the drawable's own colors instead of recoloring it with the content color.
 */
@Composable
fun AccountCreationBenefitsItem(item: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon and the text both use alignByBaseline, which aligns them on a shared line and
        // replaces CenterVertically for these two children.
        Icon(
            painterResource(id = R.drawable.ic_check_box_green),
            contentDescription = null,
            modifier = Modifier
                .alignByBaseline()
                .padding(end = 4.dp),
            tint = Color.Unspecified,
        )
        Text(
            text = item,
            modifier = Modifier
                .weight(1f)
                .padding(start = 4.dp)
                .alignByBaseline(),
            style = MaterialTheme.typography.bodyMedium.copy(
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Start,
            ),
        )
    }
}

/**
 * The opt-in is needed because ModalBottomSheet and rememberModalBottomSheetState are experimental
 * Material 3 APIs. When content is null, only the title and the bottom card are shown.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileBaseSetup(
    onNavigateUp: () -> Unit,
    snackbarHostState: SnackbarHostState,
    title: String,
    modifier: Modifier = Modifier,
    content: @Composable (() -> Unit)? = null,
) {
    val scope = rememberCoroutineScope()
    // The flag is saveable, so an open sheet is composed again after a configuration change. While
    // it is false, ModalBottomSheet is not in composition at all.
    var openBottomSheet by rememberSaveable { mutableStateOf(false) }
    // skipPartiallyExpanded = true makes show() go straight to fully expanded, with no half-open
    // state in between.
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    if (openBottomSheet) {
        // This runs when the user dismisses the sheet without the close button. The flag is
        // cleared at once, and hide() runs in a coroutine because it suspends during the
        // animation.
        ModalBottomSheet(
            onDismissRequest = {
                openBottomSheet = false
                scope.launch { bottomSheetState.hide() }
            },
            modifier = Modifier.fillMaxWidth(),
            sheetState = bottomSheetState,
            dragHandle = null,
        ) {
            ProfileBottomSheetContent(onClickBottomSheet = {
                scope.launch {
                    // Only close the sheet while it is still shown
                    if (bottomSheetState.isVisible) {
                        // The flag is cleared before hide() suspends, so the composition state is
                        // updated in the same step as the visibility check.
                        openBottomSheet = false
                        bottomSheetState.hide()
                    }
                }
            })
        }
    }
    // The app bar shows a fixed string resource as its title, not the title parameter. The
    // snackbar host uses the caller's state, so the caller shows messages through the same
    // SnackbarHostState.
    Scaffold(
        modifier = modifier,
        topBar = {
            FenvotorAppBar(
                title = {
                    Text(text = stringResource(id = R.string.my_fenvotor), style = MaterialTheme.typography.bodyLarge)
                },
                navigationIcon = { FenvotorBackButton(onClick = { onNavigateUp() }) },
            )
        },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
    ) { paddingValues ->
        Box(modifier = Modifier.fillMaxWidth().padding(paddingValues)) {
            // Stacks the weighted content column above the card.
            Column(modifier = Modifier.fillMaxWidth()) {
                // weight(1f) gives this column all the height the card does not use, which pins
                // the card to the bottom edge of the scaffold's padded area.
                Column(
                    modifier = Modifier.padding(horizontal = 24.dp).fillMaxWidth().weight(1f),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Spacer(modifier = Modifier.height(32.dp))
                    Text(
                        title,
                        textAlign = TextAlign.Center,
                        style = TextStyle(
                            color = Color.Black,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal,
                        ),
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                    content?.invoke()
                }
                // The click sets the flag first so that ModalBottomSheet is composed, and then
                // show() animates it open. Both steps run inside the coroutine because show()
                // suspends.
                Card(
                    modifier = Modifier.clickable {
                        scope.launch {
                            openBottomSheet = true
                            bottomSheetState.show()
                        }
                    },
                    shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
                    colors = CardDefaults.cardColors(containerColor = Color.Black, contentColor = Color.White),
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = stringResource(R.string.account_creation_benefit),
                            modifier = Modifier.padding(vertical = 24.dp),
                            style = MaterialTheme.typography.titleMedium.copy(
                                textAlign = TextAlign.Center,
                            ),
                        )
                        Icon(
                            imageVector = Icons.Filled.Info,
                            contentDescription = null,
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun ProfileBottomSheetContent(
    modifier: Modifier = Modifier,
    onClickBottomSheet: () -> Unit,
) {
    // stringResource resolves the strings on each composition. The list order is the order the
    // rows appear on screen.
    val benefits: List<String> = listOf(
        stringResource(R.string.we_will_never_sell_or_share_info),
        stringResource(R.string.skip_the_line_when_you_pick_up),
        stringResource(R.string.edit_your_reservation),
        stringResource(R.string.manage_storage_accounts),
        stringResource(R.string.return_your_truck),
        stringResource(R.string.manage_additional_charges),
    )

    // fillMaxHeight(0.8f) limits the sheet's content to 80% of the available height. The
    // LazyColumn scrolls when its rows do not fit.
    Box(modifier = Modifier.fillMaxWidth().fillMaxHeight(0.8f)) {
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The header row has rounded top corners and an orange background. Its close button
            // only calls onClickBottomSheet, so ProfileBaseSetup decides how the sheet hides.
            item {
                Row(
                    modifier = Modifier.fillMaxWidth()
                        .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                        .background(fenvotor_orange_xml),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The caller's modifier is applied here, to the spacer, and to every benefit
                    // row, not to the outer Box. Any padding passed in therefore repeats on each
                    // of these children.
                    Text(
                        text = stringResource(R.string.account_creation_benefit),
                        modifier = modifier.padding(24.dp),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleMedium.copy(color = Color.White),
                    )
                    TextButton(
                        onClick = { onClickBottomSheet() },
                        content = {
                            Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                        },
                    )
                }
            }
            item {
                Spacer(modifier = modifier.height(24.dp))
            }
            // items(benefits.size) passes the indices 0 through size minus 1, and each index is
            // looked up in benefits. With six strings, this produces six rows.
            items(benefits.size) { index ->
                AccountCreationBenefitsItem(benefits[index], modifier)
            }
        }
    }
}
