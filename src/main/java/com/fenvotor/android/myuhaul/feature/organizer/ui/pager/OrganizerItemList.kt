/*
 * Shows the organizer's items as a selectable list, or an empty view with an add action, beneath a
 * banner that reflects the organizer access state. All data comes from flows on the shared view
 * model. Taps either toggle selection or open an item, depending on select mode. The same access
 * state that feeds the banner decides whether the link bottom sheet is shown. Both the back
 * handler and the sheet's callbacks close the sheet only through the view model.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.pager

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenvotor.android.myuhaul.core.data.model.eventlogger.EventType
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemType
import com.fenvotor.android.myuhaul.feature.organizer.OrganizerScreenViewModel
import com.fenvotor.android.myuhaul.feature.organizer.R
import com.fenvotor.android.myuhaul.feature.organizer.data.OrganizerAccessState
import com.fenvotor.android.myuhaul.feature.organizer.ui.component.ItemListEmptyView
import com.fenvotor.android.myuhaul.feature.organizer.ui.component.ItemListItemRow
import com.fenvotor.android.myuhaul.feature.organizer.ui.component.LinkOrganizerBottomSheet
import com.fenvotor.android.myuhaul.feature.organizer.ui.component.OrganizerBannerPrompt
import com.fenvotor.android.myuhaul.feature.organizer.ui.component.OrganizerListViewEnum

/**
 * Organizer item list: a banner prompt followed by either the items list or
 * the empty state, plus a bottom sheet that offers linking the organizer to
 * the signed-in account.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OrganizerItemList(
    isInSelectMode: Boolean,
    onNavigateToAddNewOrganizer: (type: OrganizerItemType) -> Unit,
    trackButtonTappedEvent: (name: String, event: String, attr: String) -> Unit,
    onNavigateToOrganizerItem: (uid: String, type: OrganizerItemType) -> Unit,
    navigateToPhotoPreview: (uri: String) -> Unit,
    loginToAccount: () -> Unit,
    onNavigateUp: () -> Unit,
    modifier: Modifier = Modifier,
    viewmodel: OrganizerScreenViewModel = hiltViewModel(),
) {
    // Only the empty view's click handler uses this, to read the organizer name for the tracked
    // tap event.
    val context = LocalContext.current
    val organizerItems by viewmodel.organizerItems.collectAsStateWithLifecycle()
    val selectedItems by viewmodel.selectedItems.collectAsStateWithLifecycle()
    // This one flow drives both the banner and whether the link sheet is shown.
    val accessState by viewmodel.organizerAccessState.collectAsState()
    viewmodel.sortItemAttrSelectedOption.collectAsStateWithLifecycle()
    viewmodel.sortItemAscSelectedOption.collectAsStateWithLifecycle()

    // Gestures never change the sheet state; it is only closed through the view model
    val sheetState =
        rememberModalBottomSheetState(skipPartiallyExpanded = true, confirmValueChange = { false })
    // The sheet is shown only for SignedInUnassociatedData; every other access state hides it.
    val showLinkSheet by remember(accessState) {
        derivedStateOf {
            accessState == OrganizerAccessState.SignedInUnassociatedData
        }
    }

    // This handler is always enabled, so it takes every back press on this screen. While the sheet
    // is visible, back asks the view model to hide it instead of leaving the screen.
    BackHandler {
        if (showLinkSheet) {
            viewmodel.hideLinkOrganizerBottomSheet()
        } else {
            onNavigateUp()
        }
    }

    Box(modifier = modifier.fillMaxSize()) {
        Column {
            OrganizerBannerPrompt(
                state = accessState,
                onSignInClick = loginToAccount,
            )

            // An empty list shows the empty view instead, so the LazyColumn never renders zero
            // rows.
            if (organizerItems.isNotEmpty()) {
                // weight(1f) makes the list take only the height left below the banner inside the
                // Column.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 5.dp)
                        .weight(1f)
                ) {
                    val list = organizerItems
                    itemsIndexed(
                        items = list,
                    ) { index, item ->
                        // Selection lives in the view model, so clearing it there unchecks every row.
                        val isItemSelected = item.organizerItem in selectedItems
                        ItemListItemRow(
                            organizerItem = item.organizerItem,
                            isSelectMode = isInSelectMode,
                            isSelected = isItemSelected,
                            onClick = {
                                if (isInSelectMode) {
                                    // Passes the opposite of the current state, so tapping a
                                    // selected row sends false and removes it from the selection.
                                    viewmodel.updateSelectedItems(!isItemSelected, item.organizerItem)
                                } else {
                                    // Opens the item first and then logs the tap with the item it
                                    // was built from.
                                    onNavigateToOrganizerItem(
                                        item.organizerItem.uid,
                                        item.organizerItem.type,
                                    )
                                    viewmodel.trackItemEvent(
                                        EventType.OrganizerItemTapped,
                                        item.organizerItem,
                                    )
                                }
                            },
                            onSelectOptionClick = {
                                viewmodel.updateSelectedItems(!isItemSelected, item.organizerItem)
                            },
                            onThumbnailClicked = navigateToPhotoPreview,
                        )
                        // Dividers go only between rows: with three items, indices 0 and 1 get one
                        // and index 2 does not.
                        if (index != organizerItems.lastIndex) HorizontalDivider()
                    }
                }
            } else {
                // Opening the add flow uses the first entry of organizerTypeItems, so that list
                // must not be empty, because first() throws on an empty list.
                ItemListEmptyView(
                    onClick = {
                        onNavigateToAddNewOrganizer(viewmodel.organizerTypeItems.first().type)
                        val organizerName = context.getString(R.string.txt_organizer)
                        trackButtonTappedEvent(organizerName, "LIST_ITEM", "ADD_ITEM")
                    },
                    emptyView = OrganizerListViewEnum.ITEMS,
                )
            }
        }

        // Swipes are refused by the sheet state, so the sheet goes away only when the view model
        // changes the access state and showLinkSheet turns false.
        if (showLinkSheet) {
            ModalBottomSheet(
                onDismissRequest = { viewmodel.hideLinkOrganizerBottomSheet() },
                sheetState = sheetState,
            ) {
                // The first callback links the organizer to the account and does not hide the
                // sheet here. The other two hide the sheet through the view model first, then
                // start sign-in or navigate up.
                LinkOrganizerBottomSheet(
                    { viewmodel.linkOrganizerToMyAccount() },
                    {
                        // The sheet is hidden before the sign-in handoff, so it is not left open
                        // under the login flow.
                        viewmodel.hideLinkOrganizerBottomSheet()
                        loginToAccount()
                    },
                    {
                        viewmodel.hideLinkOrganizerBottomSheet()
                        // Leaving the screen from the sheet goes through the same navigate-up
                        // callback as a back press with the sheet closed.
                        onNavigateUp()
                    },
                )
            }
        }
    }
}
