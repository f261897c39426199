/*
 * Picks one of several jobs by kind: kind 0 makes a navigation argument string-typed, kind 1 marks
 * a CommonState as loaded and clears its error, and every higher kind only checks that its input
 * is a String.
 */
package navdestinations

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState.Content.Clipped

class NavArgOrLoadStateUpdater(
   val kind: Int,
) : (Any?) -> Any? {
   override fun invoke(input: Any?): Any? {
      return when (kind) {
         0 -> {
            val builder = input as NavArgumentBuilder
            builder.type = NavType.StringType
            Unit
         }
         1 -> {
            val currentState = input as CommonState
            currentState.copy(
               dataLoadState = LoadState.Loaded,
               error = null,
            )
         }
         // Kind 2 and the else branch behave the same: null or a non-String input throws, and a
         // String is accepted and then dropped, with Unit returned.
         2 -> {
            input as String
            Unit
         }
         else -> { input as String; Unit }
      }
   }
}
