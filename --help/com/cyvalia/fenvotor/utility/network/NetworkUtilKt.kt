@file:JvmName("NetworkUtilKt")

package com.cyvalia.fenvotor.utility.network

import android.net.Uri
import java.util.Locale

/**
 * Exact host match only; entries must already be lowercase, and a null host never matches.
 */
inline fun List<String>.isWhitelisted(uri: Uri) = contains(uri.host?.lowercase(Locale.ROOT))
