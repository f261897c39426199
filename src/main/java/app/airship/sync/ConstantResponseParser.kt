/*
 * Yields the fixed value only for status exactly 200, so 201 or 204 give null; headers and body
 * are ignored.
 */
package app.airship.sync

import com.urbanairship.http.ResponseParser

import java.util.LinkedHashMap

class ConstantResponseParser(val value: String) : ResponseParser<String?> {
    override fun parseResponse(statusCode: Int, headers: Map<String, String>, responseBody: String?): String? =
        if (statusCode == 200) {
            value
        } else {
            null
        }
}
