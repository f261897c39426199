/*
 * Hands out the one shared serializer object used for SwiftlyDecoratorStyle.Aisle values.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer

public class SwiftlyDecoratorStyleAisleCompanion {
  public fun serializer(): KSerializer<SwiftlyDecoratorStyle.Aisle> = SwiftlyDecoratorStyleAisleSerializer
}
