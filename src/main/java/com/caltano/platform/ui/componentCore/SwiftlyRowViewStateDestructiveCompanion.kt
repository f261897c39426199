/*
 * Gives the destructive row state's companion a serializer() returning its serializer object.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer

public fun SwiftlyRowViewState.Destructive.Companion.serializer(): KSerializer<SwiftlyRowViewState.Destructive> = SwiftlyRowViewStateDestructiveSerializer
