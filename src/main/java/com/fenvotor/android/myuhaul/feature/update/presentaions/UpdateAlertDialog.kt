/*
 * Shows a blocking in-app update prompt when the update state held by the view model marks an
 * update as critical. The Activity-bound overload collects that state and shows the dialog only if
 * an AppUpdateInfo is present. Dismissing the dialog finishes the activity. The Update button
 * starts an immediate Play update flow through the view model's appUpdateManager. The dialog body
 * is a header grid of gray tiles with the launcher icon in the centre, then a title, a description
 * and the button. The tile size is worked out from the screen configuration, in different ways for
 * landscape and portrait, using the shared top-level margin and radius values.
 */
package com.fenvotor.android.myuhaul.feature.update.presentaions

import android.app.Activity
import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.ui.text.font.FontWeight
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.fenvotor.android.myuhaul.core.component.FenvotorButton
import com.fenvotor.android.myuhaul.core.component.theme.fenvotorTypography
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_gray
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_light_gray
import com.fenvotor.android.myuhaul.feature.update.R
import com.fenvotor.android.myuhaul.feature.update.data.FenvotorAppUpdateViewModel
import kotlin.math.roundToInt

/**
 * These are plain floats in dp units, so the header helpers can do arithmetic with them before
 * converting with .dp. Inside UpdateDialogContentHeader, its parameter of the same name hides this
 * value.
 */
val marginDp = 10f
val radiusSize = 12f

@Composable
fun UpdateAlertDialog(
    activity: Activity,
    modifier: Modifier = Modifier,
    model: FenvotorAppUpdateViewModel = hiltViewModel()
) {
    // Collection runs only while the lifecycle is at least STARTED, and each new state recomposes
    // this function.
    val updateInfo = model.fenvotorUpdateInfo.collectAsStateWithLifecycle()
    val appUpdateInfo = updateInfo.value.updateInfo
    // If the update is not critical, or no info has arrived yet, nothing is composed and no dialog
    // appears.
    if (updateInfo.value.isCritical && appUpdateInfo != null)
        // Dismissing by back press or an outside tap finishes the activity, so the app cannot be
        // used without updating. The lambda captures the smart-cast, non-null appUpdateInfo.
        UpdateAlertDialog(
            onDismissRequest = { activity.finish() },
            onUpdateClick = {
                startAppUpdate(model, appUpdateInfo, activity)
            },
            modifier = modifier
        )
}

@Composable
fun UpdateAlertDialog(
    onDismissRequest: () -> Unit,
    onUpdateClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // usePlatformDefaultWidth = false lets the content span the full window width instead of the
    // platform's narrower dialog width.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(usePlatformDefaultWidth = false),
        content = {
            UpdateDialogContent(modifier, onUpdateClick)
        }
    )
}

@Composable
fun UpdateDialogContent(modifier: Modifier = Modifier, onUpdateClick: () -> Unit) {
    Column(
        modifier =
        modifier
            .background(
                color = Color.White,
                shape = RectangleShape,
            )
            .fillMaxWidth()
    ) {
        // The orientation is read from the current configuration on every composition, so rotating
        // the screen swaps the header layout.
        if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            UpdateDialogHeaderLandscape()
        } else {
            UpdateDialogHeaderPortrait()
        }
        // The minimum height of 33dp keeps this block from collapsing before its text is measured.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(
                    minHeight = 33.dp
                )
                .background(
                    color = Color.White,
                    shape = RectangleShape,
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                stringResource(R.string.time_for_an_update),
                modifier = Modifier.padding(
                    top = 16.dp
                ),
                style = fenvotorTypography.titleLarge,
            )
            Spacer(modifier = Modifier.height(44.dp))
            Text(
                stringResource(R.string.time_for_an_update_description),
                modifier = Modifier.padding(horizontal = 40.dp),
                textAlign = TextAlign.Center,
                style = fenvotorTypography.bodyMedium.copy(fontWeight = FontWeight.Light)
            )
            Spacer(modifier = Modifier.height(44.dp))
            FenvotorButton(
                modifier = Modifier
                    .padding(horizontal = 20.dp),
                onClick = onUpdateClick,
                content = {
                    Text(text = "Update")
                }
            )
        }
    }
}

