/*
 * View state for the category list screen: the common view state plus a category grid that the
 * view model sets to null outside loading and loaded states.
 */
package com.caltano.platform.feature.products.presentation.categorylist

import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ViewStateCommon
import com.caltano.platform.ui.componentCore.SwiftlyCategoryGridViewState

data class CategoryListViewState(
    override val commonViewState: CommonViewState,
    val categoryGridViewState: SwiftlyCategoryGridViewState?,
) : ViewStateCommon<CategoryListViewState>
