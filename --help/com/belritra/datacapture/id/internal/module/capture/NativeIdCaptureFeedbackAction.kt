// Stand-in for the closed capture SDK's native engine: the events an ID capture gives feedback on.
package com.belritra.datacapture.id.internal.module.capture

enum class NativeIdCaptureFeedbackAction { ID_CAPTURED, ID_REJECTED, ID_CAPTURE_TIMEOUT }
