package com.cyvalia.userinterface.hybrid.data

import com.cyvalia.userinterface.jsonParser

/**
 * Throws if this string is not valid JSON or has no "url" key.
 */
fun String.toHybridUrl(): HybridUrl {
	return jsonParser.decodeFromString(this)
}
