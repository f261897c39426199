/*
 * Builds the state shown after a failed sign-up: a generic sign-up error plus an error toast whose
 * text comes from the view model's string provider.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di6

import com.caltano.platform.feature.identity.presentation.completeshopperaccount.CompleteShopperAccountModelState
import com.caltano.platform.feature.identity.presentation.completeshopperaccount.CompleteShopperAccountSignUpError
import com.caltano.platform.feature.identity.presentation.completeshopperaccount.DefaultCompleteShopperAccountViewModel
import com.caltano.platform.resources.Strings
import com.caltano.platform.ui.componentCore.InContentAlertViewState

internal class SignUpErrorLambda(
    val viewModel: DefaultCompleteShopperAccountViewModel,
    val fallbackMessage: String?,
) : (Any) -> Any {
    override fun invoke(state: Any): Any {
        state as CompleteShopperAccountModelState

        // The title is always the common error string. The subtitle uses fallbackMessage when it
        // is non-null, so a null message gives a toast whose title and subtitle are the same text.
        return state.copy(
            signUpError = CompleteShopperAccountSignUpError.Generic,
            toastAlertViewState = InContentAlertViewState.Error(
                title = viewModel.viewModelDependencies.stringProvider.string(Strings.common_error),
                subtitle = fallbackMessage ?: viewModel.viewModelDependencies.stringProvider.string(Strings.common_error),
            ),
        )
    }
}
