/*
 * Serves three lambdaId cases: seeding coupon details state from its arguments, formatting one
 * serial descriptor element as "name: serialName", and seeding transaction details state from its
 * arguments. Each branch casts both attachment and input, so they must match the id.
 */
package app.coupons2

import com.caltano.platform.ui.cashback.transaction.details.TransactionDetailsArguments
import com.caltano.platform.ui.cashback.transaction.details.TransactionDetailsModelState
import com.caltano.platform.ui.loyalty.coupons.details.CouponDetailsArguments
import com.caltano.platform.ui.loyalty.coupons.details.CouponDetailsModelState
import kotlinx.serialization.descriptors.SerialDescriptor

// lambdaId picks the behaviour; attachment is the value captured for it.
class DetailsArgumentsReducer(val attachment: Any?, val lambdaId: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (lambdaId) {
            0 -> {
                var details = input as CouponDetailsModelState
                // Only these four fields come from the arguments; the rest of the state is kept.
                details = details.copy(
                    couponId = (attachment as CouponDetailsArguments).couponId,
                    isRebate = attachment.isRebate,
                    screenAttributes = attachment.screenAttributes,
                    storeLocatorEnabled = attachment.storeLocatorEnabled,
                )
                return details
            }

            1 -> {
                // input is the element index; e.g. an element named id whose descriptor's serial
                // name is kotlin.String gives "id: kotlin.String".
                return "${(attachment as SerialDescriptor).getElementName(input as Int)}: ${attachment.getElementDescriptor(input).serialName}"
            }

            else -> {
                var state = input as TransactionDetailsModelState
                // The arguments' transactionType fills the state's activityType field.
                state = state.copy(
                    transactionId = (attachment as TransactionDetailsArguments).transactionId,
                    activityType = attachment.transactionType,
                )
                return state
            }
        }
    }
}
