package app.rewardcard

import com.caltano.platform.data.loyalty.rebates.DefaultRebatesRemoteDataSource
import com.caltano.platform.domain.loyalty.models.coupons.CouponCategory
import com.caltano.platform.swiftlyservice.loyalty.model.RebateActiveDisplay
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState

internal class RebateSourceMapper(
   val kind: Int,
   val source: DefaultRebatesRemoteDataSource? = null,
) : (Any?) -> Any? {
   /**
    * Building from a data source always selects kind 1, which maps through that source.
    */
   constructor(source: DefaultRebatesRemoteDataSource) : this(1, source)

   override fun invoke(input: Any?): Any? {
      // Kind 0 only casts the input to String, throwing on any other type, and returns Unit.
      return when (kind) {
         0 -> {
            input as String
            Unit
         }
         1 -> with(source!!) {
            (input as Pair<RebateActiveDisplay, CouponCategory?>).let { (display, category) -> display.toDomain(category) }
         }
         // The clipped card's default tap action: it ignores the string.
         else -> {
            input as String
            Unit
         }
      }
   }
}
