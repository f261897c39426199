/*
 * Serializable pair of an aisle's label and icon; SemanticIcon needs its own serializer.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.images.SemanticIcon
import kotlinx.serialization.Serializable

@Serializable
data class AisleData(
    val aisleLabel: String,
    val aisleIcon: SemanticIcon,
)
