/*
 * Holds the state of a scan overlay, made of a button and the callback run for its action.
 * Equality, hashing and the text form are written by hand over the fixed empty id and both fields.
 */
package com.caltano.platform.ui.componentCore.loyalty

import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.ViewState

class SwiftlyScanOverlayViewState(
    val buttonState: SwiftlyButtonViewState,
    val onAction: () -> Unit
) : ViewState {
  override val id: String = ""

  override fun equals(o: Any?): Boolean {
    if (this === o) return true
    if (o !is SwiftlyScanOverlayViewState) return false

    if (id != o.id) return false
    if (buttonState != o.buttonState) return false
    // The callback compares by identity, so only the same lambda instance makes two overlays
    // equal.
    return onAction == o.onAction
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + buttonState.hashCode()
    result = 31 * result + onAction.hashCode()
    return result
  }

  override fun toString(): String = "SwiftlyScanOverlayViewState(id=$id, buttonState=$buttonState, onAction=$onAction)"
}
