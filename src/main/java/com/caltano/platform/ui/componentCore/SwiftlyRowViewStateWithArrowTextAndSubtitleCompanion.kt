/*
 * Exposes serializer() so callers can get the shared serializer object for
 * SwiftlyRowViewState.WithArrowTextAndSubtitle values.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer

public object SwiftlyRowViewStateWithArrowTextAndSubtitleCompanion {

    public fun serializer(): KSerializer<SwiftlyRowViewState.WithArrowTextAndSubtitle> =
        SwiftlyRowViewStateWithArrowTextAndSubtitleSerializer
}
