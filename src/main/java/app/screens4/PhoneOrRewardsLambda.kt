package app.screens4

import com.caltano.platform.feature.identity.presentation.signinwithphone.AndroidSignInWithPhoneViewModel
import com.caltano.platform.feature.identity.presentation.signinwithphone.SignInWithPhoneIntent

/**
 * The phone sign-in screen's phone-changed callback: each new text goes to the view model as an
 * OnPhoneChanged intent. kind is the case index its caller passes (0 for this screen).
 */
internal class PhoneOrRewardsLambda(
    private val viewModel: AndroidSignInWithPhoneViewModel,
    private val kind: Int,
) : (String) -> Unit {
    override fun invoke(newPhone: String) {
        viewModel.onIntent(SignInWithPhoneIntent.OnPhoneChanged(newPhone))
    }
}
