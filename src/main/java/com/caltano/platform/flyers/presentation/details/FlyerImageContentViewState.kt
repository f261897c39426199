/*
 * Models a flyer's image area as either one image or a fixed-size carousel, each wrapping a single
 * component view state. Consumers pick how to render it by matching the subclass.
 */
package com.caltano.platform.flyers.presentation.details

import com.caltano.platform.ui.componentCore.SwiftlyFixedSizeImageCarouselViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageViewState

public sealed class FlyerImageContentViewState {
    public data class SingleImageViewState(
        public val imageViewState: SwiftlyImageViewState,
    ) : FlyerImageContentViewState()
    public data class PagingViewState(
        public val imageCarouselViewState: SwiftlyFixedSizeImageCarouselViewState,
    ) : FlyerImageContentViewState()
}
