// Stand-in for the closed capture SDK's native engine: how a hint is drawn, and a toast's style.
package com.belritra.datacapture.core.internal.module.ui

data class NativeHintStyle(val textColor: Int, val backgroundColor: Int, val textSize: Float)

class NativeToastHintStyle(val hintStyle: NativeHintStyle)
