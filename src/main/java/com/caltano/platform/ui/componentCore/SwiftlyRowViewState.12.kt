package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

@Serializable
public sealed class SwiftlyRowViewState : ViewState {
  /**
   * Both subclasses default this to an empty string.
   */
  public abstract val id: String

  public abstract val icon: SemanticIcon?

  public abstract val iconTint: SemanticColor

  public abstract val labelText: String

  public abstract val showDivider: Boolean

  /**
   * Subclasses supply it either as a constructor property, as WithSubtitle does, or as a computed
   * getter, as WithToggle does.
   */
  @Polymorphic
  public abstract val tapAction: (String) -> Unit

  /**
   * Creates a copy of this [SwiftlyRowViewState] with the provided [tapAction].
   */
  public abstract fun copyTapAction(tapAction: (String) -> Unit): SwiftlyRowViewState

  /**
   * Row with a secondary subtitle below the label.
   *
   * @property iconTint Tint applied to the [icon].
   * @property subtitleText Secondary text displayed
   * below the main label.
   */
  @Serializable
  public data class WithSubtitle(
    override val id: String = "",
    override val icon: SemanticIcon? = null,
    override val iconTint: SemanticColor = SemanticColor.LayoutOnSurfaceSecondary,
    override val labelText: String,
    public val subtitleText: String,
    override val showDivider: Boolean,
    @Polymorphic
    override val tapAction: (String) -> Unit,
  ) : SwiftlyRowViewState() {
    /**
     * Only tapAction changes; id, icon, tint, texts and divider flag carry over unchanged.
     */
    override fun copyTapAction(tapAction: (String) -> Unit): WithSubtitle =
        copy(tapAction = tapAction)
  }

  /**
   * Row with an embedded toggle control.
   *
   * [tapAction] is a no-op and is not serialized.
   *
   * @property iconTint Tint applied to the [icon].
   * @property toggleState State for the embedded toggle.
   */
  @Serializable
  public data class WithToggle(
    override val id: String = "",
    override val icon: SemanticIcon? = null,
    override val iconTint: SemanticColor = SemanticColor.LayoutOnSurfaceSecondary,
    override val labelText: String,
    public val toggleState: SwiftlyToggleViewState,
    override val showDivider: Boolean,
  ) : SwiftlyRowViewState() {
    /**
     * Returns the same instance because this row's tap action is a fixed no-op getter with no
     * constructor parameter, so the supplied action is dropped.
     */
    override fun copyTapAction(tapAction: (String) -> Unit): WithToggle = this

    // Row tap is a no-op; computed on each access so it has no backing field
    override val tapAction: (String) -> Unit
      get() = { }
  }
}
