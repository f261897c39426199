/*
 * Returns a copy of the flyer screen state with the captured tab index and tab content set
 * together in one copy, so the two selected-tab fields always change as a pair.
 */
package app.flyers3

import com.caltano.platform.flyers.presentation.details.SelectedTabContent
import com.caltano.platform.flyers.presentation.details.SwiftlyFlyerScreenModelState

private class SwiftlyFlyerTabUpdater(
    private val tabIndex: Int,
    private val tabContent: SelectedTabContent,
) : (SwiftlyFlyerScreenModelState) -> SwiftlyFlyerScreenModelState {
    override fun invoke(state: SwiftlyFlyerScreenModelState): SwiftlyFlyerScreenModelState =
        state.copy(selectedTabIndex = tabIndex, selectedTabContent = tabContent)
}
