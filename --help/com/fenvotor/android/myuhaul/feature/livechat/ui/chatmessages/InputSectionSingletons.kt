package com.fenvotor.android.myuhaul.feature.livechat.ui.chatmessages

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenvotor.android.myuhaul.core.component.R

internal object InputSectionSingletons {
  @Suppress("ktlint:standard:function-naming")
  @Composable
  private fun deleteIconContent() {
    Icon(
      imageVector = Icons.Filled.Delete,
      contentDescription = null,
    )
  }

  /**
   * One shared lambda instance, so every caller receives the same reference.
   */
  val deleteIcon: @Composable () -> Unit = { deleteIconContent() }

  @Suppress("ktlint:standard:function-naming")
  @Composable
  private fun RowScope.sendButtonContent() {
    // R here is the core component module's resources, not this feature's, so "send" must exist
    // there.
    Text(text = stringResource(R.string.send), modifier = Modifier.padding(horizontal = 16.dp))
  }

  /**
   * Shared RowScope lambda, fitting button content slots that take RowScope.
   */
  val sendButtonLabel: @Composable RowScope.() -> Unit = { sendButtonContent() }
}
