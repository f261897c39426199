/*
 * Screen state for interactive content, pairing shared common state with featured horizontal and
 * vertical list states.
 */
package com.caltano.platform.feature.products.presentation.api.viewmodel

import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ViewStateCommon
import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState

/**
 * shouldShowHorizontalList is the only field without a default, so it must always be given, and
 * both list states start as null.
 */
public data class InteractiveContentViewState(
    override val commonViewState: CommonViewState = CommonViewState(),
    val shouldShowHorizontalList: Boolean,
    val horizontalListViewState: SwiftlyHorizontalListViewState.Featured?=null,
    val verticalListViewState: SwiftlyVerticalListViewState.Featured?=null,
) : ViewStateCommon<InteractiveContentViewState>
