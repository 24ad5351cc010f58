// Stand-in for the closed capture SDK: camera property values passed through CameraSettings.
package com.belritra.datacapture.core.internal.module.source

enum class NativeNoiseReduction { FAST }

enum class NativePreferredFrameRateRange { HIGHEST_WIDEST }
