/*
 * Screen state for a subcategory list: the shared common view state plus an optional tile
 * collection of subcategories that can be null.
 */
package com.caltano.platform.feature.products.presentation.subcategorylist

import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ViewStateCommon
import com.caltano.platform.ui.componentCore.SwiftlyTileCollectionViewState

data class SubcategoryListViewState(
    override val commonViewState: CommonViewState,
    val subcategoriesViewState: SwiftlyTileCollectionViewState?,
) : ViewStateCommon<SubcategoryListViewState>
