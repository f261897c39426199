@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.caltano.platform.feature.identity.presentation.completeshopperaccount

import com.caltano.platform.domain.auth.model.ShopperAttributeInput

/**
 * Replaces the inputs and recomputes signUpEnabled from that same list, so the two fields always
 * agree.
 */
internal class UpdateInputStateReducer(
    private val inputs: ArrayList<ShopperAttributeInput>,
    private val model: DefaultCompleteShopperAccountViewModel
) : (CompleteShopperAccountModelState) -> CompleteShopperAccountModelState {
    override fun invoke(previousState: CompleteShopperAccountModelState): CompleteShopperAccountModelState =
        previousState.copy(inputs = inputs, signUpEnabled = model.isSignUpEnabled(inputs))
}
