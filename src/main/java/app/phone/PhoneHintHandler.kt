package app.phone

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.ClampedCornerSize
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel.CornerSizeUnaryOperator
import com.caltano.platform.util.logger

/**
 * Combines a response parser, a task failure listener and a corner-size operator; the corner-size
 * part is handed entirely to SizeLimiter.
 * The response parser, a piece of Airship's audience check client, stands in AudienceCheckParserPiece,
 * out of the build.
 */
class PhoneHintHandler :
    OnFailureListener,
    CornerSizeUnaryOperator by SizeLimiter {

    /**
     * The failure is only logged; nothing is returned or retried here.
     */
    override fun onFailure(exception: Exception) {
        logger.e { "Phone number hint failed " + exception }
    }
}

private object SizeLimiter : CornerSizeUnaryOperator {
    // Only absolute sizes are clamped; every other corner size is returned unchanged.
    override fun apply(cornerSize: CornerSize): CornerSize =
        if (cornerSize is AbsoluteCornerSize) ClampedCornerSize(cornerSize.cornerSize) else cornerSize
}
