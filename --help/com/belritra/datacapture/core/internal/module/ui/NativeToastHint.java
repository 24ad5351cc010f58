// Stand-in for the closed capture SDK's native engine: a toast hint shown over the camera view, its
// style and the style of hints in general.
package com.belritra.datacapture.core.internal.module.ui;

public final class NativeToastHint {
    private final NativeToastHintStyle style;
    private final String text;
    private final String tag;

    private NativeToastHint(NativeToastHintStyle style, String text, String tag) {
        this.style = style;
        this.text = text;
        this.tag = tag;
    }

    public static NativeToastHint create(NativeToastHintStyle style, String text, String tag) {
        return new NativeToastHint(style, text, tag);
    }

    public NativeHintStyle getHintStyle() { return style.getHintStyle(); }
    public String getText() { return text; }
    public String getTag() { return tag; }
}
