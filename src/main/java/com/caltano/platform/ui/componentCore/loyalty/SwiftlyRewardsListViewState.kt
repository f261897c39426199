/*
 * Holds the display state of a rewards list: the data mode, vertical and horizontal list states,
 * the collapsed loyalty card, a modal dialog with its visibility flag, an empty-list state and an
 * action callback for the empty list. Equality, hashing and the text form are written by hand.
 * Each covers the fixed id and every constructor property in the same order, so two instances are
 * equal only when all their parts are.
 */
package com.caltano.platform.ui.componentCore.loyalty

import com.caltano.platform.ui.componentCore.SwiftlyDialogViewState
import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState
import com.caltano.platform.ui.componentCore.SwiftlyListEmptyStateViewState
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState
import com.caltano.platform.ui.componentCore.ViewState

class SwiftlyRewardsListViewState(
    val dataDisplayMode: RewardsListDataDisplayMode?,
    val verticalListViewState: SwiftlyVerticalListViewState?,
    val horizontalListViewState: SwiftlyHorizontalListViewState?,
    val onEmptyListActionClick: () -> Unit,
    val collapsedLoyaltyCardViewState: SwiftlyLoyaltyCardCollapsedViewState,
    val showConfirmationDialog: Boolean,
    val swiftlyDialogViewState: SwiftlyDialogViewState.ModalWithIconHorizontal,
    val emptyListViewState: SwiftlyListEmptyStateViewState?
) : ViewState {
  /**
   * Every instance has this same empty id, so the id never tells two lists apart and equality
   * rests on the other fields.
   */
  override val id: String = ""

  override fun equals(o: Any?): Boolean {
    if (this === o) return true
    if (o !is SwiftlyRewardsListViewState) return false

    if (id != o.id) return false
    if (dataDisplayMode != o.dataDisplayMode) return false
    if (verticalListViewState != o.verticalListViewState) return false
    if (horizontalListViewState != o.horizontalListViewState) return false
    // Lambdas compare by identity, so two states built with separately created callbacks are
    // unequal even when the callbacks do the same thing.
    if (onEmptyListActionClick != o.onEmptyListActionClick) return false
    if (collapsedLoyaltyCardViewState != o.collapsedLoyaltyCardViewState) return false
    if (showConfirmationDialog != o.showConfirmationDialog) return false
    if (swiftlyDialogViewState != o.swiftlyDialogViewState) return false
    return emptyListViewState == o.emptyListViewState
  }

  /**
   * Chains each field with a multiplier of 31 in the same order as equals, using 0 for null, so
   * equal instances get equal hashes.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + (dataDisplayMode?.hashCode() ?: 0)
    result = 31 * result + (verticalListViewState?.hashCode() ?: 0)
    result = 31 * result + (horizontalListViewState?.hashCode() ?: 0)
    result = 31 * result + onEmptyListActionClick.hashCode()
    result = 31 * result + collapsedLoyaltyCardViewState.hashCode()
    result = 31 * result + showConfirmationDialog.hashCode()
    result = 31 * result + swiftlyDialogViewState.hashCode()
    result = 31 * result + (emptyListViewState?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = "SwiftlyRewardsListViewState(id=$id, dataDisplayMode=$dataDisplayMode, verticalListViewState=$verticalListViewState, horizontalListViewState=$horizontalListViewState, onEmptyListActionClick=$onEmptyListActionClick, collapsedLoyaltyCardViewState=$collapsedLoyaltyCardViewState, showConfirmationDialog=$showConfirmationDialog, swiftlyDialogViewState=$swiftlyDialogViewState, emptyListViewState=$emptyListViewState)"
}
