// Stand-in for the closed capture SDK: the proxy contract IdCaptureOverlay delegates to
// IdCaptureOverlayProxyAdapter (Java, so Kotlin reads its getter/setter pairs as properties).
package com.belritra.datacapture.id.ui.overlay;

import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay;
import com.belritra.datacapture.core.ui.style.Brush;
import com.belritra.datacapture.id.internal.module.ui.NativeIdCaptureOverlay;
import com.belritra.datacapture.id.ui.IdLayoutLineStyle;
import com.belritra.datacapture.id.ui.IdLayoutStyle;
import com.belritra.datacapture.id.ui.TextHintPosition;

public interface IdCaptureOverlayProxy {
    NativeDataCaptureOverlay _dataCaptureOverlayImpl();
    NativeIdCaptureOverlay _impl();
    Brush getCapturedBrush();
    void setCapturedBrush(Brush brush);
    IdLayoutLineStyle getIdLayoutLineStyle();
    void setIdLayoutLineStyle(IdLayoutLineStyle style);
    IdLayoutStyle getIdLayoutStyle();
    void setIdLayoutStyle(IdLayoutStyle style);
    Brush getLocalizedBrush();
    void setLocalizedBrush(Brush brush);
    Brush getRejectedBrush();
    void setRejectedBrush(Brush brush);
    boolean getShowTextHints();
    void setShowTextHints(boolean show);
    TextHintPosition getTextHintPosition();
    void setTextHintPosition(TextHintPosition position);
    void setBackSideTextHint(String text);
    void setFrontSideTextHint(String text);
}
