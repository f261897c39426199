package com.caltano.platform.resources.images

import com.caltano.platform.componentlibrary.compose.SwiftlyAndroidIcon
import com.caltano.platform.componentlibrary.compose.SwiftlyAndroidImage

/**
 * Registers the icon for this [SemanticIcon]; null values are ignored.
 */
fun SemanticIcon.setValue(value: SwiftlyAndroidIcon?) {
    // A null value leaves any icon registered earlier for this entry in place rather than clearing
    // it.
    if (value != null) {
        SwiftlyImageResources.instance.setIcon(this, value)
    }
}

/**
 * Registers the image for this [SemanticImage]; null values are ignored.
 */
fun SemanticImage.setValue(value: SwiftlyAndroidImage?) {
    if (value != null) {
        SwiftlyImageResources.instance.setImage(this, value)
    }
}
