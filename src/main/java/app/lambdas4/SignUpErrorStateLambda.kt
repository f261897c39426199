/*
 * A reducer that puts the update-account state into a generic sign-up error and shows an error
 * alert titled with the common error string. The subtitle is the given message, or that same
 * string when the message is null.
 */
package app.lambdas4

import com.caltano.platform.feature.identity.presentation.completeshopperaccount.CompleteShopperAccountSignUpError
import com.caltano.platform.feature.identity.presentation.updateshopperaccount.DefaultUpdateShopperAccountViewModel
import com.caltano.platform.feature.identity.presentation.updateshopperaccount.UpdateShopperAccountModelState
import com.caltano.platform.resources.Strings
import com.caltano.platform.ui.componentCore.InContentAlertViewState

class SignUpErrorStateLambda(
    val viewModel: DefaultUpdateShopperAccountViewModel,
    val message: String?,
) : (UpdateShopperAccountModelState) -> UpdateShopperAccountModelState {
    /**
     * Only signUpError and toastAlertViewState change. With a null message, title and subtitle are
     * the same text; a non-null message is used as is, even if blank.
     */
    override fun invoke(state: UpdateShopperAccountModelState) =
        state.copy(
            signUpError = CompleteShopperAccountSignUpError.Generic,
            toastAlertViewState = InContentAlertViewState.Error(
                title = viewModel.viewModelDependencies.stringProvider.string(Strings.common_error),
                subtitle = message ?: viewModel.viewModelDependencies.stringProvider.string(Strings.common_error),
            ),
        )
}
