/*
 * Serves the Primary style's serializer: every serializer() call returns the same
 * SwiftlyDecoratorStylePrimarySerializer object.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.ui.componentCore.SwiftlyDecoratorStyle.Primary
import kotlinx.serialization.KSerializer

public class SwiftlyDecoratorStylePrimaryCompanion {
    public fun serializer(): KSerializer<Primary> {
        return SwiftlyDecoratorStylePrimarySerializer
    }
}
