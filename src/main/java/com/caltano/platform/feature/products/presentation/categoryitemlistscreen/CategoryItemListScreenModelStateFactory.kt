package com.caltano.platform.feature.products.presentation.categoryitemlistscreen

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ModelStateFactory

/**
 * The screen starts with no category; onAttached fills in the category from its arguments.
 */
public class CategoryItemListScreenModelStateFactory : ModelStateFactory<CategoryItemListScreenModelState> {
    override fun initialModelState(): CategoryItemListScreenModelState =
        CategoryItemListScreenModelState(
            commonState = CommonState(),
            childrenViewState = CommonViewState(),
            categoryName = "",
            categoryId = "",
        )
}
