// Stand-in for the closed capture SDK's native engine: the ID overlay state the engine draws from.
// Nothing is drawn here; the values are only kept.
package com.belritra.datacapture.id.internal.module.ui;

import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeBrush;
import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay;
import com.belritra.datacapture.id.internal.module.capture.NativeIdCapture;
import com.belritra.datacapture.id.ui.IdLayoutLineStyle;
import com.belritra.datacapture.id.ui.IdLayoutStyle;
import com.belritra.datacapture.id.ui.TextHintPosition;

public final class NativeIdCaptureOverlay implements NativeDataCaptureOverlay {
    private final NativeIdCapture mode;
    private NativeBrush capturedBrush = new NativeBrush(0x3328D380, 0xFF28D380, 1f);
    private NativeBrush localizedBrush = new NativeBrush(0x33FFFFFF, 0xFFFFFFFF, 1f);
    private NativeBrush rejectedBrush = new NativeBrush(0x33FA4446, 0xFFFA4446, 1f);
    private IdLayoutStyle idLayoutStyle = IdLayoutStyle.ROUNDED;
    private IdLayoutLineStyle idLayoutLineStyle = IdLayoutLineStyle.LIGHT;
    private TextHintPosition textHintPosition = TextHintPosition.ABOVE_VIEWFINDER;
    private boolean showTextHints = true;
    private String frontSideTextHint = "";
    private String backSideTextHint = "";

    private NativeIdCaptureOverlay(NativeIdCapture mode) { this.mode = mode; }

    public static NativeIdCaptureOverlay create(NativeIdCapture mode) { return new NativeIdCaptureOverlay(mode); }

    public NativeDataCaptureOverlay asDataCaptureOverlay() { return this; }

    public NativeBrush getCapturedBrush() { return capturedBrush; }
    public void setCapturedBrush(NativeBrush value) { capturedBrush = value; }
    public NativeBrush getLocalizedBrush() { return localizedBrush; }
    public void setLocalizedBrush(NativeBrush value) { localizedBrush = value; }
    public NativeBrush getRejectedBrush() { return rejectedBrush; }
    public void setRejectedBrush(NativeBrush value) { rejectedBrush = value; }
    public IdLayoutStyle getIdLayoutStyle() { return idLayoutStyle; }
    public void setIdLayoutStyle(IdLayoutStyle value) { idLayoutStyle = value; }
    public IdLayoutLineStyle getIdLayoutLineStyle() { return idLayoutLineStyle; }
    public void setIdLayoutLineStyle(IdLayoutLineStyle value) { idLayoutLineStyle = value; }
    public TextHintPosition getTextHintPosition() { return textHintPosition; }
    public void setTextHintPosition(TextHintPosition value) { textHintPosition = value; }
    public boolean getShowTextHints() { return showTextHints; }
    public void setShowTextHints(boolean value) { showTextHints = value; }
    public void setFrontSideTextHint(String text) { frontSideTextHint = text; }
    public void setBackSideTextHint(String text) { backSideTextHint = text; }
}
