/*
 * Gives the multi-line large label row's companion a serializer() returning its serializer object.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer

public fun SwiftlyRowViewState.MultiLineLargeLabel.Companion.serializer(): KSerializer<SwiftlyRowViewState.MultiLineLargeLabel> = SwiftlyRowViewStateMultiLineLargeLabelSerializer
