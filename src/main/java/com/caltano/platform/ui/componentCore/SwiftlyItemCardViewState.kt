/*
 * Holds view state for an item card built from an address item, with a skeleton flag. Its styling
 * values are fixed and ignored by equals, hashCode and toString, which use only id, item and
 * skeleton.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.color.SemanticColor

public class SwiftlyItemCardViewState(
  override val id: String = "",
  public val item: SwiftlyAddressItemViewState,
  public val skeleton: Boolean = false,
) : ViewState {
  /**
   * These are set in the class body, so every card gets the same four styles.
   */
  public val surfaceColor: SemanticColor = SemanticColor.LayoutSurfaceMid
  public val strokeColor: SemanticColor = SemanticColor.LayoutStrokes
  public val borderWidth: BorderWidthStyle = BorderWidthStyle.ThinBorder
  public val cornerRadius: CornerRadiusStyle = CornerRadiusStyle.StandardRadius

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SwiftlyItemCardViewState) return false

    if (id != other.id) return false
    if (item != other.item) return false
    if (skeleton != other.skeleton) return false

    return true
  }

  /**
   * Folds in the same three fields that equals checks, so equal cards hash equally.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + item.hashCode()
    result = 31 * result + skeleton.hashCode()
    return result
  }

  override fun toString(): String {
    return "SwiftlyItemCardViewState(id=$id, item=$item, skeleton=$skeleton)"
  }

}
