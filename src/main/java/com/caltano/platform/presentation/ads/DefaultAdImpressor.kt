package com.caltano.platform.presentation.ads

import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.image.AndroidImageResolver

/**
 * Destructuring hands only the first three resolved images to the callback; any beyond the third
 * are dropped.
 */
class DefaultAdImpressor(
    private val imageResolver: AndroidImageResolver,
) : AdImpressor {
    // Resolves the given image sources and hands the resolved images to the callback on success.
    suspend fun <R> fetchImages(
        sources: List<IdentifiableImageSource>,
        onImagesResolved: (Any?, Any?, Any?) -> R,
    ) = imageResolver.resolveImages(sources).mapSuccess { (first, second, third) ->
        onImagesResolved(first, second, third)
    }
}
