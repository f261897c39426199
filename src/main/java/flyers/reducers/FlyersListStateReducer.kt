/*
 * Builds the flyers list model state from the screen arguments: it picks which store's flyers to
 * show and copies the preview token and back-button setting across.
 */
package flyers.reducers

import com.caltano.platform.flyers.presentation.list.DefaultFlyersListViewModel
import com.caltano.platform.flyers.presentation.list.FlyersListArguments
import com.caltano.platform.flyers.presentation.list.FlyersListModelState

internal class FlyersListStateReducer(
    private val arguments: FlyersListArguments,
    private val viewModel: DefaultFlyersListViewModel
) : (FlyersListModelState) -> FlyersListModelState {
    /**
     * A store id in the arguments wins and marks the view as store-specific. Without one, the
     * user's home store id from the view model is used, and if that is also absent selectedStoreId
     * ends up null.
     */
    override fun invoke(
        modelState: FlyersListModelState
    ) : FlyersListModelState =
        modelState.copy(
            isViewingFlyersFromSpecificStore = (arguments.storeId != null),
            selectedStoreId = arguments.storeId
                ?: viewModel.userHomeStoreInteractor.userHomeStore?.storeId,
            previewToken = arguments.previewToken,
            backButtonEnabled = arguments.backButtonEnabled,
        )
}
