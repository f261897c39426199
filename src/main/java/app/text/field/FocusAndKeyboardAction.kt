/*
 * Semantics action that requests focus when the field lacks it, otherwise calls show on x.c while
 * y is false, and always returns true.
 */
package app.text.field

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode

internal class FocusAndKeyboardAction(
  private val node: CoreTextFieldSemanticsModifierNode,
) : () -> Boolean {
  override fun invoke(): Boolean {
    if (!node.x.hasFocus) {
      node.E.requestFocus()
    } else if (!node.y) {
      node.x.c?.show()
    }
    return true
  }
}
