/*
 * Gives callers the single serializer object for SwiftlyDecoratorStyle.Coupons through a plain
 * accessor method.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer

public class SwiftlyDecoratorStyleCouponsCompanion {
  public fun serializer(): KSerializer<SwiftlyDecoratorStyle.Coupons> = SwiftlyDecoratorStyleCouponsSerializer
}
