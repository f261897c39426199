/*
 * Reducer applied when search results arrive. It sets the common load state to Loaded, shows the
 * results, and stores the result counts, flags, value filters and both score maps that it was
 * given.
 */
package products.search.handlers

import com.caltano.platform.feature.products.presentation.search.Flag
import com.caltano.platform.feature.products.presentation.search.SearchModelState
import com.caltano.platform.feature.products.presentation.search.ValueFilter
import com.caltano.platform.framework.mvi.LoadState

/**
 * Only the size of coupons is read, so its element type does not matter here. Flags, valueFilters
 * and the score maps replace the state's values outright and are not merged with them.
 */
class LoadedStateReducer(
    private val coupons: List<Any?>,
    private val hasProducts: Boolean,
    private val hasCoupons: Boolean,
    private val flags: List<Flag>,
    private val valueFilters: List<ValueFilter>,
    private val productScoreById: Map<String, Float>,
    private val couponScoreById: Map<String, Float>
) : (SearchModelState) -> SearchModelState {
    /**
     * resultNotFound holds only when hasProducts and hasCoupons are both false. For example,
     * hasProducts=false and hasCoupons=true give resultNotFound=false, hasCouponResults=true and
     * hasProductResults=false. couponResultQuantity is the coupon count.
     */
    override fun invoke(currentState: SearchModelState): SearchModelState = currentState.copy(
        commonState = currentState.commonState.copy(dataLoadState = LoadState.Loaded),
        resultNotFound = !hasProducts && !hasCoupons,
        hasCouponResults = hasCoupons,
        hasProductResults = hasProducts,
        couponResultQuantity = coupons.size,
        showResults = true,
        flags = flags,
        valueFilters = valueFilters,
        productSearchScoreById = productScoreById,
        couponSearchScoreById = couponScoreById
    )
}
