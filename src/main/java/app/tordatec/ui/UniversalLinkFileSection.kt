/*
 * Renders the universal-link-file row: a spacer with medium top padding, then
 * UniversalLinkFileContent fed the settings, clipboard manager and view model.
 */
package app.tordatec.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.feature.routinglinktool.AndroidTordaTecToolViewModel
import com.caltano.platform.feature.routinglinktool.TordaTecSettingsState
import com.caltano.platform.feature.routinglinktool.TordaTecToolViewState
import com.caltano.platform.feature.routinglinktool.compose.UniversalLinkFileContent

internal class UniversalLinkFileSection(
    private val settingsState: MutableState<TordaTecSettingsState>,
    private val clipboardManager: ClipboardManager,
    private val viewModel: AndroidTordaTecToolViewModel,
    private val viewState: State<TordaTecToolViewState>
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
        // The Spacer has padding but no size, so the gap equals the top padding.
        Spacer(modifier = Modifier.padding(top = SwiftlySpacing.medium))

        // The settings come from the local settingsState, but the file content is read from the
        // view model's view state, so the displayed file follows viewState even if the two
        // settings copies differ.
        UniversalLinkFileContent(
            state = settingsState.value,
            clipboardManager = clipboardManager,
            viewModel = viewModel,
            fileContent = viewState.value.tordaTecSettingsState.fileContent
        )
    }
}
