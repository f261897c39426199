/*
 * Holds what a category preview draws: the common view state, the category id and a horizontal
 * list narrowed to its Products variant, all compared by value.
 */
package com.caltano.platform.feature.products.presentation.categorypreview

import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ViewStateCommon
import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState

public data class CategoryPreviewViewState(
    override val commonViewState: CommonViewState,
    val categoryId: String,
    val horizontalListViewState: SwiftlyHorizontalListViewState.Products,
) : ViewStateCommon<CategoryPreviewViewState>
