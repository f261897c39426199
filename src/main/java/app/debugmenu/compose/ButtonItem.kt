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

/**
 * Button padded only horizontally; the trailing Spacer supplies the vertical gap below it. A tap
 * runs the state's onClick.
 */
@Composable
fun LazyItemScope.ButtonItem(state: SwiftlyButtonViewState) {
    SwiftlyButton(
        state,
        modifier =
            Modifier.padding(
                horizontal = SwiftlySpacing.d,
            ),
        onClick = state.onClick ?: {},
    )
    Spacer(modifier = Modifier.height(SwiftlySpacing.c))
}
