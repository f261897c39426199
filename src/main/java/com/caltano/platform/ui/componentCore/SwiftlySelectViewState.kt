/*
 * State for a select control whose label is optional. When label text is given, a body-typography,
 * on-surface-colored text state is built once per instance. The deprecated constructor maps a
 * plain string onto the same path.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.color.SemanticColor
import java.util.UUID
import kotlinx.serialization.Serializable

@Serializable
data class SwiftlySelectViewState(
    override val id: String = "",
    val semanticText: SemanticText?,
    val style: SwiftlySelectStyle,
    val checked: Boolean,
    val onCheckedChange: (checked: Boolean) -> Unit,
) : ViewState {
    /**
     * Null when semanticText is null. Otherwise it gets a fresh random UUID each time an instance
     * is built, and that includes copy(), so equal inputs still give different text ids.
     */
    val textViewState: SwiftlyTextViewState? = semanticText?.let {
        SwiftlyTextViewState(
            id = UUID.randomUUID().toString(),
            semanticText = semanticText,
            typography = SemanticTypography.BodyRegular,
            semanticColor = SemanticColor.LayoutOnSurface,
        )
    }

    @Deprecated("Use constructor with SemanticText instead")
    constructor(
        id: String = "",
        text: String,
        style: SwiftlySelectStyle,
        checked: Boolean,
        onCheckedChange: (checked: Boolean) -> Unit,
    ) : this(
        id = id,
        semanticText = if (text.isEmpty()) {
            // Empty text becomes null, so no text state is created.
            null
        } else {
            SemanticText.Raw(text)
        },
        style = style,
        checked = checked,
        onCheckedChange = onCheckedChange,
    )
}
