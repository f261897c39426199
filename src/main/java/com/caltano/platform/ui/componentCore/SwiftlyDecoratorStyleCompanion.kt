/*
 * Exposes the serializer for the SwiftlyDecoratorStyle type itself, taken from its cached
 * serializer delegate instead of a named serializer object.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer

public class SwiftlyDecoratorStyleCompanion {
  /**
   * Each call reads the delegate's value and casts it without a check to
   * KSerializer<SwiftlyDecoratorStyle>.
   */
  public fun serializer(): KSerializer<SwiftlyDecoratorStyle> =
      SwiftlyDecoratorStyle.`$cachedSerializer$delegate`.value as KSerializer<SwiftlyDecoratorStyle>
}
