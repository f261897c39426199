/*
 * Serializable Arguments value carrying the image paths to preview and an optional offer.
 */
package com.caltano.platform.feature.bralevo.presentation.gallery

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.KSerializer
import com.caltano.platform.domain.loyalty.models.OfferData
import com.caltano.platform.framework.mvi.Arguments
import kotlinx.serialization.Serializable

@Serializable
class GalleryArguments(
    val previewImagePaths: List<String>,
    val offerData: OfferData?,
) : Arguments
{
    public companion object {
        /**
         * Builds a new list-of-strings serializer on each call, typed as a star projection so
         * callers get no element type.
         */
        @JvmStatic public fun previewImagePathsSerializer(): KSerializer<*> = ListSerializer(String.serializer())
    }
}
