/*
 * Extracts channel_id from the body of any 2xx response, and returns null for every other status.
 */
package app.airship.sync

import com.urbanairship.http.ResponseParser
import com.urbanairship.json.JsonValue

import java.util.LinkedHashMap

class ChannelIdParser : ResponseParser<String?> {
    override fun parseResponse(statusCode: Int, headers: Map<String, String>, responseBody: String?): String? =
        if (statusCode / 100 == 2) {
            // Runs for 200 through 299 (201 / 100 is 2); a missing or non-string channel_id makes
            // requireString throw.
            JsonValue.parseString(responseBody).optMap().opt("channel_id").requireString()
        } else {
            null
        }
}
