/*
 * Holds what the top-categories screen renders: the shared common view state and a tile collection
 * view state, which may be null.
 */
package com.caltano.platform.feature.products.presentation.topcategories

import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ViewStateCommon
import com.caltano.platform.ui.componentCore.SwiftlyTileCollectionViewState

public data class TopCategoriesViewState(
    override val commonViewState: CommonViewState,
    public val topCategoriesViewState: SwiftlyTileCollectionViewState?,
) : ViewStateCommon<TopCategoriesViewState>
