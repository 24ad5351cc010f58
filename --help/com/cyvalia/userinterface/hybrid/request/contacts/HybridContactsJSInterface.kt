package com.cyvalia.userinterface.hybrid.request.contacts

import android.webkit.JavascriptInterface

/**
 * Page JavaScript calls these methods, passing requests as raw JSON text.
 */
interface HybridContactsJSInterface {

    @JavascriptInterface
    fun getContact(json: String)

    @JavascriptInterface
    fun getContactCallback(json: String, callback: String?)
}
