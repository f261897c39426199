/*
 * Index 0 puts a UserAddressModelState into its loading view. Its common state gets
 * LoadState.Loading(false) and a default SwiftlySpinnerViewState, and all other fields are copied
 * unchanged. Any other index only logs a verbose tap message once its argument passes the String
 * cast.
 */
package app.deferred.bj

import com.caltano.platform.feature.priretix.presentation.savedaddresses.UserAddressModelState
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.ui.componentCore.SwiftlySpinnerViewState
import com.caltano.platform.util.logger

// Shared function object; caseIndex selects which behaviour runs.
public class LoadingSpinnerLambda(
  @JvmField public val caseIndex: Int
) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? = when (caseIndex) {
    0 -> run {
      val it = p1 as UserAddressModelState
      val commonState = it.commonState
      val commonState1 = commonState.copy(dataLoadState =
          LoadState.Loading(false),
      spinnerViewState = SwiftlySpinnerViewState())
      it.copy(commonState=commonState1)
    }
    else -> run {
      p1 as String
      logger.v { "Tapped 'Vertical Info Hug Truncate'" }
    }
  }
}
