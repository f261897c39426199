/*
 * State reducer that returns a copy of the previous fullscreen flyer state with pageNumber set to
 * the given index, leaving all other fields unchanged.
 */
package app.flyers.fullscreen

import com.caltano.platform.flyers.presentation.fullscreen.FullscreenFlyerModelState

class FlyerPageIndexReducer(private val pageIndex: Int) :
    (FullscreenFlyerModelState) -> FullscreenFlyerModelState {

    override fun invoke(prevState: FullscreenFlyerModelState): FullscreenFlyerModelState {
        return prevState.copy(pageNumber = pageIndex)
    }
}
