/*
 * Holds the category, the optional home store id and the loaded subcategory nodes, alongside the
 * shared common state.
 */
package com.caltano.platform.feature.products.presentation.subcategorylist

import com.caltano.platform.feature.core.taxonomy.model.TaxonomyNode
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.StateCommon

/**
 * define the state of your mvi
 */
data class SubcategoryListModelState(
    val categoryId: String,
    val storeId: String?,
    val subcategories: List<TaxonomyNode>,
    override val commonState: CommonState
) : StateCommon {
    /**
     * Lets shared code swap only commonState while keeping the other fields unchanged.
     */
    override fun copyCommon(commonState: CommonState): SubcategoryListModelState = copy(commonState = commonState)
}
