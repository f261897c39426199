package app.componentlibrary.preview

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Fills a RowScope content slot without composing anything.
 */
internal class ButtonRowContent(
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(
        p1: RowScope,
    ) {
        // The button row has no content of its own.
    }
}
