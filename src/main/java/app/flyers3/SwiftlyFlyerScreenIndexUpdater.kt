/*
 * Returns a copy of the flyer screen state with its page index set to the captured tab index.
 */
package app.flyers3

import com.caltano.platform.flyers.presentation.details.SwiftlyFlyerScreenModelState

private class SwiftlyFlyerScreenIndexUpdater(
    private val tabIndex: Int,
) : (SwiftlyFlyerScreenModelState) -> SwiftlyFlyerScreenModelState {
    override fun invoke(currentState: SwiftlyFlyerScreenModelState) = currentState
        .copy(pageIndex = tabIndex)
}
