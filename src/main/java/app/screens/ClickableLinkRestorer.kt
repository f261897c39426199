/*
 * Holds two unrelated one-argument lambdas chosen by kind. Kind 0 makes a navigation argument a
 * nullable string, and any other kind rebuilds a clickable link annotation from its saved list
 * form.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.screens

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextLinkStylesSaver
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class ClickableLinkRestorer(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            (p1 as NavArgumentBuilder).apply { type = NavType.StringType; nullable = true }
            Unit
        }
        // Restores a LinkAnnotation.Clickable saved as [tag, styles]; saved styles of false or null mean none.
        else -> @Suppress("DEPRECATION") run {
            val list = p1 as java.util.List<Any?>
            // A missing or null tag at index 0 throws here, so saved data must hold a string
            // there.
            var tag = (list.get(0) as String?)!!
            var savedStyles = list.get(1)
            val stylesSaver = TextLinkStylesSaver
            val styles = if (savedStyles == null || savedStyles == false) null else stylesSaver.restore(savedStyles)
            LinkAnnotation.Clickable(tag, styles, null)
        }
    }
}
