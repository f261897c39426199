/*
 * Describes everything the no-loyalty-card screen renders: shared view and screen state plus one
 * prepared component state per element, covering the image, two headlines, a subtitle, the store
 * address and two buttons. As a data class it compares by value, so two states built from the same
 * inputs are equal.
 */
package com.caltano.platform.feature.identity.presentation.noloyaltycard

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.ui.componentCore.SwiftlyAddressItemViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyFullWidthImageViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState

public data class NoLoyaltyCardViewState(
    override val commonViewState: CommonViewState,
    override val commonScreenViewState: CommonScreenViewState,
    val image: SwiftlyFullWidthImageViewState,
    val continueWithoutAccountTitle: SwiftlyHeadlineViewState.Simple,
    val continueWithoutAccountSubtitle: SwiftlyTextViewState,
    val getAPhysicalCardTitle: SwiftlyHeadlineViewState.Simple,
    val storeAddress: SwiftlyAddressItemViewState,
    val aboutLoyaltyButton: SwiftlyButtonViewState,
    val continueButton: SwiftlyButtonViewState,
) : ScreenViewState<NoLoyaltyCardViewState>
