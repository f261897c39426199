/*
 * Holds immutable display data for a table of semantic texts, with an optional headline text and
 * icon, a column count and spacing styles.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.images.SemanticIcon

/**
 * Defaults give two columns, large horizontal spacing and small vertical spacing.
 */
data class SwiftlyTextTableViewState(
    override val id: String,
    val headlineText: SemanticText?,
    val headlineIcon: SemanticIcon? = null,
    val tableTexts: List<SemanticText>,
    val columnCount: Int = 2,
    val horizontalSpacing: SpacingStyle = SpacingStyle.LargeSpacing,
    val verticalSpacing: SpacingStyle = SpacingStyle.SmallSpacing
) : ViewState
