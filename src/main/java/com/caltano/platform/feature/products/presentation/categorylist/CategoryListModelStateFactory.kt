package com.caltano.platform.feature.products.presentation.categorylist

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.ModelStateFactory

class CategoryListModelStateFactory : ModelStateFactory<CategoryListModelState> {
    /** No categories and no store until the home store arrives and the menu loads. */
    override fun initialModelState(): CategoryListModelState = CategoryListModelState(
        productCategories = emptyList(),
        storeId = null,
        commonState = CommonState(),
    )

    companion object {
        val instance = CategoryListModelStateFactory()
    }
}
