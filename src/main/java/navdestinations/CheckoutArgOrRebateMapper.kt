/*
 * Kind 0 makes a navigation argument string-typed, with the captured checkout event's title as its
 * default. Every other kind turns a redeemed bonus offers response into a list of Rebate objects,
 * one for each redeemed offer, in the response's order.
 */
package navdestinations

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.caltano.platform.data.loyalty.rebates.DefaultRebatesRemoteDataSource
import com.caltano.platform.domain.loyalty.models.rebates.Rebate
import com.caltano.platform.domain.loyalty.models.rebates.RebateState
import com.caltano.platform.feature.cart.presentation.navigation.CartFullScreenStartEvent.Checkout
import com.caltano.platform.objects.toKmpLocalDate
import com.caltano.platform.swiftlyservice.loyalty.model.BonusOffersRedeemedResponse

class CheckoutArgOrRebateMapper(
   val captured: Any?,
   val kind: Int,
) : (Any?) -> Any? {
   override fun invoke(input: Any?): Any? {
      return when (kind) {
         0 -> {
            val checkout = captured as Checkout
            val builder = input as NavArgumentBuilder
            builder.type = NavType.StringType
            // The default is the checkout event's title. The cast throws unless
            // captured is a Checkout.
            builder.defaultValue = checkout.title
            Unit
         }
         else -> {
            // Throws ClassCastException unless captured is a DefaultRebatesRemoteDataSource.
            captured as DefaultRebatesRemoteDataSource
            val rebatesResponse = input as BonusOffersRedeemedResponse
            // An empty bonusOffersRedeemed list gives an empty result. Missing text fields become
            // "" and missing dates become null, while id, brand and title pass through. For
            // example, an offer with no shortDescription and no endDate gets "" as its short
            // description and null as its end date. The numeric fields and the fourth and last
            // arguments are always 0 or null.
            rebatesResponse.bonusOffersRedeemed.map { display ->
               Rebate(
                  display.bonusOfferId,
                  display.brand,
                  display.title,
                  null,
                  display.shortDescription ?: "",
                  display.longDescription ?: "",
                  "",
                  display.imageThumbnailUrl ?: "",
                  display.imageDetailsUrl ?: "",
                  0,
                  display.pointsValue ?: "",
                  display.startDate?.toKmpLocalDate(),
                  display.endDate?.toKmpLocalDate(),
                  display.expirationDate?.toKmpLocalDate(),
                  0,
                  0,
                  // Every redeemed-offer status maps to the redeemed state.
                  when (display.status) {
                     else -> RebateState.Redeemed
                  },
                  null,
               )
            }
         }
      }
   }
}
