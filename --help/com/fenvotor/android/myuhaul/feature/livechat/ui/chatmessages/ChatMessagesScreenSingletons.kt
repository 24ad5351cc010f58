package com.fenvotor.android.myuhaul.feature.livechat.ui.chatmessages

import androidx.compose.foundation.Image
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope
import com.fenvotor.android.myuhaul.feature.livechat.R

internal object ChatMessagesScreenSingletons {
  // Shown while an image loads: a sample image in previews, a progress indicator otherwise.
  @Suppress("UnusedReceiverParameter", "ktlint:standard:function-naming")
  @Composable
  private fun SubcomposeAsyncImageScope.subcomposeImageContent() {
    // True only in Compose previews and inspection, where the sample drawable stands in for the
    // spinner.
    if (LocalInspectionMode.current) {
      Image(
        painter = painterResource(R.drawable.sample_image),
        contentDescription = null,
      )
    } else {
      CircularProgressIndicator()
    }
  }

  /**
   * Kept as one lambda instance in an object, so every use passes the same reference.
   */
  val loadingContent: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit =
    { subcomposeImageContent() }
}
