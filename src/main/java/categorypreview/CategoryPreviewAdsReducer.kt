/*
 * Copies the ad placement view state from the captured AdsViewState into a
 * CategoryPreviewModelState, leaving every other field of the state as it was.
 */
package categorypreview

import com.caltano.platform.feature.products.presentation.categorypreview.CategoryPreviewModelState
import com.caltano.platform.presentation.ads.AdsViewState

class CategoryPreviewAdsReducer(private val adsState: AdsViewState) :
    (CategoryPreviewModelState) -> CategoryPreviewModelState {
    override fun invoke(state: CategoryPreviewModelState): CategoryPreviewModelState = state.copy(
        adPlacementViewState = adsState.swiftlyAdPlacementViewState,
    )
}
