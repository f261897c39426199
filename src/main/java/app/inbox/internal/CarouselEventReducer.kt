/*
 * Wraps one of two carousel actions as a function object chosen by kind. Kind 0 returns carousel
 * state with its UPCs replaced by those from an UpcsChanged intent. Any other kind passes a string
 * to a single ad placement's click handler.
 */
package app.inbox.internal

import com.caltano.platform.feature.products.presentation.productcarousel.ProductCarouselIntent
import com.caltano.platform.feature.products.presentation.productcarousel.ProductCarouselModelState
import com.caltano.platform.ui.componentCore.AdActionType
import com.caltano.platform.ui.componentCore.AdType
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState

internal class CarouselEventReducer(
    val payload: Any,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val intent = payload as ProductCarouselIntent.UpcsChanged
                val state = p1 as ProductCarouselModelState
                state.copy(productsUpcs = intent.upcs)
            }
            else -> {
                (payload as SwiftlyAdPlacementViewState.Single).onClick(p1 as String, "", AdActionType.None, AdType.Unknown)
                // This branch returns Unit rather than a state, so it only runs the click as a
                // side effect.
                Unit
            }
        }
    }
}
