package com.caltano.platform.feature.bralevo.presentation.gallery

import com.caltano.platform.domain.loyalty.models.OfferData
import com.caltano.platform.framework.mvi.Arguments
import kotlinx.serialization.Serializable

/**
 * Serializable so these arguments can be encoded and restored; offerData may be null.
 */
@Serializable
class GalleryArguments(
    val previewImagePaths: List<String>,
    val offerData: OfferData?,
) : Arguments
