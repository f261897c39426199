/*
 * Models the outward events of a gallery screen: going back, or submitting image paths with an
 * optional offer. The sealed hierarchy serializes polymorphically, each subclass tagged by its
 * SerialName, and companion helpers expose ready serializers.
 */
package com.caltano.platform.feature.bralevo.presentation.gallery

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.KSerializer
import com.caltano.platform.domain.loyalty.models.OfferData
import com.caltano.platform.framework.mvi.ExternalEvent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class GalleryExternalEvent : ExternalEvent {
    public companion object {
        /**
         * Returns the sealed-class serializer, which covers both subclasses rather than just one.
         */
        @JvmStatic public fun sealedSerializer(): KSerializer<*> = serializer()
    }
    @Serializable
    @SerialName("OnBackPressed")
    data object OnBackPressed : GalleryExternalEvent()
    {
        @JvmStatic public fun objectSerializer(): KSerializer<*> = serializer()
    }

    @Serializable
    @SerialName("DidPressSubmit")
    data class DidPressSubmit(
        val uploadImagePaths: List<String>,
        val offerData: OfferData?,
    ) : GalleryExternalEvent()
    {
        public companion object {
            /**
             * Serializer for the uploadImagePaths list alone, rebuilt on every call.
             */
            @JvmStatic public fun uploadImagePathsSerializer(): KSerializer<*> = ListSerializer(String.serializer())
        }
    }
}
