/*
 * Serves the Skeleton style's serializer: every serializer() call returns the same
 * SwiftlyDecoratorStyleSkeletonSerializer object.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.ui.componentCore.SwiftlyDecoratorStyle.Skeleton
import kotlinx.serialization.KSerializer

public class SwiftlyDecoratorStyleSkeletonCompanion {
    public fun serializer(): KSerializer<Skeleton> {
        return SwiftlyDecoratorStyleSkeletonSerializer
    }
}
