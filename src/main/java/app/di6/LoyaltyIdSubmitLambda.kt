/*
 * Handles submitted shopper attribute inputs for the complete-account view model. If any input
 * carries the manual-loyalty-ID attribute, it logs an event; it then folds the inputs into the
 * view model's state, using the held shopper account.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di6

import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.domain.auth.model.ShopperAttributeInput
import com.caltano.platform.domain.auth.model.ShopperAttributeInput.InputShopperAttribute
import com.caltano.platform.feature.identity.presentation.completeshopperaccount.DefaultCompleteShopperAccountViewModel
import com.caltano.platform.framework.log.LoyaltyIdManual

internal class LoyaltyIdSubmitLambda(
    val viewModel: DefaultCompleteShopperAccountViewModel,
    val shopperAccount: ShopperAccount,
) : (Any) -> Unit {
    override fun invoke(inputs: Any) {
        inputs as List<ShopperAttributeInput>

        // The any call stops at the first match, so the event is logged at most once per call. An
        // empty list logs nothing but still prefills the state.
        if (
            inputs.any {
                it.shopperAttribute == InputShopperAttribute.MANUAL_LOYALTY_ID
            }
        ) {
            viewModel.viewModelDependencies.logger.logEvent(LoyaltyIdManual.instance)
        }

        viewModel.updateState {
            DefaultCompleteShopperAccountViewModel.prefillAccountInputs(
                inputs,
                viewModel,
                shopperAccount,
                this,
            )
        }
    }
}
