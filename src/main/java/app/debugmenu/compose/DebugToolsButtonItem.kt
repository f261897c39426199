/*
 * Debug-menu button item that sends its taps to DebugToolsViewModel as an intent rather than to a
 * handler in the button state. It uses the same horizontal padding and trailing spacer as the
 * other button items.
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
import com.caltano.platform.feature.debugmenu.presentation.DebugToolsIntent
import com.caltano.platform.feature.debugmenu.presentation.DebugToolsViewModel
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState

/**
 * Every tap sends OnCrashApp to the view model, whatever the state shows.
 */
@Composable
fun LazyItemScope.DebugToolsButtonItem(
    state: SwiftlyButtonViewState,
    viewModel: DebugToolsViewModel,
) {
    // The state sets only how the button looks. Its own onClick is never read, so changing it has
    // no effect on what a tap does.
    SwiftlyButton(
        state = state,
        modifier =
            Modifier.padding(
                horizontal = SwiftlySpacing.d,
            ),
        onClick = { viewModel.onIntent(DebugToolsIntent.OnCrashApp) },
    )
    // This spacer gives the vertical gap below the button, because the padding above is horizontal
    // only.
    Spacer(modifier = Modifier.height(SwiftlySpacing.c))
}
