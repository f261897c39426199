/*
 * Model state for the category list: the loaded taxonomy nodes, a nullable store id, and the
 * framework's shared common state.
 */
package com.caltano.platform.feature.products.presentation.categorylist

import com.caltano.platform.feature.core.taxonomy.model.TaxonomyNode
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.StateCommon

data class CategoryListModelState(
    val productCategories: List<TaxonomyNode>,
    val storeId: String?,
    override val commonState: CommonState
) : StateCommon {
    /**
     * Lets shared framework code swap the common part while keeping categories and store id.
     */
    override fun copyCommon(commonState: CommonState) = copy(commonState = commonState)
}
