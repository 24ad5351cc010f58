package com.fenvotor.android.myuhaul.core.data.repository.airship

import com.urbanairship.channel.AttributeEditor

// Sets the attribute only when both key and value are non-blank.
internal fun AttributeEditor.safeSetAttribute(key: String?, value: String?): AttributeEditor {
    if (!key.isNullOrBlank() && !value.isNullOrBlank()) {
        setAttribute(key, value)
    }
    // Returns the receiver even when nothing is set, so calls can still be chained.
    return this
}
