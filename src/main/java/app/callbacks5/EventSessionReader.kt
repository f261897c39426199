/*
 * By the constructor index i: 0 and 1 cast and drop their argument, 2 reads the oldest event's
 * session id, 3 rebuilds a platform paragraph style, and any other index hides the landing help
 * carousel.
 */
package app.callbacks5

import androidx.compose.ui.text.EmojiSupportMatch
import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.sqlite.SQLiteConnection
import com.caltano.platform.feature.presentation.age_verification.AgeVerificationLandingModelState
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState
import com.caltano.platform.ui.componentCore.SwiftlyWebViewComponentError

internal class EventSessionReader(
    private val i: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? =
        when (i) {
            0 -> (p1 as String).let { Unit }
            1 -> {
                p1 as SwiftlyWebViewComponentError
                Unit
            }
            2 -> {
                val connection = p1 as SQLiteConnection
                val statement = connection.prepare("SELECT sessionId FROM events ORDER BY id ASC LIMIT 1")
                try {
                    // Returns null both when the events table has no rows and when the first row's
                    // sessionId is SQL NULL.
                    if (statement.step() && !statement.isNull(0)) statement.getText(0) else null
                } finally {
                    // Closed in finally, so the prepared statement is released even when stepping
                    // or reading throws.
                    statement.close()
                }
            }
            3 -> {
                // Rebuilds a PlatformParagraphStyle from the list it was saved as
                val list = p1 as List<Any>
                // A null in either element throws NullPointerException at the !!.
                val booleanValue = (list[0] as Boolean?)!!
                val emojiSupportMatch = (list[1] as EmojiSupportMatch?)!!
                PlatformParagraphStyle(emojiSupportMatch = emojiSupportMatch, includeFontPadding = booleanValue)
            }
            else -> (p1 as AgeVerificationLandingModelState).copy(showHelpCarousel = false)
        }
}
