// Stand-in for the closed capture SDK's native engine: a feedback the engine emits on an event.
package com.belritra.datacapture.core.internal.sdk.capture

abstract class NativeFeedback {
    abstract fun emit()
}
