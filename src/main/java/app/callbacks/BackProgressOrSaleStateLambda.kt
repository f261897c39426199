package app.callbacks

import androidx.activity.BackEventCompat
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewState
import com.caltano.platform.feature.products.presentation.onsaleforyou.OnSaleForYouModelState

/**
 * Kind 0: forwards back progress to the dispatcher's in-progress callback, or else to the last
 * enabled one. Any other kind: copies the product view state into an on-sale model state.
 */
class BackProgressOrSaleStateLambda(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? =
        when (kind) {
            0 -> {
                val dispatcher = target as OnBackPressedDispatcher
                val backEvent = arg as BackEventCompat
                // A callback already handling a back gesture gets the progress ahead of
                // registration order.
                // With none in progress, the most recently added enabled callback is used; if
                // none is enabled, nothing is called.
                dispatcher.dispatchOnBackProgressed(backEvent)
                Unit
            }
            else -> {
                val viewState = target as ProductComponentViewState<*>
                val state = arg as OnSaleForYouModelState
                // Only childrenViewState comes from the view state; every other field keeps its
                // current value.
                state.copy(childrenViewState = viewState.commonViewState)
            }
        }
}
