/*
 * Builds the contact-us screen and a helper that opens the phone dialer. The public composable
 * puts the content inside a Scaffold: the top bar's back action calls navigator.onNavigateUp, and
 * the caller supplies the bottom bar. The private overload draws one row per ContactUsItems entry,
 * and tapping a row passes that entry to navigator.navigateToContactUsItem. openDialer is a
 * Context extension that starts a dial intent with the number from string resources.
 */
package com.fenvotor.android.myuhaul.feature.support.presentation.contactus

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.fenvotor.android.myuhaul.core.component.FenvotorTextAppBar
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_background
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_on_background
import com.fenvotor.android.myuhaul.feature.support.R
import com.fenvotor.android.myuhaul.feature.support.navigation.PreviewSupportNavigatorImpl
import com.fenvotor.android.myuhaul.feature.support.navigation.SupportNavigator
import com.fenvotor.android.myuhaul.feature.support.presentation.component.SupportItemRow

/**
 * Log tag used by openDialer when no app can handle the dial intent.
 */
private const val TAG = "ContactUsScreen"

@Composable
fun ContactUsScreen(
    bottomBar: @Composable () -> Unit,
    navigator: SupportNavigator,
    modifier: Modifier = Modifier,
) {
    // The Scaffold's content padding is added to the caller's modifier, so the list clears both
    // the top bar and the bottom bar.
    Scaffold(
        topBar = {
            FenvotorTextAppBar(
                title = stringResource(id = R.string.contact_us),
                onBack = {
                    navigator.onNavigateUp()
                },
            )
        },
        bottomBar = bottomBar,
        content = { padding ->
            ContactUsScreen(
                navigator = navigator,
                modifier = modifier.padding(padding),
            )
        },
    )
}

/**
 * The call inside the Scaffold resolves to this overload, not to itself, because it passes no
 * bottomBar and the public version has no default for it.
 */
@Composable
private fun ContactUsScreen(
    navigator: SupportNavigator,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(color = fenvotor_background, shape = RectangleShape)
            .testTag(stringResource(id = R.string.support_tag)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Gap above the box so the screen background shows between the app bar and the rows.
        Spacer(modifier = Modifier.height(dimensionResource(id = com.fenvotor.android.myuhaul.core.component.R.dimen.main_items_boxes_spacer)))
        // The rows sit in a box of a different color from the screen background, with vertical
        // padding inside it.
        Column(
            modifier = Modifier
                .background(color = fenvotor_on_background, shape = RectangleShape)
                .padding(
                    vertical = dimensionResource(id = com.fenvotor.android.myuhaul.core.component.R.dimen.main_items_box_vertical_padding),
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Rows follow enum order: live chat, then callback, then call us.
            ContactUsItems.entries.forEach { items ->
                SupportItemRow(
                    supportItem = items,
                    onClick = {
                        navigator.navigateToContactUsItem(items)
                    },
                )
                // Divider between rows, not after the last one
                if (items != ContactUsItems.entries.last()) {
                    HorizontalDivider()
                }
            }
        }
    }
}

/**
 * The preview uses an empty bottom bar and a preview navigator, so it renders without real
 * navigation.
 */
@Preview
@Composable
private fun ContactUsContentPreview() {
    ContactUsScreen(
        bottomBar = {},
        navigator = PreviewSupportNavigatorImpl(),
    )
}

/**
 * ACTION_DIAL only fills in the number in the dialer and does not place the call, so no call
 * permission is needed.
 */
fun Context.openDialer() {
    val phoneNumber = this.getString(R.string.call_us_number)
    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        // When no app can handle the intent, the failure is only logged and the user sees nothing.
        Log.e(TAG, e.message.toString())
    }
}
