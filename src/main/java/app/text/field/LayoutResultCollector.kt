/*
 * Appends member a of the field's current layout result to the list and returns true. If no layout
 * exists yet, it adds nothing and returns false.
 */
package app.text.field

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.ui.text.TextLayoutResult

internal class LayoutResultCollector(private val node: CoreTextFieldSemanticsModifierNode) : (MutableList<TextLayoutResult>) -> Boolean {
  override fun invoke(result: MutableList<TextLayoutResult>): Boolean {
    if (node.x.layoutResult == null) return false
    result.add(node.x.layoutResult!!.a)
    return true
  }
}
