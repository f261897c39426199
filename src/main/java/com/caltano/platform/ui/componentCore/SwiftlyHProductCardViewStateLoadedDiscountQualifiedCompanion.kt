/*
 * Exposes the kotlinx.serialization serializer for Loaded.DiscountQualified by returning the
 * shared serializer object from serializer().
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState.Loaded
import kotlinx.serialization.KSerializer

public object SwiftlyHProductCardViewStateLoadedDiscountQualifiedCompanion {
  public fun serializer(): KSerializer<Loaded.DiscountQualified> =
      SwiftlyHProductCardViewStateLoadedDiscountQualifiedSerializer
}
