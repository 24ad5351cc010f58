package com.cyvalia.uh2.utils

/**
 * value is the text sent as the STATUS analytics property.
 */
enum class AlertDialogStatus(val value: String) {
    SHOW("Show"),
    DISMISS("Dismiss")
}
