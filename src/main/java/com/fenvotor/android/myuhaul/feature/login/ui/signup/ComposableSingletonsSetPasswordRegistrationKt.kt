/*
 * Holds the set-password screen's top-bar content as composable lambdas that are built once. The
 * title text is nested in a TopAppBar, which is nested in a Surface, so passing the outermost
 * lambda draws all three.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.signup

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.fenvotor.android.myuhaul.core.component.R

/**
 * The opt-in is needed because TopAppBar is an experimental Material3 API, and without it the
 * TopAppBar call would not compile.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal object ComposableSingletonsSetPasswordRegistrationKt {
  // Title text of the account verification bar
  internal val `lambda$1930722640`: @Composable () -> Unit = {
    Text(
      stringResource(R.string.account_verification),
      style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold)
    )
  }

  // Top bar holding the title
  internal val `lambda$_741869397`: @Composable () -> Unit = {
    TopAppBar(title = `lambda$1930722640`)
  }

  // Surface wrapping the top bar
  internal val `lambda$1655797286`: @Composable () -> Unit = {
    Surface(content = `lambda$_741869397`)
  }
}
