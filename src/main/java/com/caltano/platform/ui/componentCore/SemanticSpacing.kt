package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

/**
 * Spacing tokens, from none to the largest step.
 */
@Serializable
enum class SemanticSpacing {
    SPACING_NONE,
    SPACING_XXXS,
    SPACING_XXS,
    SPACING_XS,
    SPACING_S,
    SPACING_M,
    SPACING_L,
    SPACING_XL,
    SPACING_XXL,
    SPACING_XXXL,
}
