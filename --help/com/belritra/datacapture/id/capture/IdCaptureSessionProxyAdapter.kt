package com.belritra.datacapture.id.capture

import com.belritra.datacapture.id.data.CapturedId
import com.belritra.datacapture.id.data.LocalizedOnlyId
import com.belritra.datacapture.id.data.RejectedId
import com.belritra.datacapture.id.internal.module.capture.NativeIdCaptureSession
import com.belritra.datacapture.id.internal.sdk.IdNativeTypeFactory
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

class IdCaptureSessionProxyAdapter(
    private val _NativeIdCaptureSession: NativeIdCaptureSession,
    internal val proxyCache: ProxyCache = globalProxyCache,
) : IdCaptureSessionProxy {

    /**
     * Every member forwards directly to the native session.
     */
    override fun toJson(): String = _NativeIdCaptureSession.`toJson`()

    override val frameSequenceId: Long
        get() = _NativeIdCaptureSession.`getFrameSeqIdAndroid`()

    /**
     * A null from the native getter stays null. Only non-null results are converted with
     * `IdNativeTypeFactory`, and this happens again on every read.
     */
    override val newlyCapturedId: CapturedId?
        get() = _NativeIdCaptureSession.`getCapturedId`()
            ?.let { IdNativeTypeFactory.convert(it) }

    override val newlyLocalizedOnlyId: LocalizedOnlyId?
        get() = _NativeIdCaptureSession.`getLocalizedOnlyId`()
            ?.let { IdNativeTypeFactory.convert(it) }

    /**
     * Same null rule as above: conversion happens only when the native getter returns a value.
     */
    override val newlyRejectedId: RejectedId?
        get() = _NativeIdCaptureSession.`getNewlyRejectedId`()
            ?.let { IdNativeTypeFactory.convert(it) }
}
