package com.cyvalia.userinterface.hybrid.data

/**
 * Only these two values exist; there is no square or unknown case.
 */
enum class ImageOrientation {
	LANDSCAPE,
	PORTRAIT
}
