/*
 * Produces the next phone model state after the profile number text changes, with the text and the
 * anonymous-user flag captured at construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.loyalty.phone

import com.caltano.platform.ui.loyalty.common.phone.DefaultPhoneValroVanViewModel
import com.caltano.platform.ui.loyalty.common.phone.PhoneValroVanModelState

internal class PhoneValroVanUpdateLambda(
  private val viewModel: DefaultPhoneValroVanViewModel,
  private val text: String,
  private val isAnonymousUser: Boolean,
) : kotlin.jvm.functions.Function1<PhoneValroVanModelState, PhoneValroVanModelState> {
  /**
   * The result is copied from viewModel.modelState as read at call time rather than from p. It
   * sets the profile number to the text, clears the current number and marks the number as not
   * invalid.
   */
  override fun invoke(p: PhoneValroVanModelState): PhoneValroVanModelState = viewModel.modelState.copy(
      currentPhoneNumber = null ,
      onProfilePhoneNumber = text ,
      invalidPhoneNumber = false ,
      isAnonymousUser = isAnonymousUser ,
    )
}
