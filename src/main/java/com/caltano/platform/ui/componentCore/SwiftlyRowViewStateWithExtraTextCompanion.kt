/*
 * Exposes serializer() so callers can get the shared serializer object for
 * SwiftlyRowViewState.WithExtraText values.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer

public object SwiftlyRowViewStateWithExtraTextCompanion {

    public fun serializer(): KSerializer<SwiftlyRowViewState.WithExtraText> =
        SwiftlyRowViewStateWithExtraTextSerializer
}
