@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.ui

import androidx.compose.foundation.FocusableNode
import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.node.currentValueOf
import kotlin.jvm.internal.Ref

/**
 * Captures the node's current [LocalPinnableContainer] value into a ref. (corresponds to
 * `{ result.element = focusNode.currentValueOf(LocalPinnableContainer) }`).
 */
internal class FocusValueCapture(
    private val result: Ref.ObjectRef<Any?>,
    private val focusNode: FocusableNode,
) : () -> Unit {

    override fun invoke() {
        // The value is read when this runs, not when it is built, so result.element changes only
        // after invocation.
        result.element = focusNode.currentValueOf(LocalPinnableContainer)
    }
}
