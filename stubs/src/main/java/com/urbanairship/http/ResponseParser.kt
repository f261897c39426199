// Stand-in for Airship's response parser (com.urbanairship.http): see ../Airship.kt. The app's
// parsers implement it; nothing here sends a request.
package com.urbanairship.http

fun interface ResponseParser<T> {
    fun parseResponse(status: Int, headers: Map<String, String>, responseBody: String?): T
}
