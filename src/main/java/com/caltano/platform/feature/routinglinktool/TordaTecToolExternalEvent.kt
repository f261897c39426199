/*
 * Defines a single external event that asks for every link to be generated from a base URL.
 */
package com.caltano.platform.feature.routinglinktool

import com.caltano.platform.framework.mvi.ExternalEvent

sealed interface TordaTecToolExternalEvent : ExternalEvent {
    data class GenerateAllLinksForUrl(
        val baseUrl: String
    ) : TordaTecToolExternalEvent
}
