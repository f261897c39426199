/*
 * Sealed serializable state for a row with an optional tinted icon, a label, a divider flag and a
 * String callback; its single variant, Destructive, defaults every field except label and
 * callback, and swaps its callback by copying itself.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

@Serializable
public sealed class SwiftlyRowViewState : ViewState {

  // ── Shared fields ──────────────────────────────────────────────────────────

  abstract override val id: String
  /**
   * Destructive defaults this to null.
   */
  abstract val icon: SemanticIcon?
  abstract val iconTint: SemanticColor
  abstract override val labelText: String
  abstract val showDivider: Boolean
  abstract override val tapAction: @Polymorphic (String) -> Unit

  // ── Variants ───────────────────────────────────────────────────────────────

  @Serializable
  data class Destructive(
    override val id: String = "",
    override val icon: SemanticIcon? = null,
    override val iconTint: SemanticColor = SemanticColor.LayoutOnSurfaceSecondary,
    override val labelText: String,
    override val showDivider: Boolean = false,
    override val tapAction: @Polymorphic (String) -> Unit,
  ) : SwiftlyRowViewState() {
    /**
     * The data class copy returns a new Destructive, so the original keeps its old callback and
     * other fields.
     */
    override fun copyTapAction(tapAction: (String) -> Unit): Destructive =
      copy(tapAction = tapAction)
  }

}
