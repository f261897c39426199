/*
 * Dispatches on kind to act as one of two unrelated functions. Kind 0 copies the payload's product
 * component view states into a products model state as its card view states. Any other kind
 * switches a text node between its original and substituted text. The suppression lets the code
 * reach text node members that are otherwise not visible from this package.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flyers3

import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.invalidateSemantics
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewState
import com.caltano.platform.flyers.presentation.details.FlyerProductsModelState
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState

private class FlyerProductsTextLambda(
    private val payload: Any,
    private val kind: Int,
) : (Any?) -> Any {
    override operator fun invoke(p1: Any?): Any = when (kind) {
        0 ->
            with(payload as ProductComponentViewState<*>) {
                (p1 as FlyerProductsModelState).copy(hProductCardViewStates = productComponentViewStates as List<SwiftlyHProductCardViewState>)
            }

        else ->
            with(payload as TextAnnotatedStringNode) {
                with(p1 as Boolean) {
                    // If the node has no substitution set, nothing is toggled or invalidated and
                    // false is returned.
                    val substitution = textSubstitution ?: return@with false
                    substitution.isShowingSubstitution = this@with
                    // Changing the shown text can change the node's semantics, its size and its
                    // pixels, so all three are invalidated before true is returned.
                    invalidateSemantics()
                    invalidateMeasurement()
                    invalidateDraw()
                    true
                }
            }
    }
}
