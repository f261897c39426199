/*
 * A reducer that copies the sign-in-with-phone state with shouldHideUIAndShowLoading set to the
 * captured enabled value and no other field passed to copy.
 */
package state.reducers

import com.caltano.platform.feature.identity.presentation.signinwithphone.DefaultSignInWithPhoneViewModel.SignInWithPhoneModelState

class SignInWithPhoneFlagSetter(
  private val enabled: Boolean,
) : (SignInWithPhoneModelState) -> SignInWithPhoneModelState {
  override fun invoke(p1: SignInWithPhoneModelState): SignInWithPhoneModelState =
    p1.copy(shouldHideUIAndShowLoading = enabled)
}
