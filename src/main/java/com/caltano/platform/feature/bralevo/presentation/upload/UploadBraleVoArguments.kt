/*
 * Serializable navigation arguments for the upload screen: the image paths to upload, whether
 * navigation started from the gallery, and optional offer data.
 */
package com.caltano.platform.feature.bralevo.presentation.upload

import com.caltano.platform.domain.loyalty.models.OfferData
import com.caltano.platform.framework.mvi.Arguments
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Serializable
internal class UploadBraleVoArguments(
    val uploadImagePaths: List<String>,
    val navigateFromGallery: Boolean = false,
    val offerData: OfferData?,
) : Arguments
{
    companion object {
        @JvmStatic fun uploadImagePathsSerializer(): KSerializer<*> = kotlinx.serialization.serializer<List<String>>()
    }
}
