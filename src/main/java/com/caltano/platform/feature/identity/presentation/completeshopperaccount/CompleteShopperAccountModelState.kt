/*
 * Holds the complete-shopper-account screen's model state: attribute inputs, sign-up progress and
 * error, date-picker and anonymous-setup flags, the skip failure reason and a toast alert.
 * copyCommon lets shared code swap in a new common state while every other field keeps its value.
 */
package com.caltano.platform.feature.identity.presentation.completeshopperaccount

import com.caltano.platform.domain.auth.UnauthenticatedReason
import com.caltano.platform.domain.auth.model.ShopperAttributeInput
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.StateCommon
import com.caltano.platform.ui.componentCore.InContentAlertViewState

data class CompleteShopperAccountModelState(
    override val commonState: CommonState,
    val inputs: List<ShopperAttributeInput>,
    val isSigningUp: Boolean,
    val signUpEnabled: Boolean,
    val signUpError: CompleteShopperAccountSignUpError.Generic?,
    val showDatePicker: Boolean,
    val skipFailedWithUnauthenticatedReason: UnauthenticatedReason?,
    val isSettingUpAnonymous: Boolean,
    val toastAlertViewState: InContentAlertViewState?,
    /** Set once the account is signed up. */
    val isSignUpComplete: Boolean = false,
) : StateCommon {
    /**
     * Returns Any, so the interface's declared return type is Any; the data class copy builds a
     * new instance and leaves this one unchanged.
     */
    override fun copyCommon(commonState: CommonState): Any {
        return copy(commonState = commonState)
    }
}
