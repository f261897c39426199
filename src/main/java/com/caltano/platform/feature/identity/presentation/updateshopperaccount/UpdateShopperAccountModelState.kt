/*
 * Holds the screen's model state: the attribute inputs, flags for an update in progress, for
 * whether updating is enabled and for showing the date picker, plus an optional generic sign-up
 * error and toast.
 */
package com.caltano.platform.feature.identity.presentation.updateshopperaccount

import com.caltano.platform.domain.auth.model.ShopperAttributeInput
import com.caltano.platform.feature.identity.presentation.completeshopperaccount.CompleteShopperAccountSignUpError
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.StateCommon
import com.caltano.platform.ui.componentCore.InContentAlertViewState

data class UpdateShopperAccountModelState(
    override val commonState: CommonState,
    val inputs: List<ShopperAttributeInput>,
    val isUpdating: Boolean,
    val updateEnabled: Boolean,
    // Always null; still part of equality, hashing and toString
    val updateError: Nothing? = null,
    val showDatePicker: Boolean,
    val signUpError: CompleteShopperAccountSignUpError.Generic?,
    val toastAlertViewState: InContentAlertViewState?,
) : StateCommon {

    /**
     * Uses the data-class copy, so only commonState is replaced and every other field keeps its
     * value.
     */
    override fun copyCommon(commonState: CommonState): StateCommon = copy(commonState = commonState)
}
