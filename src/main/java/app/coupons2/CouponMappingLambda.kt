/*
 * Dispatches on lambdaId. Id 0 converts a domain coupon into the clippable-offer UI model, id 1
 * accepts a String, and any other id adds nearby-store registrations to a Koin module. Each branch
 * casts its untyped input, so the caller must pass the type that matches the id.
 */
package app.coupons2

import app.loyalty.di.supportNearbyStoresDi
import com.caltano.platform.domain.loyalty.models.coupons.Coupon
import com.caltano.platform.domain.loyalty.models.coupons.CouponState
import com.caltano.platform.ui.loyalty.coupons.model.StatefulClippableOffer
import com.caltano.platform.ui.loyalty.coupons.model.UICouponState
import org.koin.core.module.Module

// lambdaId picks the behaviour.
class CouponMappingLambda(val lambdaId: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (lambdaId) {
            0 -> {
                val attachedCoupon = input as Coupon
                // The when has no else, so it must cover every CouponState value; a new value
                // fails to compile here until it is mapped.
                val uiState = when (attachedCoupon.state) {
                    CouponState.UNCLAIMED -> UICouponState.UNCLAIMED
                    CouponState.CLAIMED -> UICouponState.CLAIMED
                    CouponState.REDEEMED -> UICouponState.REDEEMED
                    CouponState.EXPIRED -> UICouponState.EXPIRED
                }
                // Keeps both the domain state and the derived uiState; e.g. a CLAIMED coupon
                // carries state CLAIMED and uiState UICouponState.CLAIMED. Every other field is
                // copied unchanged.
                return StatefulClippableOffer.Coupon(
                    id = attachedCoupon.id,
                    image = attachedCoupon.image,
                    thumbnail = attachedCoupon.thumbnail,
                    state = attachedCoupon.state,
                    tag = attachedCoupon.tag,
                    brand = attachedCoupon.brand,
                    value = attachedCoupon.value,
                    description = attachedCoupon.description,
                    summary = attachedCoupon.summary,
                    expirationDate = attachedCoupon.expirationDate,
                    uiState = uiState,
                    categories = attachedCoupon.categories,
                    redeemedDate = attachedCoupon.redeemedDate,
                    termsAndConditions = attachedCoupon.termsAndConditions,
                    displayValue = attachedCoupon.displayValue,
                    clippingId = attachedCoupon.clippingId,
                    expirationDateDisplayOverride = attachedCoupon.expirationDateDisplayOverride,
                    storeExclusionStatus = attachedCoupon.storeExclusionStatus
                )
            }

            1 -> {
                // The cast is the only effect: a non-String input throws ClassCastException, and
                // any String returns Unit.
                input as String
                return Unit
            }

            else -> {
                // Registers the current-location nearby stores view model (a factory: a new view
                // model per lookup).
                supportNearbyStoresDi(input as Module)
                return Unit
            }
        }
    }
}
