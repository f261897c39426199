/*
 * Exposes the Content.NonActivated serializer object through the class's companion, so callers
 * obtain it as Content.NonActivated.serializer().
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.ui.componentCore.SwiftlySelleLioViewState.Content
import kotlinx.serialization.KSerializer

fun Content.NonActivated.Companion.serializer(): KSerializer<SwiftlySelleLioViewState.Content.NonActivated> =
    SwiftlySelleLioViewStateContentNonActivatedSerializer
