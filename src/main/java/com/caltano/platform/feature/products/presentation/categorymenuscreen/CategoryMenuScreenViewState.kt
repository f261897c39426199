/*
 * Defines what the category menu screen renders: the children's common view state plus a
 * screen-level state that carries the top bar.
 */
package com.caltano.platform.feature.products.presentation.categorymenuscreen

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState

public data class CategoryMenuScreenViewState(
    override val commonViewState: CommonViewState,
    override val commonScreenViewState: CommonScreenViewState
) : ScreenViewState<CategoryMenuScreenViewState>
