package app.phone

import com.urbanairship.automation.audiencecheck.AdditionalAudienceCheckApiClient.Result
import com.urbanairship.http.ResponseParser
import com.urbanairship.json.JsonValue

/**
 * The part split out of PhoneHintHandler: a copy of the response parser of Airship's additional
 * audience check client, whose result the Airship stand-in doesn't have. Left out of the build.
 */
class AudienceCheckParserPiece : ResponseParser<Result?> {

    override fun parseResponse(
        status: Int,
        headers: Map<String, String>,
        responseBody: String?,
    ): Result? {
        // Only a 2xx status with a non-null body is parsed; any other status or a missing body
        // yields null.
        return if (status in 200..299 && responseBody != null) {
            JsonValue.parseString(responseBody)
                ?.let { Result.fromJson(it) }
        } else null
    }
}
