/*
 * Builds the four rounded-corner shapes from SwiftlyRadius. The class is itself a zero-argument
 * function type, so an instance is called like factory() to get the data.
 */
package com.caltano.platform.componentlibrary.compose

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * Android implementation of SwiftlyShapeDataFactory.
 */
class SwiftlyShapeDataFactory : () -> com.caltano.platform.componentlibrary.compose.ComposeSwiftlyShapeData {

    /**
     * Each call constructs a new ComposeSwiftlyShapeData. These are the same radii as the
     * LocalSwiftlyShapes default, since both read SwiftlyRadius.
     */
    override fun invoke(): com.caltano.platform.componentlibrary.compose.ComposeSwiftlyShapeData {
        return com.caltano.platform.componentlibrary.compose.ComposeSwiftlyShapeData(
            roundedCornerStandard = RoundedCornerShape(SwiftlyRadius.radiusStandard.dp),
            roundedCornerEditorial = RoundedCornerShape(SwiftlyRadius.radiusEditorial.dp),
            roundedCornerMini = RoundedCornerShape(SwiftlyRadius.radiusMini.dp),
            roundedCornerLarge = RoundedCornerShape(SwiftlyRadius.radiusLarge.dp)
        )
    }
}
