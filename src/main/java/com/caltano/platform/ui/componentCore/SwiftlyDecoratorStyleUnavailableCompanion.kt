/*
 * Serves the Unavailable style's serializer: every serializer() call returns the same
 * SwiftlyDecoratorStyleUnavailableSerializer object.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.ui.componentCore.SwiftlyDecoratorStyle.Unavailable
import kotlinx.serialization.KSerializer

public class SwiftlyDecoratorStyleUnavailableCompanion {
    public fun serializer(): KSerializer<Unavailable> {
        return SwiftlyDecoratorStyleUnavailableSerializer
    }
}
