package com.cyvalia.userinterface.hybrid.data

import com.cyvalia.userinterface.jsonParser

/**
 * Decoding throws if the string is not valid JSON or lacks any of the three fields.
 */
fun String.toHybridWebFlow(): HybridWebFlow {
	return jsonParser.decodeFromString(this)
}
