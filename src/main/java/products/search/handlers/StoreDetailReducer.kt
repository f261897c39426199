package products.search.handlers

import com.caltano.platform.domain.store.model.StoreDetailV2
import com.caltano.platform.feature.products.presentation.search.SearchModelState

class StoreDetailReducer(private val storeDetail: StoreDetailV2?) : (SearchModelState) -> SearchModelState {
    /**
     * With a null storeDetail, storeId becomes null and isStoreEcommEnabled becomes false.
     */
    override fun invoke(state: SearchModelState): SearchModelState = state.copy(
        storeId = storeDetail?.storeId,
        isStoreEcommEnabled = storeDetail?.hasOnlineWaysToShop ?: false
    )
}
