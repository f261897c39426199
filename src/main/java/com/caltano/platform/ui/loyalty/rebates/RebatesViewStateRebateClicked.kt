/*
 * Callable that forwards its string argument to the view model as a rebate-clicked intent.
 */
package com.caltano.platform.ui.loyalty.rebates

internal class RebatesViewStateRebateClicked(private val receiver: DefaultRebatesListViewModel) :
    (String) -> Unit {
    override fun invoke(p1: String) {
        receiver.onIntent(RebatesListIntent.OnRebateClicked(p1))
    }
}
