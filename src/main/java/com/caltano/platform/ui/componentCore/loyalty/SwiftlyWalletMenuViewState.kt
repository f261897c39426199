/*
 * Wraps a list of row states as wallet menu entries, and equality and hashing depend only on the
 * list contents because the id is always empty.
 */
package com.caltano.platform.ui.componentCore.loyalty

import com.caltano.platform.ui.componentCore.SwiftlyRowViewState
import com.caltano.platform.ui.componentCore.ViewState


class SwiftlyWalletMenuViewState(
    menu: List<SwiftlyRowViewState>
) : ViewState {
  /**
   * Stores the reference that was passed in, so equality and hashing follow that list's current
   * contents.
   */
  val menuEntries: List<SwiftlyRowViewState> = menu
  override val id: String = ""

  override fun equals(o: Any?): Boolean {
    if (this === o) return true
    if (o !is SwiftlyWalletMenuViewState) return false

    if (id != o.id) return false
    return menuEntries == o.menuEntries
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + menuEntries.hashCode()
    return result
  }

  override fun toString(): String = "SwiftlyWalletMenuViewState(id=$id, menuEntries=$menuEntries)"
}
