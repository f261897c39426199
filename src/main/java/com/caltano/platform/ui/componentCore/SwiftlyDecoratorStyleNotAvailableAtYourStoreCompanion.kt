/*
 * Provides the one shared serializer object for SwiftlyDecoratorStyle.NotAvailableAtYourStore
 * through a simple accessor method.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer

public class SwiftlyDecoratorStyleNotAvailableAtYourStoreCompanion {
  public fun serializer(): KSerializer<SwiftlyDecoratorStyle.NotAvailableAtYourStore> =
      SwiftlyDecoratorStyleNotAvailableAtYourStoreSerializer
}
