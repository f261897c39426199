/*
 * Renders a single primary button in a lazy list item that hands the tool's view model and the
 * shared settings state to GenerateAllLinksOnClick. A spacer of item spacing sits above the row.
 * The button has no weight or width modifier, so it keeps its own size at the row's start.
 */
package app.tordatec.ui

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
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.feature.routinglinktool.AndroidTordaTecToolViewModel
import com.caltano.platform.feature.routinglinktool.TordaTecSettingsState
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState

/**
 * Internal, so only this module can place it, and it must be called within a LazyItemScope.
 */
@Composable
internal fun LazyItemScope.ViewAllLinksItem(
    viewModel: AndroidTordaTecToolViewModel,
    settingsState: MutableState<TordaTecSettingsState>,
) {
    Spacer(Modifier.height(SwiftlySpacing.itemSpacing))
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SwiftlyButton(
            state = SwiftlyButtonViewState(
                content = SwiftlyButtonContent.Text("View All RoutingLinks"),
                style = SwiftlyButtonStyle.Primary,
                state = SwiftlyButtonState.Active,
                height = SwiftlyButtonHeight.Tall,
            ),
            onClick = remember(viewModel) {
                // remember is keyed on viewModel only, so settingsState is the instance seen when
                // the handler was first built for that view model.
                GenerateAllLinksOnClick(viewModel, settingsState) as () -> Unit
            },
        )
    }
}
