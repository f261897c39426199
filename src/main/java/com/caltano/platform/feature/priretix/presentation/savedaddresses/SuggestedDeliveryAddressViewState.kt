/*
 * Describes what the suggested-address screen shows: a selectable vertical list of suggestions and
 * a confirm button, alongside the shared common and screen view state.
 */
package com.caltano.platform.feature.priretix.presentation.savedaddresses

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState

/**
 * Unlike the input screen's nullable remove button, confirmAddressButton is non-null, so every
 * instance must supply one.
 */
data class SuggestedDeliveryAddressViewState(
    override val commonViewState: CommonViewState,
    override val commonScreenViewState: CommonScreenViewState,
    val suggestedAddressList: SwiftlyVerticalListViewState.Selection,
    val confirmAddressButton: SwiftlyButtonViewState,
) : ScreenViewState<SuggestedDeliveryAddressViewState>
