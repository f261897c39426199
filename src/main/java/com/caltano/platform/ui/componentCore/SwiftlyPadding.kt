package com.caltano.platform.ui.componentCore

import java.util.UUID
import kotlinx.serialization.Serializable

/**
 * Random default id makes equal paddings unequal; decoding without an id mints a new one.
 */
@Serializable
data class SwiftlyPadding(
    val id: String = UUID.randomUUID().toString(),
    val top: SemanticSpacing = SemanticSpacing.Zero,
    val leading: SemanticSpacing = SemanticSpacing.Zero,
    val bottom: SemanticSpacing = SemanticSpacing.Zero,
    val trailing: SemanticSpacing = SemanticSpacing.Zero,
)
