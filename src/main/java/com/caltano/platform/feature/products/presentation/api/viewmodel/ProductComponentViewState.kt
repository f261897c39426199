/*
 * Generic screen state for a product component, holding common state and an ArrayList of item view
 * states of one ViewState subtype T.
 */
package com.caltano.platform.feature.products.presentation.api.viewmodel

import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ViewStateCommon
import com.caltano.platform.ui.componentCore.ViewState

public data class ProductComponentViewState<T: ViewState>(
    override val commonViewState: CommonViewState,
    val productComponentViewStates: ArrayList<T>
) : ViewStateCommon<ProductComponentViewState<T>>
