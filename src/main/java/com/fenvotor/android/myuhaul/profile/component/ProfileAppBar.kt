package com.fenvotor.android.myuhaul.profile.component

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import com.fenvotor.android.myuhaul.core.component.FenvotorAppBar

/** Profile title bar with the Sign Out action; [navAction] runs when Sign Out is tapped. */
@Composable
fun ProfileAppBar(
    title: String,
    isLoading: Boolean,
    navAction: () -> Unit,
) {
    FenvotorAppBar(
        title = { Text(text = title) },
        actions = { TextButton(onClick = navAction, content = ComposableSingletonsProfileAppBarKt.lambda_1) },
        loading = isLoading,
    )
}
