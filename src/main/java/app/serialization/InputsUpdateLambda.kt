/*
 * A reducer for the update-account model state. It returns a copy of the given state with inputs
 * replaced by the list captured at construction.
 */
package app.serialization

import com.caltano.platform.domain.auth.model.ShopperAttributeInput
import com.caltano.platform.feature.identity.presentation.updateshopperaccount.DefaultUpdateShopperAccountViewModel
import com.caltano.platform.feature.identity.presentation.updateshopperaccount.UpdateShopperAccountModelState

/**
 * The state update that puts the account-filled inputs into the update-account form.
 */
class InputsUpdateLambda(
    private val kind: Int,
    private val inputs: List<ShopperAttributeInput>,
    private val viewModel: DefaultUpdateShopperAccountViewModel,
) : (UpdateShopperAccountModelState) -> UpdateShopperAccountModelState {
    /**
     * copy keeps every other field of the state. kind and viewModel are not read here.
     */
    override fun invoke(state: UpdateShopperAccountModelState): UpdateShopperAccountModelState =
        state.copy(inputs = inputs)
}
