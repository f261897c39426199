/*
 * Lays out a spacer and one row of three equally weighted buttons for the link held in linkState.
 * Each onClick is a remembered handler object cast to a function type. The handlers receive the
 * MutableState objects themselves rather than their current strings, plus the clipboard or URI
 * service they need.
 */
package app.tordatec.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidUriHandler
import androidx.compose.ui.platform.ClipboardManager
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState

/**
 * An extension of LazyItemScope, so it is emitted as the content of a lazy list item.
 */
@Composable
fun LazyItemScope.LinkButtonsItem(
    clipboardManager: ClipboardManager,
    uriHandler: AndroidUriHandler,
    linkState: MutableState<String>,
    urlState: MutableState<String>,
) {
    // Vertical gap of the row spacing token placed above the button row.
    Spacer(Modifier.height(SwiftlySpacing.rowSpacing))
    // SpaceBetween has no visible effect here because the weighted buttons share all of the row's
    // width.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only this button uses the Primary style; the other two are Secondary.
        SwiftlyButton(
            state = SwiftlyButtonViewState(
                content = SwiftlyButtonContent.Text("Generate Link"),
                style = SwiftlyButtonStyle.Primary,
                state = SwiftlyButtonState.Active,
                height = SwiftlyButtonHeight.Tall,
            ),
            onClick = remember {
                // remember has no keys here, so this handler is created once and keeps the first
                // linkState and urlState it saw while this call site stays in the composition.
                SyncUrlStateOnClick(linkState, urlState) as () -> Unit
            },
            modifier = Modifier.weight(0.33f),
        )
        SwiftlyButton(
            state = SwiftlyButtonViewState(
                content = SwiftlyButtonContent.Text("Copy Link"),
                style = SwiftlyButtonStyle.Secondary,
                state = SwiftlyButtonState.Active,
                height = SwiftlyButtonHeight.Tall,
            ),
            onClick = remember(clipboardManager) {
                // Rebuilt only when clipboardManager changes; linkState is captured at that
                // moment.
                CopyTextToClipboardOnClick(
                    clipboardManager,
                    linkState,
                ) as () -> Unit
            },
            modifier = Modifier.weight(0.33f),
        )
        SwiftlyButton(
            state = SwiftlyButtonViewState(
                content = SwiftlyButtonContent.Text("Open Link"),
                style = SwiftlyButtonStyle.Secondary,
                state = SwiftlyButtonState.Active,
                height = SwiftlyButtonHeight.Tall,
            ),
            onClick = remember(uriHandler) {
                // Keyed on uriHandler alone, so a new handler instance yields a new
                // OpenUriOnClick, with linkState captured at the same time.
                OpenUriOnClick(
                    linkState,
                    uriHandler,
                ) as () -> Unit
            },
            modifier = Modifier.weight(0.33f),
        )
    }
}
