/*
 * Marks a tapped marker's store as selected and looks up its ways to shop among the view model's
 * current stores.
 */
package app.storelocator

import com.caltano.platform.feature.priretix.presentation.map.DefaultStoreLocatorMapViewModel
import com.caltano.platform.feature.priretix.presentation.map.StoreLocatorMapIntent
import com.caltano.platform.feature.priretix.presentation.map.StoreLocatorMapViewModelState
import com.caltano.platform.framework.mvi.LoadState

class MarkerSelectedReducer(
    private val intent: StoreLocatorMapIntent,
    private val viewModel: DefaultStoreLocatorMapViewModel,
) : (StoreLocatorMapViewModelState) -> StoreLocatorMapViewModelState {
    override fun invoke(oldState: StoreLocatorMapViewModelState): StoreLocatorMapViewModelState {
        // Throws ClassCastException for any other intent type, so build this reducer only for
        // marker selections.
        val intent = intent as StoreLocatorMapIntent.OnMapMarkerSelected
        // If the store id isn't found, ways to shop becomes null, and a Failed update state is
        // reset to Loaded while any other load state is kept.
        return oldState.copy(
            selectedStoreId = intent.storeId,
            selectedStoreWaysToShop = viewModel.modelState.stores?.find { it.storeId == intent.storeId }?.waysToShop,
            storeUpdateState = if (oldState.storeUpdateState == LoadState.Failed) LoadState.Loaded else oldState.storeUpdateState
        )
    }

}
