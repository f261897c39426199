/*
 * Parses HTTP responses into an audience-check Result, logs failures reported through
 * OnFailureListener, and adjusts corner sizes by passing the CornerSizeUnaryOperator role on to
 * SizeLimiter.
 */
package app.phone

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.ClampedCornerSize
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel.CornerSizeUnaryOperator
import com.caltano.platform.util.logger
import com.urbanairship.automation.audiencecheck.AdditionalAudienceCheckApiClient.Result
import com.urbanairship.http.ResponseParser
import com.urbanairship.json.JsonValue

/**
 * One object fills three separate callback roles. The corner-size operator is not written here but
 * forwarded to the private SizeLimiter singleton.
 */
class PhoneHintHandler : ResponseParser<Result?>,
    OnFailureListener,
    CornerSizeUnaryOperator by SizeLimiter {

    override fun onFailure(exception: Exception) {
        logger.e { "Phone number hint failed " + exception }
    }

    override fun parseResponse(
        status: Int,
        headers: Map<String, String>,
        responseBody: String?,
    ): Result? {
        // Only a 2xx status with a non-null body is parsed. A 404, or a 200 with a null body,
        // yields null instead of a parse attempt.
        return if (status in 200..299 && responseBody != null) {
            JsonValue.parseString(responseBody)
                ?.let { Result.fromJson(it) }
        } else null
    }
}

private object SizeLimiter : CornerSizeUnaryOperator {
    // Only absolute sizes are clamped; every other corner size is returned unchanged.
    override fun apply(cornerSize: CornerSize): CornerSize =
        if (cornerSize is AbsoluteCornerSize) ClampedCornerSize(cornerSize.cornerSize) else cornerSize
}
