package home.lambdas

import com.caltano.platform.ui.home.HomePageModelState

/**
 * Home state reducer for the shopper's selected store; a null id clears it.
 */
class StoreIdViewState(private val storeId: String?) : (HomePageModelState) -> HomePageModelState {
    override fun invoke(state: HomePageModelState): HomePageModelState = state.copy(selectedStore = storeId)
}
