/*
 * Serves the Secondary style's serializer: every serializer() call returns the same
 * SwiftlyDecoratorStyleSecondarySerializer object.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.ui.componentCore.SwiftlyDecoratorStyle.Secondary
import kotlinx.serialization.KSerializer

public class SwiftlyDecoratorStyleSecondaryCompanion {
    public fun serializer(): KSerializer<Secondary> {
        return SwiftlyDecoratorStyleSecondarySerializer
    }
}
