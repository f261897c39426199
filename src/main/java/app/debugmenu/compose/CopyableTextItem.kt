/*
 * Renders one lazy-list row labelled with the access-token copy label from the debug tools view
 * state; clicking it runs a copy action bound to copyText. The label style and padding are built
 * inside the composable lambda, and invoke passes that lambda with the caller's composer to
 * JavaComposeBridge. Unlike the other copy rows, it takes its text and style from
 * DebugToolsViewState and the theme instead of a prepared text view state.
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
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.feature.debugmenu.presentation.DebugToolsViewState
import com.caltano.platform.framework.compose.JavaComposeBridge

/**
 * Lazy list item showing the copy access token label; clicking it copies [copyText]
 * to the clipboard.
 */
class CopyableTextItem(
    private val viewState: DebugToolsViewState,
    private val copyText: String
) : Function3<LazyItemScope, Composer?, Int, Unit> {
    override fun invoke(item: LazyItemScope, composer: Composer?, changed: Int) {
        // The text colour comes from LocalSwiftlyColors at composition time, so the label follows
        // whichever colour scheme is provided above this row.
        val content: @Composable () -> Unit = {
        val clipboardManager = LocalClipboardManager.current
        val textStyle = SwiftlyTextStyle(
            typography = SwiftlyTypography.BodyRegular,
            color = LocalSwiftlyColors.current.layoutOnSurface,
        )
        val textModifier = Modifier
            .padding(
                start = SwiftlySpacing.itemSpacing,
                top = SwiftlySpacing.sectionSpacing,
                end = SwiftlySpacing.itemSpacing,
                bottom = SwiftlySpacing.itemSpacing
            )
        val onClick = remember(clipboardManager, copyText) {
            // remember returns the same action until the clipboard manager or copyText changes.
            CopyDebugTextAction(clipboardManager, copyText)
        }
        SwiftlyText(
            text = viewState.copyAccessTokenLabel,
            modifier = textModifier.clickable(onClick = onClick),
            style = textStyle
        )
    }
        // composer must be non-null; the !! throws NullPointerException otherwise.
        JavaComposeBridge.invoke(content, composer!!, 1)
    }
}
