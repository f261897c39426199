/*
 * Holds a serializable padding for four edges, each defaulting to SPACING_NONE; each instance
 * built without an explicit id gets a new random UUID, so two default-built paddings are unequal.
 */
package com.caltano.platform.ui.componentCore

import java.util.UUID
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Serializable
data class SwiftlyPadding(
    val id: String = UUID.randomUUID().toString(),
    val top: SemanticSpacing = SemanticSpacing.SPACING_NONE,
    val leading: SemanticSpacing = SemanticSpacing.SPACING_NONE,
    val bottom: SemanticSpacing = SemanticSpacing.SPACING_NONE,
    val trailing: SemanticSpacing = SemanticSpacing.SPACING_NONE,
)
{
    companion object {
        /**
         * Returns the SemanticSpacing serializer, star-projected so callers get it untyped,
         * matching the type of the top field.
         */
        @JvmStatic fun topSerializer(): KSerializer<*> = kotlinx.serialization.serializer<SemanticSpacing>()
    }
}
