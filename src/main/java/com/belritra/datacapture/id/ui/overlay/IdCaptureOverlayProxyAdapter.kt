/*
 * Adapts a native ID capture overlay to the IdCaptureOverlayProxy interface by forwarding every
 * property read and write to it. Brush values cross the boundary through
 * CoreNativeTypeFactory.convert in both directions. Layout styles, the text hint flag and
 * position, and the hint strings pass through unchanged. The generic overlay view of the native
 * object is fetched once at construction and reused afterwards.
 */
package com.belritra.datacapture.id.ui.overlay

import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory
import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay
import com.belritra.datacapture.core.ui.style.Brush
import com.belritra.datacapture.id.internal.module.ui.NativeIdCaptureOverlay
import com.belritra.datacapture.id.ui.IdLayoutLineStyle
import com.belritra.datacapture.id.ui.IdLayoutStyle
import com.belritra.datacapture.id.ui.TextHintPosition
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.getGlobalProxyCache

internal class IdCaptureOverlayProxyAdapter(
    private val _NativeIdCaptureOverlay: NativeIdCaptureOverlay,
    internal val proxyCache: ProxyCache = getGlobalProxyCache()
) : IdCaptureOverlayProxy {

    /**
     * Fetched once when the adapter is built, so _dataCaptureOverlayImpl hands back the same
     * object on every call instead of asking the native overlay again.
     */
    private val dataCaptureOverlay: NativeDataCaptureOverlay =
        _NativeIdCaptureOverlay.asDataCaptureOverlay()

    override fun _dataCaptureOverlayImpl(): NativeDataCaptureOverlay =
        dataCaptureOverlay

    override fun _impl(): NativeIdCaptureOverlay =
        _NativeIdCaptureOverlay

    /**
     * The native brush is converted into the public Brush type on each read, so callers receive a
     * converted value rather than the native object.
     */
    override fun getCapturedBrush(): Brush =
        CoreNativeTypeFactory.convert(_NativeIdCaptureOverlay.getCapturedBrush())

    /**
     * The brush is converted to native form before it is stored; the localized and rejected brush
     * setters below follow the same pattern.
     */
    override fun setCapturedBrush(brush: Brush) =
        _NativeIdCaptureOverlay.setCapturedBrush(CoreNativeTypeFactory.convert(brush))

    override fun getIdLayoutLineStyle(): IdLayoutLineStyle =
        _NativeIdCaptureOverlay.getIdLayoutLineStyle()

    override fun setIdLayoutLineStyle(style: IdLayoutLineStyle) =
        _NativeIdCaptureOverlay.setIdLayoutLineStyle(style)

    override fun getIdLayoutStyle(): IdLayoutStyle =
        _NativeIdCaptureOverlay.getIdLayoutStyle()

    override fun setIdLayoutStyle(style: IdLayoutStyle) =
        _NativeIdCaptureOverlay.setIdLayoutStyle(style)

    override fun getLocalizedBrush(): Brush =
        CoreNativeTypeFactory.convert(_NativeIdCaptureOverlay.getLocalizedBrush())

    override fun setLocalizedBrush(brush: Brush) =
        _NativeIdCaptureOverlay.setLocalizedBrush(CoreNativeTypeFactory.convert(brush))

    override fun getRejectedBrush(): Brush =
        CoreNativeTypeFactory.convert(_NativeIdCaptureOverlay.getRejectedBrush())

    override fun setRejectedBrush(brush: Brush) =
        _NativeIdCaptureOverlay.setRejectedBrush(CoreNativeTypeFactory.convert(brush))

    override fun getShowTextHints(): Boolean =
        _NativeIdCaptureOverlay.getShowTextHints()

    override fun setShowTextHints(show: Boolean) =
        _NativeIdCaptureOverlay.setShowTextHints(show)

    override fun getTextHintPosition(): TextHintPosition =
        _NativeIdCaptureOverlay.getTextHintPosition()

    override fun setTextHintPosition(position: TextHintPosition) =
        _NativeIdCaptureOverlay.setTextHintPosition(position)

    /**
     * The hint string is forwarded as given, with no conversion or checks in this adapter.
     */
    override fun setBackSideTextHint(text: String) =
        _NativeIdCaptureOverlay.setBackSideTextHint(text)

    override fun setFrontSideTextHint(text: String) =
        _NativeIdCaptureOverlay.setFrontSideTextHint(text)
}
