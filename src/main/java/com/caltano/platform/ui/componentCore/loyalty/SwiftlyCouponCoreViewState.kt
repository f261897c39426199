package com.caltano.platform.ui.componentCore.loyalty

import com.caltano.platform.ui.componentCore.SwiftlyDividerViewState
import com.caltano.platform.ui.componentCore.SwiftlyFlagViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import kotlinx.serialization.Serializable

@Serializable
sealed class SwiftlyCouponCoreViewState {
    @Serializable
    sealed class Content : SwiftlyCouponCoreViewState() {
        /**
         * Only limitsText has a default, so data lacking it still decodes; every other field must
         * be present.
         */
        @Serializable
        data class Available(
            val id: String,
            val style: SwiftlyCouponCoreStyle,
            val flag: SwiftlyFlagViewState?,
            val imageSource: SwiftlyImageSource?,
            val brandText: String,
            val valueText: String,
            val descriptionText: String,
            val expirationDate: String,
            val hasNoImage: Boolean,
            val descriptionHeader: SwiftlyHeadlineViewState,
            val dividerViewState: SwiftlyDividerViewState,
            val limitsText: SwiftlyTextViewState? = null
        ) : Content()

        /**
         * Same fields as Available, minus limitsText.
         */
        @Serializable
        data class Expired(
            val id: String,
            val style: SwiftlyCouponCoreStyle,
            val flag: SwiftlyFlagViewState?,
            val imageSource: SwiftlyImageSource?,
            val brandText: String,
            val valueText: String,
            val descriptionText: String,
            val expirationDate: String,
            val hasNoImage: Boolean,
            val descriptionHeader: SwiftlyHeadlineViewState,
            val dividerViewState: SwiftlyDividerViewState
        ) : Content()
    }
}
