/*
 * This factory builds the category preview's first model state, before any arguments or data are
 * present.
 */
package com.caltano.platform.feature.products.presentation.categorypreview

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ModelStateFactory

/**
 * Every field starts empty: a blank id and name, a count of zero with the count hidden, and no ad
 * placement or cards. The store and the share strategy start as null. As a result, anything
 * rendered from this state before the view model is attached shows nothing.
 */
public class CategoryPreviewModelStateFactory : ModelStateFactory<CategoryPreviewModelState> {
    /** Empty until onAttached copies the arguments in and the first load reports the count. */
    override fun initialModelState(): CategoryPreviewModelState = CategoryPreviewModelState(
        commonState = CommonState(),
        childrenViewState = CommonViewState(),
        categoryId = "",
        categoryName = "",
        showProductsCount = false,
        productsTotalCount = 0,
        adPlacementViewState = null,
        vProductCardViewStates = emptyList(),
        storeId = null,
        productShareStrategy = null,
    )
}
