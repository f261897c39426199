package app.screens4

import com.caltano.platform.feature.identity.presentation.signinwithphone.AndroidSignInWithPhoneViewModel
import com.caltano.platform.feature.identity.presentation.signinwithphone.SignInWithPhoneIntent
import com.caltano.platform.framework.ui.navigation.sso.SsoScreenType

/**
 * The phone sign-in screen's SSO callback: the chosen SSO type goes to the view model as an
 * OnSsoSignInPressed intent. kind is the case index its caller passes (0 for this screen).
 */
internal class SignInOrRewardsOrStoreLambda(
    private val viewModel: AndroidSignInWithPhoneViewModel,
    private val kind: Int,
) : (SsoScreenType) -> Unit {
    override fun invoke(type: SsoScreenType) {
        viewModel.onIntent(SignInWithPhoneIntent.OnSsoSignInPressed(type))
    }
}
