/*
 * Turns an HTTP response into a RemoteDataApiClient.Result. The Last-Modified header goes through
 * the injected infoParser to build a single RemoteDataInfo. Each entry in the body's payloads
 * array becomes a RemoteDataPayload that carries that same info. A malformed entry stops the whole
 * parse with a JsonException, so no partial result is returned.
 */
package remotedata

import com.urbanairship.http.ResponseParser
import com.urbanairship.json.JsonException
import com.urbanairship.json.JsonMap
import com.urbanairship.json.JsonValue
import com.urbanairship.json.optionalField
import com.urbanairship.json.requireField
import com.urbanairship.remotedata.RemoteDataApiClient
import com.urbanairship.remotedata.RemoteDataInfo
import com.urbanairship.remotedata.RemoteDataPayload
import com.urbanairship.util.DateUtils

/**
 * Remote data response parser.
 */
class RemoteDataResponseParser(
    private val infoParser: (String?) -> RemoteDataInfo,
    // Captured by the parser but not read.
    client: RemoteDataApiClient,
) : ResponseParser<RemoteDataApiClient.Result> {

    override fun parseResponse(
        status: Int,
        responseHeaders: Map<String, String?>,
        body: String?,
    ): RemoteDataApiClient.Result? {
        // Any status other than 200 yields null, and neither the headers nor the body are read.
        if (status != 200) {
            return null
        }

        val lastModified = responseHeaders["Last-Modified"]
        // The header may be absent, so infoParser receives null in that case.
        val remoteDataInfo = infoParser(lastModified)

        val payloads = mutableListOf<RemoteDataPayload>()
        // A null body still produces a result, with the info and an empty payload set.
        if (body != null) {
            val payloadJsons = JsonValue.parseString(body)
                .optMap()
                .opt("payloads")
                .optList()
            for (jsonValue in payloadJsons) {
                // Each type and timestamp field is required, so an entry that is not an object, or
                // lacks either field, throws.
                val jsonMap = jsonValue.requireMap()
                val type = jsonMap.requireField<String>("type")
                val timestampString = jsonMap.requireField<String>("timestamp")

                val timestamp = try {
                    DateUtils.parseIso8601(timestampString)
                } catch (ex: java.lang.Exception) {
                    // Date parsing failures are rethrown as JsonException, so callers handle only
                    // that one failure type.
                    throw JsonException("Invalid timestamp $timestampString", ex)
                }

                // A missing data field becomes an empty map.
                val data = jsonMap.optionalField<JsonMap>("data") ?: JsonMap.EMPTY_MAP

                payloads.add(RemoteDataPayload(type, timestamp, data, remoteDataInfo))
            }
        }

        return RemoteDataApiClient.Result(remoteDataInfo, payloads.toSet())
    }
}
