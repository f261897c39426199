/*
 * Exposes serializer() so callers can get the shared serializer object for
 * SwiftlyRowViewState.WithChevron values.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer

public object SwiftlyRowViewStateWithChevronCompanion {

    public fun serializer(): KSerializer<SwiftlyRowViewState.WithChevron> =
        SwiftlyRowViewStateWithChevronSerializer
}
