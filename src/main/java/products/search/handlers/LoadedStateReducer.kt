package products.search.handlers

import com.caltano.platform.feature.products.presentation.search.SearchModelState
import com.caltano.platform.framework.mvi.LoadState

class LoadedStateReducer(
    private val items: List<Any?>,
    private val exhausted: Boolean,
    private val refreshing: Boolean,
    private val valueFilters: List<Any?>,
    private val selectedOptions: List<Any?>,
    private val facets: Map<Any?, Any?>,
    private val appliedFilters: Map<Any?, Any?>
) : (SearchModelState) -> SearchModelState {
    /**
     * resultNotFound holds only when exhausted and refreshing are both false. For example,
     * exhausted=false and refreshing=true give resultNotFound=false, hasCouponResults=true and
     * hasProductResults=false. showResults is the item count.
     */
    override fun invoke(currentState: SearchModelState): SearchModelState = currentState.copy(
        commonState = currentState.commonState.copy(dataLoadState = LoadState.Loaded),
        resultNotFound = !exhausted && !refreshing,
        hasCouponResults = refreshing,
        hasProductResults = exhausted,
        showResults = items.size,
        searchCompleted = true,
        valueFilters = valueFilters,
        selectedOptions = selectedOptions,
        facets = facets,
        appliedFilters = appliedFilters
    )
}
