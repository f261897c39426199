/*
 * Picks one of three jobs by kind: kind 0 makes a navigation argument string-typed with no
 * default, kind 1 returns a CommonState copy with its dialog cleared, and any other kind hands a
 * pair to DefaultRebatesRemoteDataSource.mapPairValue.
 */
package navdestinations

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.caltano.platform.data.loyalty.rebates.DefaultRebatesRemoteDataSource
import com.caltano.platform.framework.mvi.CommonState

internal class NavArgOrCommonStateUpdater(
   val kind: Int,
) : (Any?) -> Any? {
   /**
    * Building from a data source always gives kind 2, the pair branch; the source argument is not
    * stored.
    */
   constructor(source: DefaultRebatesRemoteDataSource) : this(2)

   override fun invoke(input: Any?): Any? {
      return when (kind) {
         0 -> {
            val builder = input as NavArgumentBuilder
            builder.type = NavType.StringType
            Unit
         }
         1 -> {
            val currentState = input as CommonState
            currentState.copy(dialogViewState = null)
         }
         else -> DefaultRebatesRemoteDataSource.mapPairValue(input as Pair<*, *>)
      }
   }
}
