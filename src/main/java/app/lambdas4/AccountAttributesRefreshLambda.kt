/*
 * A reducer for the update-account screen that stores the given attribute inputs and enables the
 * update action only when the view model's mapper judges them valid against the account's initial
 * inputs.
 */
package app.lambdas4

import com.caltano.platform.feature.identity.presentation.updateshopperaccount.DefaultUpdateShopperAccountViewModel
import com.caltano.platform.domain.auth.model.ShopperAttributeInput
import com.caltano.platform.feature.identity.presentation.updateshopperaccount.UpdateShopperAccountModelState

class AccountAttributesRefreshLambda(
    val attributes: ArrayList<ShopperAttributeInput>,
    val viewModel: DefaultUpdateShopperAccountViewModel,
) : (UpdateShopperAccountModelState) -> UpdateShopperAccountModelState {
    /**
     * updateEnabled is computed from the same list that is stored as inputs, so the flag always
     * matches the inputs it was checked against.
     */
    override fun invoke(state: UpdateShopperAccountModelState) =
        state.copy(
            inputs = attributes,
            updateEnabled = viewModel.accountAttributesMapper.areInputsValid(
                inputs = attributes,
                initialInputs = viewModel.shopperAccountInputs,
            ),
        )
}