@Composable
fun UpdateDialogContentHeader(
    modifier: Modifier = Modifier,
    marginDp: Dp = 10.dp,
    radius: Dp = 12.dp,
    height: Dp = 120.dp,
    horizontalColorsCount: Int = 5
) {
    // An odd count keeps the icon in the middle column
    val unevenHorizontalColorsCount = horizontalColorsCount.let {
        // An even count drops by one, so 4 becomes 3 while 5 stays 5. A count of 0 becomes -1, and
        // repeat then draws no columns at all.
        if (it % 2 == 0) {
            it - 1
        } else {
            it
        }
    }

    Column(
        modifier = modifier
            .background(
                color = fenvotor_light_gray,
                shape = RectangleShape,
            )
    ) {
        // The header has three rows. The icon goes only in the middle row (index 1), at column
        // count/2, which is column 2 of 0..4 when the count is 5.
        repeat(3) { index ->
            Row(
                modifier = Modifier.fillMaxWidth(1f),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // SpaceBetween spreads whatever width the tiles leave unused into equal gaps, with
                // the outer tiles flush to both edges.
                repeat(unevenHorizontalColorsCount) { itemIndex ->
                    if (index == 1 && itemIndex == (unevenHorizontalColorsCount / 2)) {
                        Image(
                            painter = painterResource(R.drawable.ic_launcher),
                            contentDescription = "Acme icon",
                            modifier = Modifier
                                .width(height)
                                .height(height)
                                .clip(RoundedCornerShape(radius))
                        )
                    } else {
                        // Every tile is a square of side height. First-column tiles get square
                        // start corners and last-column tiles get square end corners, so the grid
                        // meets the screen edges flat. With a count of 1, the single tile is both
                        // first and last and has no rounded corners.
                        Spacer(
                            Modifier
                                .size(height)
                                .background(
                                    color = fenvotor_gray,
                                    shape = RoundedCornerShape(
                                        topStart = when (itemIndex) {
                                            0 -> 0.dp
                                            else -> radius
                                        },
                                        topEnd = when (itemIndex) {
                                            unevenHorizontalColorsCount - 1 -> 0.dp
                                            else -> radius
                                        },
                                        bottomEnd = when (itemIndex) {
                                            unevenHorizontalColorsCount - 1 -> 0.dp
                                            else -> radius
                                        },
                                        bottomStart = when (itemIndex) {
                                            0 -> 0.dp
                                            else -> radius
                                        }
                                    )
                                )
                        )
                    }
                }
            }
            // A gap follows rows 0 and 1 but not row 2, giving two gaps for three rows.
            if (index != 2) {
                Spacer(
                    modifier = Modifier
                        .height(marginDp)
                        .fillMaxWidth()
                )
            }
        }
    }
}


@Composable
private fun UpdateDialogHeaderLandscape() {
    val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat()
    val screenWidthHeight = LocalConfiguration.current.screenHeightDp.toFloat()
    // Two row gaps come off the screen height, the rest is split across three rows, and that is
    // divided by three again so the header takes about a third of the screen. For example, a
    // height of 360 gives (360 - 20) / 3 / 3 ≈ 37.8dp per tile.
    val height = (screenWidthHeight - 2 * marginDp) / 3 / 3
    // This is how many tile-plus-gap slots fit across the screen. A width of 800 gives 800 / 47.8
    // ≈ 16.7, which rounds to 17. An even result is reduced by one inside the header.
    val horizontalColorsCount = screenWidth / (height + marginDp)
    UpdateDialogContentHeader(
        marginDp = marginDp.dp,
        radius = radiusSize.dp,
        height = height.dp,
        horizontalColorsCount = (horizontalColorsCount).roundToInt()
    )
}

@Composable
fun UpdateDialogHeaderOnPortraitPreview(modifier: Modifier = Modifier) {
    // Renders the whole dialog body with a no-op click. The header still follows whatever
    // orientation the preview configuration reports.
    UpdateDialogContent(onUpdateClick = {})
}

@Composable
private fun UpdateDialogHeaderPortrait() {
    val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat()
    // Five tiles and four gaps fill the width exactly. A width of 360 gives (360 - 40) / 5 = 64dp,
    // and 5 × 64 + 4 × 10 = 360.
    val height = (screenWidth - 4 * marginDp) / 5
    UpdateDialogContentHeader(
        marginDp = marginDp.dp,
        radius = radiusSize.dp,
        height = height.dp,
        horizontalColorsCount = 5
    )
}

private fun startAppUpdate(
    model: FenvotorAppUpdateViewModel,
    updateInfo: AppUpdateInfo?,
    activity: Activity?
) {
    // An immediate update; the Play library answers a used or unstartable info with a failed task.
    if (updateInfo != null && activity != null) {
        // The returned task is not observed here. Any outcome of the flow comes back to the app
        // only through the update manager itself.
        model.appUpdateManager.startUpdateFlow(updateInfo, activity, AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build())
    }
}
