package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer

/** Returns the serializer of [SwiftlyRowViewState.Simple]. */
public fun SwiftlyRowViewState.Simple.Companion.serializer(): KSerializer<SwiftlyRowViewState.Simple> =
    SwiftlyRowViewStateSimpleSerializer
