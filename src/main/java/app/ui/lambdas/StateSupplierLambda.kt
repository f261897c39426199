/*
 * Returns, by variant, a fresh pips range state starting as RangeChanged(0, 5) or one of two
 * serializers.
 */
package app.ui.lambdas

import androidx.compose.runtime.mutableStateOf
import com.caltano.platform.componentlibrary.compose.organism.swiftlypips.utils.DotStyle
import com.caltano.platform.componentlibrary.compose.organism.swiftlypips.utils.RangeChanged
import com.caltano.platform.feature.bralevo.presentation.gallery.ReceiptSubmissionGalleryContent
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState

class StateSupplierLambda(val variant: Int) : () -> Any {

    // The style is not read; this constructor always selects the pips range state.
    constructor(style: DotStyle) : this(0)

    override fun invoke(): Any = when (variant) {
        // Each call creates a new state object, so a caller needing one shared range must keep the
        // first result.
        0 -> mutableStateOf(RangeChanged(0, 5))
        1 -> SwiftlyRowViewState.TintedTexts.serializer()
        else -> ReceiptSubmissionGalleryContent.Carousel.serializer()
    }
}
