/*
 * Holds what the screen renders: the shared common and screen view states, the attribute inputs,
 * the save button's view state, the date-picker flag and an optional toast. Unlike the model
 * state, it has no updating, enabled or error fields.
 */
package com.caltano.platform.feature.identity.presentation.updateshopperaccount

import com.caltano.platform.domain.auth.model.ShopperAttributeInput
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.ui.componentCore.InContentAlertViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState

data class UpdateShopperAccountViewState(
    override val commonViewState: CommonViewState,
    override val commonScreenViewState: CommonScreenViewState,
    val inputs: List<ShopperAttributeInput>,
    val saveButtonViewState: SwiftlyButtonViewState,
    val showDatePicker: Boolean,
    val toastAlertViewState: InContentAlertViewState?,
) : ScreenViewState<UpdateShopperAccountViewState>
