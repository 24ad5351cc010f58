package com.fenvotor.android.myuhaul.feature.organizer

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_orange_xml

object ComposableSingletonsOrganizerSortingScreenKt {

    internal val searchIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Search, stringResource(R.string.txt_search))
    }

    internal val renameText: @Composable () -> Unit = {
        Text(stringResource(R.string.rename))
    }

    /**
     * In this object, only the delete label takes the accent color; the other labels use the
     * default text color.
     */
    internal val deleteText: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.delete),
            color = fenvotor_orange_xml,
        )
    }

    internal val editText: @Composable () -> Unit = {
        Text(stringResource(R.string.edit))
    }

    /**
     * Identical to itemMoreIcon but a separate instance, so swapping one for the other changes the
     * reference a slot receives.
     */
    internal val moreIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.MoreVert, stringResource(R.string.txt_more))
    }

    internal val itemMoreIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.MoreVert, stringResource(R.string.txt_more))
    }
}
