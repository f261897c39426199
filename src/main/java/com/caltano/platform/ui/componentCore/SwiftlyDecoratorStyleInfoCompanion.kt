/*
 * Supplies the shared serializer object for SwiftlyDecoratorStyle.Info through a simple accessor.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer

public class SwiftlyDecoratorStyleInfoCompanion {
  public fun serializer(): KSerializer<SwiftlyDecoratorStyle.Info> = SwiftlyDecoratorStyleInfoSerializer
}
