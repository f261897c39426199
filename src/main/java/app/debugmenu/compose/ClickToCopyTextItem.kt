/*
 * Renders one lazy-list row as clickable text that runs a URL copy action bound to copyText.
 * invoke builds the composable content as a lambda and passes it, with the caller's composer, to
 * JavaComposeBridge for drawing.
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
 * Lazy list item showing a text padded at the top; clicking it copies [copyText]
 * to the clipboard.
 */
class ClickToCopyTextItem(
    private val textState: SwiftlyTextViewState,
    private val copyText: String
) : Function3<LazyItemScope, Composer?, Int, Unit> {
    override fun invoke(item: LazyItemScope, composer: Composer?, changed: Int) {
        // This row has the mirror-image spacing of the padded variant: sectionSpacing on top and
        // itemSpacing on the other three sides, so the larger gap sits above the row.
        val content: @Composable () -> Unit = {
        val clipboardManager = LocalClipboardManager.current
        val textModifier = Modifier
            .padding(
                start = SwiftlySpacing.itemSpacing,
                top = SwiftlySpacing.sectionSpacing,
                end = SwiftlySpacing.itemSpacing,
                bottom = SwiftlySpacing.itemSpacing
            )
        val onClick = remember(clipboardManager, copyText) {
            // Remembered against the clipboard manager and copyText, so recomposition reuses the
            // same click action until either of them changes.
            CopyUrlToClipboardAction(clipboardManager, copyText)
        }
        SwiftlyText(
            viewState = textState,
            modifier = textModifier.clickable(onClick = onClick)
        )
    }
        // A null composer makes the !! throw NullPointerException before any content is drawn.
        JavaComposeBridge.invoke(content, composer!!, 1)
    }
}
