/*
 * Replaces the email error in the magic-link login state with the common error text, read from the
 * view model's string provider each time the reducer runs, and keeps every other field.
 */
package zaltalin

import com.caltano.platform.feature.identity.presentation.firebasemagiclinklogin.DefaultFirebaseMagicLinkLoginViewModel
import com.caltano.platform.feature.identity.presentation.firebasemagiclinklogin.FirebaseMagicLinkLoginViewModelState
import com.caltano.platform.resources.Strings

internal class CommonErrorReducer(private val viewModel: DefaultFirebaseMagicLinkLoginViewModel) :
    (FirebaseMagicLinkLoginViewModelState) -> FirebaseMagicLinkLoginViewModelState {
    override fun invoke(state: FirebaseMagicLinkLoginViewModelState): FirebaseMagicLinkLoginViewModelState = state.copy(
        emailError = with(viewModel.viewModelDependencies.stringProvider) {
            string(Strings.common_error)
        },
    )
}
