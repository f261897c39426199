/*
 * For kind 0, closes the cart dialog by setting its flag to false; for any other kind, sets
 * isSettingUpAnonymous on the code verification state.
 */
package app.state.reducers

class CartAndVerificationResetReducer(val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> (arg as com.caltano.platform.feature.cart.presentation.cart.CartModelState).copy(showPrireTixDialog = false)
        else -> { val it = arg as com.caltano.platform.feature.identity.presentation.codeverification.DefaultCodeVerificationViewModel.CodeVerificationModelState
        // CartAndTaxonomyReducer kind 1 sets this same flag back to false.
        it.copy(isSettingUpAnonymous = true) }
    }
}
