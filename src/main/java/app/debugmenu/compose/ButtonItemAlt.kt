/*
 * Draws a button item with horizontal padding and a trailing vertical spacer, matching
 * ButtonItem's layout. Unlike ButtonItem, it passes no onClick argument, so the state's onClick is
 * not forwarded to SwiftlyButton.
 */
package app.debugmenu.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState

@Composable
fun LazyItemScope.ButtonItemAlt(state: SwiftlyButtonViewState) {
    SwiftlyButton(
        state,
        modifier =
            Modifier.padding(
                horizontal = SwiftlySpacing.d,
            ),
    )
    Spacer(modifier = Modifier.height(SwiftlySpacing.c))
}
