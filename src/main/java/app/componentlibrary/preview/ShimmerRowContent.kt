package app.componentlibrary.preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Renders [content] for the last of [items] inside a box indented by the arrangement's spacing.
 * Nothing is rendered when [items] is empty.
 *
 * @param items the items whose last entry is passed to [content].
 * @param spacing the arrangement whose spacing is used as the start padding.
 * @param content the content rendered for the item.
 */
class ShimmerRowContent(
    val items: List<Any>,
    val spacing: Arrangement.Horizontal,
    val content: @Composable (Any) -> Unit,
) {

    @Composable
    operator fun invoke() {
        // With no items nothing renders, which also keeps last() from throwing.
        if (items.isNotEmpty()) {
            // Only the last item is shown, indented by the arrangement's spacing.
            Box(Modifier.padding(start = spacing.spacing)) {
                content(items.last())
            }
        }
    }
}
