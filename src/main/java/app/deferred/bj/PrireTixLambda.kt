package app.deferred.bj

import com.caltano.platform.feature.priretix.presentation.instore.PrireTixInStoreIntent
import com.caltano.platform.feature.priretix.presentation.instore.PrireTixInStoreViewModelState
import com.caltano.platform.feature.priretix.presentation.savedaddresses.DefaultInputDeliveryAddressViewModel
import com.caltano.platform.feature.priretix.presentation.savedaddresses.UserAddressModelState

// Shared function object; caseIndex selects which behaviour runs for the captured value.
public class PrireTixLambda(
  @JvmField public val captured: Any?,
  @JvmField public val caseIndex: Int
) : (Any?) -> Any? {
  /**
   * Case 0 takes inputs from the view model's current state. Cases 1 and 2 handle storage and
   * schedules (they stand in DataStorageLambdaPieces). Any other index updates the in-store
   * processing flag.
   */
  override fun invoke(p1: Any?): Any? = when (caseIndex) {
    0 -> run {
      val viewModel = captured as DefaultInputDeliveryAddressViewModel
      val state = p1 as UserAddressModelState
      val inputs = viewModel.modelState.inputs
      state.copy(inputs = inputs)
    }
    else -> run {
      val intent = captured as PrireTixInStoreIntent
      val state = p1 as PrireTixInStoreViewModelState
      // Any intent other than OnStoreSelectionProcessingChanged throws ClassCastException here.
      state.copy(isStoreSelectionProcessing = (intent as PrireTixInStoreIntent.OnStoreSelectionProcessingChanged).isProcessing)
    }
  }
}
