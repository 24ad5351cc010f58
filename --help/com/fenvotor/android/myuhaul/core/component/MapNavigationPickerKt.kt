package com.fenvotor.android.myuhaul.core.component

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import androidx.core.net.toUri

/**
 * Map navigation picker showing available navigation apps.
 *
 * Displays a list of available map/navigation apps plus an in-app navigation option
 * that forwards to [onNavigate].
 *
 * @param destinationLat Destination latitude.
 * @param destinationLng Destination longitude.
 * @param modifier Modifier applied to the root container.
 * @param onNavigate Called when the user taps the in-app navigation option; the option is only shown when this is set.
 * @param onDismiss Called after an option has been selected.
 * @param showNavigateInApp When true, the in-app navigation option is not shown.
 *
 * @see MapNavigationPickerBottomSheet
 */
@Composable
fun MapNavigationPicker(
    destinationLat: Double,
    destinationLng: Double,
    modifier: Modifier = Modifier,
    onNavigate: (() -> Unit)? = null,
    onDismiss: () -> Unit = {},
    showNavigateInApp: Boolean = false,
) {
    val context = LocalContext.current

    // For 1.0, 1.0 this builds "geo:1.0,1.0?q=1.0,1.0"; the q part repeats the point as the search
    // query for the map app.
    val uri = "geo:$destinationLat,$destinationLng?q=$destinationLat,$destinationLng".toUri()
    val intent = Intent(Intent.ACTION_VIEW, uri)
    intent.data = uri

    // This is resolved once, when first composed. Remember has no keys, so the list stays as first
    // queried even if the coordinates change.
    val navigationList by remember {
        mutableStateOf(getNavigationList(context, intent))
    }
    // The app's own launcher icon is used for the in-app row and is loaded only once.
    val navigateInAppIcon by remember {
        mutableStateOf(
            context.packageManager.getApplicationIcon(context.packageName).toBitmap().asImageBitmap()
        )
    }

    Column(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp, 12.dp, 12.dp, 0.dp))
            .background(color = Color.White)
    ) {
        // The in-app row needs both a callback and a false flag.
        if (onNavigate != null && !showNavigateInApp) {
            RowItem(
                name = stringResource(R.string.in_app_navigation),
                icon = navigateInAppIcon,
                onClick = {
                    onNavigate.invoke()
                    onDismiss.invoke()
                }
            )
            HorizontalDivider()
        }

        // Each click pins the shared intent to that package, so startActivity opens the chosen app
        // directly rather than a chooser.
        navigationList.forEachIndexed { index, item ->
            RowItem(
                name = stringResource(
                    R.string.open_in_x, item.name
                ), icon = item.icon,
                onClick = {
                    intent.setPackage(item.packageName)
                    context.startActivity(intent)
                    onDismiss.invoke()
                }
            )
            // Dividers go only between app rows, never after the last one.
            if(index != navigationList.lastIndex) HorizontalDivider()
        }
    }
}

/**
 * Bottom sheet wrapper for [MapNavigationPicker].
 *
 * @param destinationLat Destination latitude.
 * @param destinationLng Destination longitude.
 * @param modifier Modifier applied to the content.
 * @param onNavigate Called when the user taps the in-app navigation option.
 * @param onDismiss Called when the sheet should be dismissed.
 * @param showNavigateInApp When true, the in-app navigation option is not shown.
 *
 * @see MapNavigationPicker
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MapNavigationPickerBottomSheet(
    destinationLat: Double,
    destinationLng: Double,
    modifier: Modifier = Modifier,
    onNavigate: (() -> Unit)? = null,
    onDismiss: () -> Unit = {},
    showNavigateInApp: Boolean = false,
) {
    // The picker also calls onDismiss after any selection, so one callback closes the sheet both
    // on swipe-away and on choice.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        containerColor = Color.White,
        content = {
            MapNavigationPicker(destinationLat, destinationLng, modifier, onNavigate, onDismiss, showNavigateInApp)
        })
}

@Composable
@Preview
private fun SampleMapNavigationPicker() {
    MapNavigationPicker(1.0, 1.0, onNavigate = {}, showNavigateInApp = false)
}

@Composable
private fun RowItem(
    name: String, icon: ImageBitmap, onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
    ) {
        Image(
            bitmap = icon,
            contentDescription = name,
            modifier = Modifier.size(40.dp)
        )
        Spacer(modifier = Modifier.size(8.dp))
        Text(
            text = name
        )
    }
}

private fun getNavigationList(context: Context, intent: Intent): List<IntentInfo> {
    /**
     * From API 33 the flags must be passed as ResolveInfoFlags; older levels take the int
     * overload.
     */
    val list = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        context.packageManager.queryIntentActivities(
            intent,
            PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY.toLong())
        )
    } else {
        // MATCH_DEFAULT_ONLY keeps only activities that an implicit startActivity call can launch.
        context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
    }

    // Leave this app itself out of the list of external apps
    return list.map {
        // Label and icon are loaded for every match before filtering, including this app's own
        // entry.
        IntentInfo(
            it.loadLabel(context.packageManager).toString(),
            it.activityInfo.packageName,
            it.loadIcon(context.packageManager).toBitmap().asImageBitmap()
        )
    }.filter { it.packageName != context.packageName }
}
