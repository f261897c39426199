package com.caltano.platform.componentlibrary.compose

import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * Android implementation of SwiftlyShapeDataFactory.
 */
actual class SwiftlyShapeDataFactory : () -> com.caltano.platform.componentlibrary.compose.ComposeSwiftlyShapeData {

    /**
     * Each call returns a new instance built from the same SwiftlyRadius values as the
     * LocalSwiftlyShapes default. Keep the two in step.
     */
    actual override fun invoke(): com.caltano.platform.componentlibrary.compose.ComposeSwiftlyShapeData {
        return com.caltano.platform.componentlibrary.compose.ComposeSwiftlyShapeData(
            standardRoundedCorner = RoundedCornerShape(SwiftlyRadius.radiusStandard),
            roundedCornerEditorial = RoundedCornerShape(SwiftlyRadius.radiusEditorial),
            roundedCornerMini = RoundedCornerShape(SwiftlyRadius.radiusMini),
            roundedCornerLarge = RoundedCornerShape(SwiftlyRadius.radiusLarge)
        )
    }
}
