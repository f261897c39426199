/*
 * Clears the flyers from a flyers list model state by returning a copy with flyers set to null,
 * keeping every other field.
 */
package flyers.reducers

import com.caltano.platform.flyers.presentation.list.FlyersListModelState

internal class FlyersListResetReducer : (FlyersListModelState) -> FlyersListModelState {
    override fun invoke(
        modelState: FlyersListModelState
    ) : FlyersListModelState =
        modelState.copy(
            flyers = null,
        )
}
