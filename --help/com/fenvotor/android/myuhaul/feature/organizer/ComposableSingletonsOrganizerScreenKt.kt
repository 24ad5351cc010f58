package com.fenvotor.android.myuhaul.feature.organizer

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Search
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.CameraAlt
import androidx.compose.material.icons.filled.DeleteForever
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_orange_xml
import com.cyvalia.userinterface.common.R as CommonR

/**
 * Each lambda here is built once; because its reference stays stable, Compose can skip recomposing
 * the slots that receive it.
 */
object ComposableSingletonsOrganizerScreenKt {

    /**
     * The string doubles as the accessibility description and resolves for the current locale on
     * each composition.
     */
    internal val searchIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Search, stringResource(R.string.txt_search))
    }

    internal val settingsText: @Composable () -> Unit = {
        Text(stringResource(R.string.settings))
    }

    internal val selectText: @Composable () -> Unit = {
        Text(stringResource(R.string.select))
    }

    internal val addFolderText: @Composable () -> Unit = {
        Text(stringResource(R.string.organizer_item_list_menu_add_folder))
    }

    internal val addLocationText: @Composable () -> Unit = {
        Text(stringResource(R.string.organizer_item_list_menu_add_location))
    }

    internal val manageTagsText: @Composable () -> Unit = {
        Text(stringResource(R.string.manage_tags))
    }

    internal val deleteForeverIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.DeleteForever, stringResource(R.string.delete))
    }

    /**
     * Same image as editLocationIcon; only the spoken description tells a folder from a location.
     */
    internal val editFolderIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Edit, stringResource(R.string.content_desc_edit_folder))
    }

    /**
     * Same delete description as deleteForeverIcon, but drawn from a drawable instead of a
     * Material icon.
     */
    internal val trashIcon: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.ic_trash), stringResource(R.string.delete))
    }

    internal val editLocationIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Edit, stringResource(R.string.content_desc_edit_location))
    }

    internal val doneIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Done, stringResource(R.string.done))
    }

    internal val scanIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.CameraAlt, stringResource(R.string.txt_scan))
    }

    internal val newText: @Composable () -> Unit = {
        Text(stringResource(R.string.txt_new))
    }

    internal val addIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Add, stringResource(R.string.txt_add))
    }

    /**
     * Renders nothing, so a slot can be filled without drawing any content.
     */
    internal val emptyContent: @Composable () -> Unit = {}

    internal val blankContent: @Composable () -> Unit = {}

    /**
     * These labels come from the shared common resources, not from this feature's R.
     */
    internal val noButtonText: @Composable RowScope.() -> Unit = {
        Text(stringResource(CommonR.string.no), color = fenvotor_orange_xml)
    }

    internal val yesButtonText: @Composable RowScope.() -> Unit = {
        Text(stringResource(CommonR.string.yes), color = fenvotor_orange_xml)
    }

    internal val noContent: @Composable () -> Unit = {}
}
