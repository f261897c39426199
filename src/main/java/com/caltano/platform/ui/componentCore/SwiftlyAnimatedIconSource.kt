/*
 * Describes where an animated icon comes from, either a remote URL string or a semantic icon, both
 * serializable.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.images.SemanticIcon
import kotlinx.serialization.Serializable

@Serializable
public sealed class SwiftlyAnimatedIconSource {
    /**
     * Keeps the URL as an unvalidated string.
     */
    @Serializable
    public data class Remote(val urlString: String) : SwiftlyAnimatedIconSource()

    @Serializable
    public data class Semantic(val semanticIcon: SemanticIcon) : SwiftlyAnimatedIconSource()
}
