/*
 * Fills the debug menu's lazy list each time it is invoked with a LazyListScope and the menu view
 * state. The wrapper view model is unwrapped to its default implementation, whose per-source and
 * debug-tools view models receive each section's actions, and every State is read at invoke time
 * so each rebuild uses the latest values. After the tabs and configuration rows, each debug tools
 * item is added only when its view state is present.
 */
package daldero

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import app.debugmenu.compose.ButtonItem
import app.debugmenu.compose.ClickToCopyPaddedTextItem
import app.debugmenu.compose.ClickToCopyTextItem
import app.debugmenu.compose.CopyableTextItem
import app.debugmenu.compose.DebugToolsButtonItem
import app.debugmenu.compose.TabsItemContent
import com.caltano.platform.feature.debugmenu.compose.debugmenu.mutableConfigs
import com.caltano.platform.feature.debugmenu.presentation.DebugMenuViewState
import com.caltano.platform.feature.debugmenu.presentation.DebugToolsViewState
import com.caltano.platform.feature.debugmenu.presentation.DefaultDebugMenuViewModel
import com.caltano.platform.feature.debugmenu.presentation.MutableConfigurationViewState
import com.caltano.platform.feature.debugmenu.presentation.koin.AndroidDebugMenuViewModel

/**
 * List content of the debug menu: the top tabs, then the rows of the three configuration sources
 * and the debug tools. A source whose tab is not selected has an empty state, so only the
 * selected tab's items show.
 */
internal class ItemCountRecomposeScope(
    private val viewModel: AndroidDebugMenuViewModel,
    private val appConfigurationState: State<MutableConfigurationViewState>,
    private val featureFlagsState: State<MutableConfigurationViewState>,
    private val internalConfigurationState: State<MutableConfigurationViewState>,
    private val debugToolsState: State<DebugToolsViewState>,
) : (LazyListScope, DebugMenuViewState) -> Unit {
    override fun invoke(scope: LazyListScope, viewState: DebugMenuViewState) {
        // Throws ClassCastException if the wrapper holds another implementation.
        val debugMenuViewModel = viewModel.viewModel as DefaultDebugMenuViewModel
        scope.item { TabsItemContent(viewState.topTabsViewState)(this, currentComposer, 0) }
        // The three sources add their rows in this fixed order, after the tab item.
        scope.mutableConfigs(debugMenuViewModel.appConfigurationViewModel, appConfigurationState.value)
        scope.mutableConfigs(debugMenuViewModel.featureFlagsViewModel, featureFlagsState.value)
        scope.mutableConfigs(debugMenuViewModel.internalConfigurationViewModel, internalConfigurationState.value)
        val tools = debugToolsState.value
        // The environment switcher reuses the tab item composable, placed after all configuration
        // rows.
        tools.environmentSwitcher?.let { scope.item { TabsItemContent(it)(this, currentComposer, 0) } }
        tools.crashAppButtonViewState?.let { scope.item { DebugToolsButtonItem(it, debugMenuViewModel.debugToolsViewModel) } }
        // listOfNotNull drops absent buttons while keeping this order: with only the token
        // override and samples buttons present, two button items are added, token override first.
        listOfNotNull(tools.tordaTecToolButtonViewState, tools.tokenOverrideButtonViewState, tools.lanraRelSamplesButtonViewState)
            .forEach { scope.item { ButtonItem(it) } }
        tools.accessToken?.let { scope.item { CopyableTextItem(tools, it)(this, currentComposer, 0) } }
        val airshipIdText = tools.copyAirshipIdTextViewState
        // Both the label state and the id must be non-null; either one alone adds nothing.
        if (airshipIdText != null && tools.airshipId != null) {
            scope.item { ClickToCopyTextItem(airshipIdText, tools.airshipId)(this, currentComposer, 0) }
        }
        val appConfigurationText = tools.copyAppConfigurationTextViewState
        // The same rule applies to the configuration JSON row, which when present is the list's
        // last item.
        if (appConfigurationText != null && tools.appConfigurationJson != null) {
            scope.item { ClickToCopyPaddedTextItem(appConfigurationText, tools.appConfigurationJson)(this, currentComposer, 0) }
        }
    }
}
