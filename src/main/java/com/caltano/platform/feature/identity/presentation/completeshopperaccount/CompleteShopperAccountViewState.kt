/*
 * Carries what the complete-shopper-account screen renders: the attribute inputs, a toast, three
 * button view states, the date-picker flag and an optional skip error, plus the common and screen
 * view states that ScreenViewState requires.
 */
package com.caltano.platform.feature.identity.presentation.completeshopperaccount

import com.caltano.platform.domain.auth.model.ShopperAttributeInput
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.ui.componentCore.InContentAlertViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState

/**
 * Implements ScreenViewState with its own type as the type argument; the skip alert field is typed
 * as InContentAlertViewState.Error, so it holds only that case or null.
 */
data class CompleteShopperAccountViewState(
    override val commonViewState: CommonViewState,
    override val commonScreenViewState: CommonScreenViewState,
    val toastAlertViewState: InContentAlertViewState?,
    val inputs: List<ShopperAttributeInput>,
    val rewardsTermsButtonViewState: SwiftlyButtonViewState,
    val termsOfUseButtonViewState: SwiftlyButtonViewState,
    val signUpButtonViewState: SwiftlyButtonViewState,
    val showDatePicker: Boolean,
    val showSkipError: InContentAlertViewState.Error?,
) : ScreenViewState<CompleteShopperAccountViewState>
