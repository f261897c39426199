/*
 * Serializable ViewState pairing a semantic icon with its typography and foreground color.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import java.util.UUID.randomUUID
import kotlinx.serialization.Serializable

/**
 * Omitting id yields a fresh random UUID, so otherwise equal states compare unequal.
 */
@Serializable
public data class SwiftlyIconViewState(
    override val id: String = randomUUID().toString(),
    val icon: SemanticIcon,
    val typography: SemanticTypography,
    val foregroundColor: SemanticColor,
) : ViewState
