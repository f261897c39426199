/*
 * Forwards a value by lambdaId: id 0 pushes a Boolean into the coupon details view model as a
 * state update, and any other id passes a String to the captured callback.
 */
package app.coupons2

import com.caltano.platform.ui.loyalty.coupons.details.DefaultCouponDetailsViewModel

// lambdaId picks the behaviour; attachment is the value captured for it.
class ModelUpdateDispatcher(val attachment: Any?, val lambdaId: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (lambdaId) {
            // ToggleFlagReducer makes the Boolean the new hasStoreSelected value.
            0 -> {
                (attachment as DefaultCouponDetailsViewModel).updateState(ToggleFlagReducer(input as Boolean))
                return Unit
            }

            else -> {
                (attachment as Function1<String, Unit>).invoke(input as String)
                return Unit
            }
        }
    }
}
