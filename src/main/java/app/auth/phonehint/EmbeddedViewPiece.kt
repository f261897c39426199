package app.auth.phonehint

import com.urbanairship.embedded.AirshipEmbeddedView

/**
 * The branch split out of ActionRunner (mode 2): a copy of a lambda inside Airship's embedded view,
 * whose internals the Airship stand-in doesn't have. Left out of the build.
 */
class EmbeddedViewPiece(
    private val target: Any?,
    private val mode: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (mode) {
            2 -> return AirshipEmbeddedView.a(target as AirshipEmbeddedView)
            else -> return null
        }
    }
}
