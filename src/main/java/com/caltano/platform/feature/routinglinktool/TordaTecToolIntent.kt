/*
 * Defines two intents: one carries the URL of a file to load, the other carries the base URL used
 * when generating all links.
 */
package com.caltano.platform.feature.routinglinktool

import com.caltano.platform.framework.mvi.Intent

sealed class TordaTecToolIntent : Intent {
    data class LoadFileContent(
        val fileUrl: String,
    ) : TordaTecToolIntent()

    data class OnGenerateAllLinksTapped(
        val baseUrl: String,
    ) : TordaTecToolIntent()
}
