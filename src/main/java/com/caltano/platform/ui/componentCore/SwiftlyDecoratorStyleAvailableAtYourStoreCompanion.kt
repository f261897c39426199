/*
 * Returns the one shared serializer object for SwiftlyDecoratorStyle.AvailableAtYourStore, so
 * callers can reach it through this accessor.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer

public class SwiftlyDecoratorStyleAvailableAtYourStoreCompanion {
  public fun serializer(): KSerializer<SwiftlyDecoratorStyle.AvailableAtYourStore> =
      SwiftlyDecoratorStyleAvailableAtYourStoreSerializer
}
