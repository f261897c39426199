/*
 * Acts as a one-argument function whose result depends on the index. Index 0 returns a copy of the
 * given UserAddressModelState carrying the inputs held in the captured view model's current state.
 * Every other index turns an Error into a send-code failure through the captured
 * FirebasePhoneAuthInteractor.
 */
package app.deferred.bj

import com.caltano.platform.domain.auth.firebase.FirebasePhoneAuthInteractor
import com.caltano.platform.feature.priretix.presentation.savedaddresses.DefaultInputDeliveryAddressViewModel
import com.caltano.platform.feature.priretix.presentation.savedaddresses.UserAddressModelState
import com.caltano.platform.framework.errors.Error

// Shared function object; caseIndex selects which behaviour runs for the captured value.
public class AddressListCopyLambda(
  @JvmField public val captured: Any?,
  @JvmField public val caseIndex: Int
) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? = when (caseIndex) {
    0 -> run {
      // Both casts throw ClassCastException when p1 or captured has another type, so each index
      // must be paired with matching arguments.
      val it = p1 as UserAddressModelState
      val viewModel = captured as DefaultInputDeliveryAddressViewModel
      val inputs = viewModel.modelState.inputs
      it.copy(inputs = inputs)
    }
    else -> run {
      val it = p1 as Error
      val firebasePhoneAuthInteractor = captured as FirebasePhoneAuthInteractor
      firebasePhoneAuthInteractor.toSendCodeToPhoneError(it)
    }
  }
}
