/*
 * Every index runs the same branch. The captured DidTapUseThisAddress event's inputs replace those
 * of the UserAddressModelState passed in, and the updated copy is returned with all other state
 * fields left as they were.
 */
package app.deferred.bj

import com.caltano.platform.feature.priretix.presentation.savedaddresses.SuggestedDeliveryAddressExternalEvent
import com.caltano.platform.feature.priretix.presentation.savedaddresses.UserAddressModelState

// Shared function object; caseIndex selects which behaviour runs for the captured value.
public class DataStoreCorruptionLambda(
  @JvmField public val captured: Any?,
  @JvmField public val caseIndex: Int
) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? = when (caseIndex) {
    else -> run {
      val event = captured as SuggestedDeliveryAddressExternalEvent.DidTapUseThisAddress
      val state = p1 as UserAddressModelState
      state.copy(inputs = event.inputs)
    }
  }
}
