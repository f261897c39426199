/*
 * Defines a closed set of serializable photo upload events; every event has a name, and the
 * success and error events also carry a braleVoId.
 */
package com.caltano.platform.feature.bralevo.presentation.upload

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

/**
 * Event data for photo upload notifications.
 */
@Serializable
sealed class NotificationEvent {
    /**
     * Each variant sets this through its constructor, so every event has a name.
     */
    abstract val eventName: String

    /**
     * Only this variant has no braleVoId.
     */
    @Serializable
    data class PhotoSubmitted(
        override val eventName: String,
    ) : NotificationEvent()

    @Serializable
    data class PhotoSuccess(
        override val eventName: String,
        val braleVoId: String,
    ) : NotificationEvent()

    @Serializable
    data class PhotoError(
        override val eventName: String,
        val braleVoId: String,
    ) : NotificationEvent()
    companion object {
        /**
         * Returns the serializer for the whole sealed hierarchy, which covers all three variants.
         * The return type is star-projected, so callers must cast it before using it as typed.
         */
        @JvmStatic fun createSealedSerializer(): KSerializer<*> = kotlinx.serialization.serializer<NotificationEvent>()
    }
}
