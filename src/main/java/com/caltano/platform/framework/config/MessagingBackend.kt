/*
 * Closed set of singleton messaging-backend choices. None is an explicit no-backend option, and
 * each object serializes polymorphically through the generated sealed-class serializer.
 */
package com.caltano.platform.framework.config

import kotlinx.serialization.Serializable

@Serializable
sealed class MessagingBackend {
    @Serializable
    data object None : MessagingBackend()

    @Serializable
    data object OneSignal : MessagingBackend()

    @Serializable
    data object Airship : MessagingBackend()

    @Serializable
    data object Bloomreach : MessagingBackend()

}
