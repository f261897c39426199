/*
 * Bundles a text and a semantic icon into one immutable value.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.images.SemanticIcon

data class SwiftlyWebViewComponentErrorViewState(
    val text: String,
    val icon: SemanticIcon
)
