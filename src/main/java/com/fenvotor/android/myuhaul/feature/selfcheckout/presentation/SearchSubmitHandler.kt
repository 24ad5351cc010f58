/*
 * Keyboard action handler for submitting a search. It hides the soft keyboard if a controller
 * exists. It then points the shared url state at the results page, with the search text as the q
 * parameter.
 */
package com.fenvotor.android.myuhaul.feature.selfcheckout.presentation

import android.net.Uri
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class SearchSubmitHandler(
    private val keyboardController: SoftwareKeyboardController?,
    private val url: MutableState<String>,
    private val searchItemValue: MutableState<String>,
    private val viewModel: SelfCheckoutViewModel,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        keyboardController?.hide()
        // The entity parameter is added only when getEntityNumber returns non-null. For search
        // text tape and entity 123, this gives .../Results/?q=tape&entity=123, and Uri.Builder
        // encodes the query values.
        url.value =
            Uri
                .parse("https://store.example/ScanAndGo/Results/")
                .buildUpon()
                .appendQueryParameter("q", searchItemValue.value)
                .apply { viewModel.getEntityNumber()?.let { appendQueryParameter("entity", it) } }
                .build()
                .toString()
    }
}
