/*
 * Holds the working state of a category preview: the shared common and children view state,
 * category details, product count, ad placement, product cards, store and sharing strategy.
 * copyCommon lets generic code swap the shared parts without knowing the other fields. The
 * generated equals compares only the ten constructor values, while hashCode and toString are
 * written by hand to include the two fixed body values as well.
 */
package com.caltano.platform.feature.products.presentation.categorypreview

import com.caltano.platform.framework.batcher.ShareStrategy
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.CompositeStateCommon
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState
import com.caltano.platform.ui.componentCore.SwiftlyVProductCardViewState

public data class CategoryPreviewModelState(
    override val commonState: CommonState,
    override val childrenViewState: CommonViewState,
    val categoryId: String,
    val categoryName: String,
    val showProductsCount: Boolean,
    val productsTotalCount: Int,
    val adPlacementViewState: SwiftlyAdPlacementViewState?,
    val vProductCardViewStates: List<SwiftlyVProductCardViewState>,
    val storeId: String?,
    val productShareStrategy: ShareStrategy?,
) : CompositeStateCommon {
    // Fixed values; they are part of hashCode and toString but not of equals.
    val adCategoryId: String? = null
    val placementId: String = ""

    /**
     * Builds a new instance through copy, so every other constructor value carries over and the
     * body values take their fixed initializers again.
     */
    override fun copyCommon(common: CommonState, childrenViewState: CommonViewState) =
        copy(commonState = common, childrenViewState = childrenViewState)

    override fun hashCode(): Int {
        var result = commonState.hashCode()
        result = result * 31 + childrenViewState.hashCode()
        result = result * 31 + categoryId.hashCode()
        result = result * 31 + categoryName.hashCode()
        // adCategoryId is always null, so this step adds 0 and only the multiply by 31 changes the
        // total.
        result = result * 31 + (adCategoryId?.hashCode() ?: 0)
        result = result * 31 + placementId.hashCode()
        result = result * 31 + showProductsCount.hashCode()
        // An Int is its own hash, so the count is added directly; for example, a count of 3 adds 3
        // after the multiply.
        result = result * 31 + productsTotalCount
        result = result * 31 + (adPlacementViewState?.hashCode() ?: 0)
        result = result * 31 + vProductCardViewStates.hashCode()
        result = result * 31 + (storeId?.hashCode() ?: 0)
        result = result * 31 + (productShareStrategy?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CategoryPreviewModelState(" +
            "commonState=$commonState, " +
            "childrenViewState=$childrenViewState, " +
            "categoryId=$categoryId, " +
            "categoryName=$categoryName, " +
            "adCategoryId=$adCategoryId, " +
            "placementId=$placementId, " +
            "showProductsCount=$showProductsCount, " +
            "productsTotalCount=$productsTotalCount, " +
            "adPlacementViewState=$adPlacementViewState, " +
            "vProductCardViewStates=$vProductCardViewStates, " +
            "storeId=$storeId, " +
            "productShareStrategy=$productShareStrategy)"
    }
}
