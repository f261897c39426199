/*
 * Holds the top-categories screen state: a list of category ids, a list of taxonomy nodes, an
 * optional store id, and the shared common state.
 */
package com.caltano.platform.feature.products.presentation.topcategories

import com.caltano.platform.feature.core.taxonomy.model.TaxonomyNode
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.StateCommon

data class TopCategoriesModelState(
    val categoryIds: List<String>,
    val topCategories: List<TaxonomyNode>,
    val storeId: String?,
    override val commonState: CommonState,
) : StateCommon {
    /**
     * Returns a copy with only the common state replaced; the other three fields keep their
     * values.
     */
    override fun copyCommon(commonState: CommonState): TopCategoriesModelState = copy(commonState = commonState)
}
