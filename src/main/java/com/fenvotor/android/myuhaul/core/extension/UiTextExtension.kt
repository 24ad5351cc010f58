package com.fenvotor.android.myuhaul.core.extension

import com.fenvotor.android.myuhaul.core.utils.UiText

/** Wraps a message from the server as display text. */
fun String.toUiText(): UiText = UiText.DynamicString(this)
