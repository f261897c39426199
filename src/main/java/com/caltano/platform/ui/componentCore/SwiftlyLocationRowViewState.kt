/*
 * Holds the data for one location row: a title text, a status tag label and an optional click
 * callback. The title is wrapped into a text view state once, at construction, with fixed title
 * typography and surface color. The status tag and the tap action are rebuilt on every read, and
 * the tap action hands this row's id to the callback.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.color.SemanticColor
import java.util.UUID.randomUUID
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

@Serializable
data class SwiftlyLocationRowViewState(
    override val id: String = randomUUID().toString(),
    private val rowSemanticText: SemanticText,
    val statusTagText: String,
    @Polymorphic
    private val onClick: ((rowId: String) -> Unit)? = null,
) : ViewState {
    public companion object {
        @JvmStatic public fun childSerializer(): KSerializer<*> = SemanticText.serializer()
    }

    @Deprecated(
        message = "Pass in SemanticText instead of a raw String",
        replaceWith = ReplaceWith("SwiftlyLocationRowViewState(id, semanticText, statusTagText, onClick)"),
    )
    /**
     * Wraps the plain string in SemanticText.Raw and delegates to the primary constructor.
     */
    constructor(
        id: String = randomUUID().toString(),
        rowText: String,
        statusTagText: String,
        onClick: ((rowId: String) -> Unit)? = null,
    ) : this(
        id = id,
        rowSemanticText = SemanticText.Raw(rowText),
        statusTagText = statusTagText,
        onClick = onClick

    )

    /**
     * Gets its own random id, separate from the row's id.
     */
    val rowTextViewState: SwiftlyTextViewState = SwiftlyTextViewState(
        id = randomUUID().toString(),
        semanticText = rowSemanticText,
        typography = SemanticTypography.TitleMedium,
        semanticColor = SemanticColor.LayoutOnSurface
    )

    /**
     * Null when no callback was given; otherwise a no-argument lambda that calls onClick with this
     * row's id.
     */
    val tapAction: (() -> Unit)?
        get() = onClick?.let {
            {
                onClick.invoke(id)
            }
        }

    val statusTag: SwiftlyStatusTagViewState
        get() = SwiftlyStatusTagViewState.Default(text = statusTagText)
}
