/*
 * Renders one lazy-list row as clickable text whose click runs a copy action bound to copyText.
 * invoke puts the composable content in a lambda and hands it, with the caller's composer, to
 * JavaComposeBridge, so the text is drawn inside the composition that invoked the row.
 */
package app.debugmenu.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.framework.compose.JavaComposeBridge
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState

/**
 * Lazy list item showing a text padded at the bottom; clicking it copies [copyText]
 * to the clipboard.
 */
class ClickToCopyPaddedTextItem(
    private val textState: SwiftlyTextViewState,
    private val copyText: String
) : Function3<LazyItemScope, Composer?, Int, Unit> {
    override fun invoke(item: LazyItemScope, composer: Composer?, changed: Int) {
        // Start, top and end padding are itemSpacing, but the bottom is sectionSpacing, which
        // leaves the larger gap below this row.
        val content: @Composable () -> Unit = {
        val clipboardManager = LocalClipboardManager.current
        val textModifier = Modifier
            .padding(
                start = SwiftlySpacing.itemSpacing,
                top = SwiftlySpacing.itemSpacing,
                end = SwiftlySpacing.itemSpacing,
                bottom = SwiftlySpacing.sectionSpacing
            )
        val onClick = remember(clipboardManager, copyText) {
            // Keying remember on the clipboard manager and copyText keeps one action instance
            // across recompositions and builds a new one only when either key changes.
            CopyTextToClipboardAction(clipboardManager, copyText)
        }
        SwiftlyText(
            viewState = textState,
            modifier = textModifier.clickable(onClick = onClick)
        )
    }
        // composer must not be null here, or the !! throws NullPointerException.
        JavaComposeBridge.invoke(content, composer!!, 1)
    }
}
