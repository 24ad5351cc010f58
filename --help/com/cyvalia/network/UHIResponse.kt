package com.cyvalia.network

/**
 * A generic class to hold a reference to a successful response body and the
 * status code of the response.
 *
 * @param T The type representing a successful API response.
 * @property body The deserialized response body of a successful response.
 * @property statusCode The status code of the response. It can either be 2xx (success) or another code for partial content, etc.
 * @property headers The response headers.
 */
class UHIResponse<T>(
    val body: T,
    val statusCode: Int,
    val isSuccessful: Boolean, // server responded with 2xx
    val headers: Map<String, List<String>>
){
    companion object {
        @JvmStatic
        fun success(): UHIResponse<String> = UHIResponse("Success", 200, true, emptyMap())
    }
}
