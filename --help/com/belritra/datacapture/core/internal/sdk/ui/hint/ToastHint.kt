package com.belritra.datacapture.core.internal.sdk.ui.hint

import com.belritra.datacapture.core.internal.module.ui.NativeHintStyle
import com.belritra.datacapture.core.internal.module.ui.NativeToastHint
import com.belritra.datacapture.core.internal.module.ui.NativeToastHintStyle

/**
 * Inline value class, so it has no wrapper object at runtime and equality is that of the wrapped
 * NativeToastHint.
 */
@JvmInline
public value class ToastHint(public val native: NativeToastHint) {

    // A hint without a tag is created with an empty tag.
    public constructor(
        style: NativeToastHintStyle,
        text: String,
    ) : this(
        NativeToastHint.create(
            style,
            text,
            ""
        )
    )

    public constructor(
        style: NativeToastHintStyle,
        text: String,
        tag: String,
    ) : this(
        NativeToastHint.create(
            style,
            text,
            tag
        )
    )

    /**
     * Read from the native hint on every access; nothing is cached here.
     */
    public val hintStyle: NativeHintStyle
        get() = native.hintStyle

    public val text: String
        get() = native.text
}
