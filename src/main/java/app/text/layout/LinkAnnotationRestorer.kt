/*
 * Restores a saved url link annotation from a list that holds the url string and an optional saved
 * styles value.
 */
package app.text.layout

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SaversKt
import androidx.compose.ui.text.TextLinkStyles

internal class LinkAnnotationRestorer : (Any?) -> Any? {
    override fun invoke(other: Any?): Any? {
        // Throws a cast exception if the saved value is not a list.
        other as List<*>
        return LinkAnnotation.Url(
            url = other[0] as String,
            // Both false and null stand for missing styles
            styles = other[1]?.takeIf { it != false }?.let(SaversKt.j.b::invoke) as TextLinkStyles?,
        )
    }
}
