/*
 * Chosen by kind, sets the cart's ways to shop, sets when the code verification button re-enables,
 * or replaces the rebates screen attributes, in each case from the payload.
 */
package app.state.reducers

class WaysToShopAndVerificationReducer(val payload: Any, val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> (arg as com.caltano.platform.feature.cart.presentation.cart.CartModelState).copy(shopperWaysToShop = payload as com.caltano.platform.domain.priretix.model.WaysToShop)
        1 -> { val it = arg as com.caltano.platform.feature.identity.presentation.codeverification.DefaultCodeVerificationViewModel.CodeVerificationModelState
        // Here the payload is the view model itself, read only for its time provider. The button
        // re-enables 60 seconds from now: a current time of 1,000,000 ms gives 1,060,000 ms.
        it.copy(buttonReenableTime = (payload as com.caltano.platform.feature.identity.presentation.codeverification.DefaultCodeVerificationViewModel).timeProvider.currentTimeMillis() + 60_000L) }
        else -> (arg as com.caltano.platform.ui.loyalty.rebates.RebatesListModelState).copy(screenAttributes = payload as kotlin.collections.Map<String, Any>)
    }
}
