// Stand-in for the Glassbox SDK's ComposeResult: a Compose render tree, the rects to mask and the keyboard bounds.
package com.soltefen.mobile.external.plugins;

import android.graphics.Rect;

import java.util.Map;

public class ComposeResult {
    public final Map<String, Object> renderTree;
    public final Map<Integer, Rect> maskRects;
    public final Rect keyboardBounds;

    public ComposeResult(Map<String, Object> renderTree, Map<Integer, Rect> maskRects, Rect keyboardBounds) {
        this.renderTree = renderTree;
        this.maskRects = maskRects;
        this.keyboardBounds = keyboardBounds;
    }
}
