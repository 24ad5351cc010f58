// Stand-in for the closed capture SDK: turns the ID engine's native objects into public ones.
package com.belritra.datacapture.id.internal.sdk

import com.belritra.datacapture.id.capture.IdCaptureException
import com.belritra.datacapture.id.data.CapturedId
import com.belritra.datacapture.id.data.LocalizedOnlyId
import com.belritra.datacapture.id.data.RejectedId
import com.belritra.datacapture.id.internal.module.NativeIdCaptureBackendError
import com.belritra.datacapture.id.internal.module.data.NativeCapturedId
import com.belritra.datacapture.id.internal.module.data.NativeLocalizedOnlyId
import com.belritra.datacapture.id.internal.module.data.NativeRejectedId

object IdNativeTypeFactory {
    fun convert(error: NativeIdCaptureBackendError): Throwable =
        IdCaptureException(IdCaptureException.Kind.valueOf(error.type.name), error.message)

    fun convert(capturedId: NativeCapturedId): CapturedId = CapturedId.forNativeImpl(capturedId)

    fun convert(localizedOnlyId: NativeLocalizedOnlyId): LocalizedOnlyId = LocalizedOnlyId.forNativeImpl(localizedOnlyId)

    fun convert(rejectedId: NativeRejectedId): RejectedId = RejectedId.forNativeImpl(rejectedId)
}
