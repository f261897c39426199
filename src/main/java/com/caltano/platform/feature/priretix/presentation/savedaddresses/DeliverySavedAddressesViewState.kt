/*
 * Describes what the saved-addresses screen renders. This includes the shared common and screen
 * view state and a selection list of addresses. It also has a confirm button and an empty-state
 * text, and either of these may be null.
 */
package com.caltano.platform.feature.priretix.presentation.savedaddresses

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState

data class DeliverySavedAddressesViewState(
    override val commonViewState: CommonViewState,
    override val commonScreenViewState: CommonScreenViewState,
    val confirmDeliveryAddressButton: SwiftlyButtonViewState?,
    val verticalListViewState: SwiftlyVerticalListViewState.Selection,
    val emptyText: SwiftlyTextViewState?,
) : ScreenViewState<DeliverySavedAddressesViewState>
