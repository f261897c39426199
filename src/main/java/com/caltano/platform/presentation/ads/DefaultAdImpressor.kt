/*
 * Turns ad image URLs into in-memory image sources by passing them to AndroidImageResolver and
 * mapping what it returns into IdentifiableImageSource values.
 */
package com.caltano.platform.presentation.ads

import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.image.AndroidImageResolver
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.image.IdentifiableURLString
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.ui.componentCore.SwiftlyImageSource

/**
 * Resolves each ad's image through the image resolver; the images come back keyed by the ad's id.
 */
class DefaultAdImpressor(
    private val imageResolver: AndroidImageResolver,
) : AdImpressor {
    /**
     * The success value is mapped one image at a time, in the resolver's order. Each fetched byte
     * array is wrapped in SwiftlyImageSource.Raw under the id the resolver returned.
     */
    override suspend fun fetchImages(
        adImages: List<IdentifiableURLString>,
        onAdImpressed: (String, String?, String?) -> Unit,
    ): Outcome<List<IdentifiableImageSource>, Error> =
        imageResolver.resolveImages(adImages).mapSuccess { resolved ->
            resolved.images.map { IdentifiableImageSource(it.id, SwiftlyImageSource.Raw(it.bytes)) }
        }
}
