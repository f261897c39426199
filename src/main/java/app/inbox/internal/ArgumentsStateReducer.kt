/*
 * Wraps one of two state updates as a function object that turns an old state into a new one,
 * chosen by kind. Kind 0 copies product UPCs from carousel arguments into carousel state. Any
 * other kind copies the force-update flag from force-update arguments into that state.
 */
package app.inbox.internal

import com.caltano.platform.feature.forceupdate.presentation.ForceUpdateArguments
import com.caltano.platform.feature.forceupdate.presentation.ForceUpdateModelState
import com.caltano.platform.feature.products.presentation.productcarousel.ProductCarouselArguments
import com.caltano.platform.feature.products.presentation.productcarousel.ProductCarouselModelState
import com.caltano.platform.framework.mvi.Arguments

internal class ArgumentsStateReducer(
    val arguments: Arguments,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // The casts throw ClassCastException unless kind matches the concrete arguments and state
        // types passed in.
        return when (kind) {
            0 -> {
                val args = arguments as ProductCarouselArguments
                val state = p1 as ProductCarouselModelState
                state.copy(productsUpcs = args.productUpcs)
            }
            else -> {
                val args = arguments as ForceUpdateArguments
                val state = p1 as ForceUpdateModelState
                state.copy(forceUpdate = args.forceUpdate)
            }
        }
    }
}
