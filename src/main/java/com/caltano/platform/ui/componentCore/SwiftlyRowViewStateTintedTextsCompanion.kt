package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer

/** Returns the serializer of [SwiftlyRowViewState.TintedTexts]. */
public fun SwiftlyRowViewState.TintedTexts.Companion.serializer(): KSerializer<SwiftlyRowViewState.TintedTexts> =
    SwiftlyRowViewStateTintedTextsSerializer
