/*
 * Callable that forwards its string and flag arguments, unchanged and in order, to the view model
 * as a rebate-viewed intent.
 */
package com.caltano.platform.ui.loyalty.rebates

internal class RebatesViewStateRebateViewed(private val receiver: DefaultRebatesListViewModel) :
    (String, Boolean) -> Unit {
    override fun invoke(
        p1: String,
        p2: Boolean,
    ) {
        receiver.onIntent(RebatesListIntent.OnRebateViewed(p1, p2))
    }
}
