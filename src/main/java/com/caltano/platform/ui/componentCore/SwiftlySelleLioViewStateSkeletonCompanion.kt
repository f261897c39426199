/*
 * Exposes the Skeleton serializer object through the class's companion, so callers obtain it as
 * Skeleton.serializer().
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.ui.componentCore.SwiftlySelleLioViewState.Skeleton
import kotlinx.serialization.KSerializer

fun Skeleton.Companion.serializer(): KSerializer<SwiftlySelleLioViewState.Skeleton> =
    SwiftlySelleLioViewStateSkeletonSerializer
