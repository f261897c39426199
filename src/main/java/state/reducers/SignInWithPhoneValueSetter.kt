/*
 * A reducer that stores a phone string and its validity flag in the sign-in-with-phone state.
 */
package state.reducers

import com.caltano.platform.feature.identity.presentation.signinwithphone.DefaultSignInWithPhoneViewModel.SignInWithPhoneModelState

class SignInWithPhoneValueSetter(
  private val phone: String,
  private val verified: Boolean,
) : (SignInWithPhoneModelState) -> SignInWithPhoneModelState {
  /**
   * Writes phone and isValidPhone in one copy.
   */
  override fun invoke(p1: SignInWithPhoneModelState): SignInWithPhoneModelState =
    p1.copy(phone = phone, isValidPhone = verified)
}
