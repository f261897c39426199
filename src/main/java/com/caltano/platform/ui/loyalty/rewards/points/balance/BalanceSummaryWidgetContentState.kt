/*
 * Models a points-balance summary widget as one of three serializable states: placeholder rows
 * while loading, populated rows with optional PayPal email and redeem controls, or an error empty
 * state. Because the class is sealed, an exhaustive when over it must cover Skeleton, Loaded and
 * Error.
 */
package com.caltano.platform.ui.loyalty.rewards.points.balance

import kotlinx.serialization.KSerializer
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState
import com.caltano.platform.ui.componentCore.SwiftlyHActionCardViewState
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

@Serializable
sealed class BalanceSummaryWidgetContentState {
  /**
   * Rows accept only the skeleton row variant, while the redeem button keeps its full state type.
   */
  @Serializable
  data class Skeleton(
    val pointsBalanceRow: SwiftlyRowViewState.Skeleton,
    val totalBalanceRow: SwiftlyRowViewState.Skeleton,
    val editPaypalEmailRow: SwiftlyRowViewState.Skeleton,
    val redeemCashButton: SwiftlyButtonViewState
  ) : BalanceSummaryWidgetContentState()

  /**
   * The nullable alert, edit row and button let a loaded widget leave them out, and the click
   * callback takes a nullable PayPal email.
   */
  @Serializable
  data class Loaded(
    val pointsBalanceRow: SwiftlyRowViewState,
    val totalBalanceRow: SwiftlyRowViewState,
    val addPaypalEmailAlert: SwiftlyHActionCardViewState?,
    val editPaypalEmailRow: SwiftlyRowViewState?,
    val redeemCashButton: SwiftlyButtonViewState?,
    @Polymorphic val onManagePaypalEmailClick: (paypalEmail: String?) -> Unit
  ) : BalanceSummaryWidgetContentState()
  {
      /**
       * All three accessors return the same SwiftlyRowViewState serializer, made static for Java
       * callers through JvmStatic.
       */
      public companion object {
          @JvmStatic public fun firstChildSerializer(): KSerializer<*> = SwiftlyRowViewState.serializer()
          @JvmStatic public fun pointsBalanceRowSerializer(): KSerializer<*> = SwiftlyRowViewState.serializer()
          @JvmStatic public fun secondChildSerializer(): KSerializer<*> = SwiftlyRowViewState.serializer()
      }
  }

  /**
   * Replaces every row and button with a single empty-state view.
   */
  @Serializable
  data class Error(
    val emptyStateViewState: SwiftlyEmptyStateViewState
  ) : BalanceSummaryWidgetContentState()
}
