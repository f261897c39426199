/*
 * Chooses by the constructor index i: 0 drops a String argument, 1 is a predicate that is true for
 * annotations that are not paragraph styles, and any other index makes a navigation argument a
 * string type.
 */
package app.callbacks5

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState

internal class NavArgumentConfigurer(
    private val i: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? =
        when (i) {
            0 -> (p1 as String).let { Unit }
            1 -> (p1 as AnnotatedString.Annotation) !is ParagraphStyle
            else -> {
                val builder = p1 as NavArgumentBuilder
                builder.type = NavType.StringType
                Unit
            }
        }
}
