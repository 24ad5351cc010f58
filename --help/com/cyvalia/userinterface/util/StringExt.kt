package com.cyvalia.userinterface.util

import com.google.common.net.InternetDomainName

import java.net.URL
import java.util.Objects

/**
 * An extension function for [String]s to obtain their domain.
 *
 * @param onError An optional function to provide exception feedback
 * while obtaining the domain. For error purposes only.
 */
fun String.getDomain(onError: (Exception) -> Unit = {}): String? = try {
	// Preprocess the link string
	val name = if (
		this.startsWith("http://")
		|| this.startsWith("https://")
	) this else "https://$this"

	// Get the domain name
	InternetDomainName.from(
		Objects.requireNonNull(URL(name).host)
	).topPrivateDomain().toString()
} catch (e: Exception) {
	// Any failure, such as a malformed URL, a null host or a parse error, is printed, passed to
	// onError, and turns into null.
	e.printStackTrace()
	onError(e)
	null
}

/**
 * toOriginalUrl removes these prefixes wherever they appear, not only at the start.
 */
private val googleViewer = "https://docs.google.com/viewerng/viewer?url="
/**
 * Only a case-sensitive ".pdf" ending gets this prefix, so "x.PDF" or "x.pdf?a=1" stay unchanged.
 */
private val googlePdfLoader = "https://docs.google.com/gview?embedded=true&url="

/**
 * An extension function to prefix a String (URL) with [googlePdfLoader] if it ends with ".pdf"
 */
fun String.toLoadableUrl() =
	if (this.endsWith(".pdf")) googlePdfLoader + this
	else this

/**
 * An extension function to remove [googlePdfLoader] and [googleViewer] from a URL.
 * If neither are available, nothing will happen to the URL.
 */
fun String.toOriginalUrl() =
	replace(googlePdfLoader, "")
		.replace(googleViewer, "")
