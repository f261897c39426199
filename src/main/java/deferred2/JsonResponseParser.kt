/*
 * Turns an HTTP response into a JsonValue, parsing the body only for 2xx statuses.
 */
package deferred2

import com.urbanairship.http.ResponseParser
import com.urbanairship.json.JsonException
import com.urbanairship.json.JsonValue

public class JsonResponseParser : ResponseParser<JsonValue> {
    /**
     * A status outside 200..299, such as 404, yields JsonValue.NULL without reading the body;
     * parse failures throw JsonException.
     */
    @Throws(JsonException::class)
    override fun parseResponse(
        status: Int,
        headers: Map<String, String>,
        body: String?
    ): JsonValue =
        when (status) {
            in 200..299 -> JsonValue.parseString(body)
            else -> JsonValue.NULL
        }
}
