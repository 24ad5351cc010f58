/*
 * Four LazyItemScope extension composables, each emitting one fixed-height vertical Spacer as a
 * list item; they take no arguments and use nothing from the scope.
 */
package com.fenvotor.android.myuhaul.profile.screen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.renderFirstSpacerItem() {
    Spacer(modifier = Modifier.Companion.height(24.dp))
}

@Composable
fun LazyItemScope.renderSecondSpacerItem() {
    Spacer(modifier = Modifier.Companion.height(24.dp))
}

@Composable
fun LazyItemScope.renderThirdSpacerItem() {
    // 16dp is the one shorter gap of the four; the others are 24dp.
    Spacer(modifier = Modifier.Companion.height(16.dp))
}

@Composable
fun LazyItemScope.renderFourthSpacerItem() {
    Spacer(modifier = Modifier.Companion.height(24.dp))
}
