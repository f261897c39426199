package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.color.SemanticColor
import java.util.UUID
import kotlinx.serialization.Serializable

/**
 * View state for a background / border / corner-radius treatment.
 *
 * Holds the raw semantic colors and styles as plain data. Every field has a default, and fields
 * equal to their default are left out when encoding unless the encoder asks for defaults.
 */
@Serializable
public data class SwiftlyBackgroundViewState(
    override val id: String = UUID.randomUUID().toString(),
    public val backgroundColor: SemanticColor = SemanticColor.Clear,
    public val borderColor: SemanticColor = SemanticColor.Clear,
    public val borderWidth: BorderWidthStyle = BorderWidthStyle.None,
    public val corners: Corners = Corners.All,
    public val cornerRadius: CornerRadiusStyle = CornerRadiusStyle.None,
) : ViewState
