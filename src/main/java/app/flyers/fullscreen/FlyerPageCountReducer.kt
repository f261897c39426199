/*
 * State reducer that returns a copy of the previous fullscreen flyer state with pageNumber set to
 * the given count, keeping every other field.
 */
package app.flyers.fullscreen

import com.caltano.platform.flyers.presentation.fullscreen.FullscreenFlyerModelState

class FlyerPageCountReducer(private val pageCount: Int) :
    (FullscreenFlyerModelState) -> FullscreenFlyerModelState {

    override fun invoke(prevState: FullscreenFlyerModelState): FullscreenFlyerModelState {
        return prevState.copy(pageNumber = pageCount)
    }
}
