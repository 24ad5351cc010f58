package com.cyvalia.mobileapi.common

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMessageBuilder

/**
 * A request to [path], relative to the client's default URL, carrying the customer's [cookie] when
 * one is given. The HTTP method is set by the client call that sends it.
 */
fun createRequestBuilder(path: String, cookie: String? = null): HttpRequestBuilder =
    HttpRequestBuilder().apply {
        url(path)
        cookie?.let { setCookie(it) }
    }

/**
 * [cookie] is the whole Cookie header value handed out at sign-in.
 */
fun HttpMessageBuilder.setCookie(cookie: String) = header(HttpHeaders.Cookie, cookie)
