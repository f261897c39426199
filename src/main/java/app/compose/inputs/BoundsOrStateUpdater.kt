/*
 * One callback class with two uses, chosen by kind. Kind 0 stores an element's window bounds on an
 * AutofillNode, as the autofill modifier does, and any other kind writes incoming text into a
 * String MutableState.
 */
package app.compose.inputs

import androidx.compose.runtime.MutableState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow

@OptIn(ExperimentalComposeUiApi::class)
internal class BoundsOrStateUpdater(
  private val target: Any?,
  private val kind: Int,
) : (Any?) -> Unit {
  override fun invoke(arg: Any?) {
    when (kind) {
      0 -> {
        val autofillNode = target as AutofillNode
        val coordinates = arg as LayoutCoordinates
        autofillNode.boundingBox = coordinates.boundsInWindow()
      }
      else -> {
        val textState = target as MutableState<String>
        val text = arg as String
        textState.value = text
      }
    }
  }
}
