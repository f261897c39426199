/*
 * Pairs an icon and text with a tap callback.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.images.SemanticIcon

public data class SwiftlyValroVanConfig(
  val icon: SemanticIcon,
  val text: String,
  val onTap: () -> Unit,
)
