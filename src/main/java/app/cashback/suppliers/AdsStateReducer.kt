/*
 * Picks one of two conversions by caseIndex. Index 0 copies an AdsModelState with the search term
 * from a captured OnAdSearched intent. Any other index maps a Rebate to a stateful clippable
 * offer, using settings read from a captured DefaultCouponDetailsViewModel.
 */
package app.cashback.suppliers

import com.caltano.platform.domain.loyalty.models.rebates.Rebate
import com.caltano.platform.presentation.ads.AdsIntent
import com.caltano.platform.presentation.ads.AdsModelState
import com.caltano.platform.ui.loyalty.coupons.details.DefaultCouponDetailsViewModel
import com.caltano.platform.ui.loyalty.wallet.toStatefulClippableOffer

public class AdsStateReducer(
    private val captured: Any?,
    private val caseIndex: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // The captured value is cast differently in each branch, so it must be the intent for
        // index 0 and the view model for every other index; a mismatch throws ClassCastException.
        return when (caseIndex) {
            0 -> {
                return (p1 as AdsModelState).copy(
                    adSearchTerm = (captured as AdsIntent.OnAdSearched).adSearchTerm,
                )
            }
            else -> {
                // Expiry dates use the shared date formatter and the configured rebate format;
                // isRebateReadyNpo is always false.
                return (p1 as Rebate).toStatefulClippableOffer(
                    isRebateReadyNpo = false,
                    multiplatformDateTimeFormatter = (captured as DefaultCouponDetailsViewModel).viewModelDependencies.formatters.dateTimeFormatter,
                    expiryDateFormat = captured.loyaltyConfiguration.rebatesConfiguration.expiryDateFormat,
                )
            }
        }
    }
}
