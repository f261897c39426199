/*
 * Pairs a raw image source with a string id.
 */
package com.caltano.platform.presentation.ads

import com.caltano.platform.ui.componentCore.SwiftlyImageSource

data class IdentifiableImageSource(
    val id: String,
    val imageSource: SwiftlyImageSource.Raw,
)
