/*
 * Picks one of two state updates by caseIndex. Index 0 copies an AdsModelState with the captured
 * list as its ad image sources. Any other index copies a CouponDetailsModelState with
 * isCashOutMethodSet worked out from the captured ShopperAccount. The captured value must have the
 * type its index expects, or the cast throws ClassCastException.
 */
package app.cashback.suppliers

import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.presentation.ads.AdsModelState
import com.caltano.platform.presentation.ads.IdentifiableImageSource
import com.caltano.platform.ui.loyalty.coupons.details.CouponDetailsModelState

public class AdsAccountReducer(
    private val captured: Any?,
    private val caseIndex: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                return (p1 as AdsModelState).copy(
                    adImageSources = captured as List<IdentifiableImageSource>,
                )
            }
            else -> {
                // A null account gives false without reading any attributes; an empty string
                // counts the same as a null contact, so email "" with phone null also gives false.
                val account = captured as ShopperAccount?
                // A cash-out method is set once the account has an e-mail or a phone.
                return (p1 as CouponDetailsModelState).copy(
                    isCashOutMethodSet = if (account != null) {
                    	!account.attributes.email.isNullOrEmpty() || !account.attributes.phone.isNullOrEmpty()
                    } else {
                    	false
                    },
                )
            }
        }
    }
}
