package com.fenvotor.android.myuhaul.feature.organizer.ui.component

import androidx.compose.runtime.Composable

@Composable
private fun SmartLabelPrimary() {
}

@Composable
private fun SmartLabelSecondary() {

}
