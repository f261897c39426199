/*
 * Describes how a share-sheet label is shown, as an optional icon or as text with a default
 * caption, in serializable form.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.images.SemanticIcon
import kotlinx.serialization.Serializable

@Serializable
sealed class SwiftlyShareSheetLabelStyle {

  @Serializable
  data class Icon(val icon: SemanticIcon? = null) : SwiftlyShareSheetLabelStyle()

  @Serializable
  data class Text(val text: String = "Share Your List") : SwiftlyShareSheetLabelStyle()

}
