package app.rewardcard

import com.caltano.platform.data.loyalty.rebates.DefaultRebatesRemoteDataSource
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState

internal class RebateSourceMapper(
   val kind: Int,
) : (Any?) -> Any? {
   /**
    * Building from a data source always selects kind 1, and the source itself is not kept.
    */
   constructor(source: DefaultRebatesRemoteDataSource) : this(1)

   override fun invoke(input: Any?): Any? {
      // Kind 0 only casts the input to String, throwing on any other type, and returns Unit.
      return when (kind) {
         0 -> {
            input as String
            Unit
         }
         1 -> DefaultRebatesRemoteDataSource.mapPair(input as Pair<*, *>)
         else -> SwiftlyVCouponCardViewState.Content.Clipped.acceptText(input as String)
      }
   }
}
