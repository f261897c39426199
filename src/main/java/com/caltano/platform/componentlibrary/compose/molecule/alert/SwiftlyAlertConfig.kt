/*
 * Holds the resolved look of one alert, built by SwiftlyAlert for each state. A null borderColor
 * means the card gets no stroke.
 */
package com.caltano.platform.componentlibrary.compose.molecule.alert

import androidx.compose.ui.graphics.Color
import com.caltano.platform.resources.images.SemanticIcon

internal data class SwiftlyAlertConfig(
    val leadingIcon: SemanticIcon,
    val trailingIcon: SemanticIcon?,
    val contentColor: Color,
    val backgroundColor: Color,
    val elevation: Boolean,
    val borderColor: Color? = null,
    val trailingIconAction: (() -> Unit)? = null
)
