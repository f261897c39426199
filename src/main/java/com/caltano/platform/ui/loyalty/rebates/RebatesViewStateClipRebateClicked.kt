/*
 * Callable that forwards its string argument to the view model as a clip-rebate-clicked intent.
 */
package com.caltano.platform.ui.loyalty.rebates

internal class RebatesViewStateClipRebateClicked(
    private val receiver: DefaultRebatesListViewModel,
) : (String) -> Unit {
    override fun invoke(p1: String) {
        receiver.onIntent(RebatesListIntent.OnClipRebateClicked(p1))
    }
}
