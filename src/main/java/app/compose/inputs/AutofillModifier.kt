package app.compose.inputs

import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.composed
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalAutofill
import androidx.compose.ui.platform.LocalAutofillTree

@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.autofill(
  autofillTypes: List<AutofillType>,
  onFill: (String) -> Unit,
): Modifier = composed {
  val autofill = LocalAutofill.current
  // One AutofillNode for the field's life (anew for new types), kept in the tree under its id: a
  // node built on each composition had no bounds yet when focus asked the autofill for it.
  val currentOnFill by rememberUpdatedState(onFill)
  val autofillNode = remember(autofillTypes) { AutofillNode(autofillTypes, onFill = { currentOnFill(it) }) }
  LocalAutofillTree.current.children[autofillNode.id] = autofillNode
  // b gets the window bounds whenever the layout is positioned, so it follows moves and resizes.
  onGloballyPositioned { coordinates: LayoutCoordinates ->
    autofillNode.boundingBox = coordinates.boundsInWindow()
  }.onFocusChanged(remember(autofill, autofillNode) { AutofillFocusListener(autofill = autofill, autofillNode = autofillNode) })
}
