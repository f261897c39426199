/*
 * Returns the companion's lazily cached serializer, cast to the row state serializer type.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer

public fun SwiftlyRowViewState.Companion.serializer(): KSerializer<SwiftlyRowViewState> = SwiftlyRowViewState.`$cachedSerializer$delegate`.value as KSerializer<SwiftlyRowViewState>
