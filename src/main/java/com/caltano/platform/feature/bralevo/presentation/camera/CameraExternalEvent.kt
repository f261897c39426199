/*
 * Defines the fixed set of camera-screen events as one serializable sealed hierarchy, with each
 * case encoded under its own SerialName discriminator so events can round-trip through kotlinx
 * serialization.
 */
package com.caltano.platform.feature.bralevo.presentation.camera

import com.caltano.platform.domain.loyalty.models.OfferData
import com.caltano.platform.framework.mvi.ExternalEvent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class CameraExternalEvent : ExternalEvent {
    @Serializable
    @SerialName("DidPressTakePicture")
    data object DidPressTakePicture : CameraExternalEvent()

    @Serializable
    @SerialName("CameraDidPressBack")
    data object CameraDidPressBack : CameraExternalEvent()

    /**
     * The SerialName strings are what encoded events carry, so renaming one stops earlier
     * encodings from decoding.
     */
    @Serializable
    @SerialName("OnImageMoved")
    data class OnImageMoved(val newPath: String) : CameraExternalEvent() {
        /**
         * An empty companion lets extension functions be declared on the type itself.
         */
        companion object {}
    }

    @Serializable
    @SerialName("DidPressPreview")
    data class DidPressPreview(val previewImagePaths: List<String>, val offerData: OfferData?) : CameraExternalEvent() {
        companion object {}
    }

    @Serializable
    @SerialName("DidPressUpload")
    data class DidPressUpload(val uploadImagePaths: List<String>, val offerData: OfferData?) : CameraExternalEvent() {
        companion object {}
    }
}
