/*
 * Models the states of a coupon card as a serializable sealed hierarchy. Skeleton carries only an
 * id and a style. The three Content variants (Available, Redeemed, Expired) share the same brand,
 * value, description, expiration, header and divider fields. Because both hierarchies are sealed,
 * a `when` over a state can cover every case without an else branch. Content also builds its image
 * view state on demand from its own fields.
 */
package com.caltano.platform.ui.componentCore.loyalty

import com.caltano.platform.ui.componentCore.SwiftlyDividerViewState
import com.caltano.platform.ui.componentCore.SwiftlyFlagViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyImagePadding
import com.caltano.platform.ui.componentCore.SwiftlyImageSize
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyImageViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import com.caltano.platform.ui.componentCore.ViewState
import kotlinx.serialization.Serializable

/**
 * As a sealed serializable class, each subclass is encoded polymorphically, so a decoded value
 * comes back as the concrete variant.
 */
@Serializable
public sealed class SwiftlyCouponCoreViewState : ViewState {
    /**
     * Redeclared as abstract so each subclass supplies the id demanded by ViewState through its
     * own constructor.
     */
    public abstract override val id: String
    public abstract val style: SwiftlyCouponCoreStyle

    /**
     * Groups the variants that have real coupon data, so shared rendering code can read these
     * fields without checking which variant it holds.
     */
    @Serializable
    public sealed class Content : SwiftlyCouponCoreViewState() {
        public abstract val flag: SwiftlyFlagViewState?
        public abstract val imageSource: SwiftlyImageSource?
        public abstract val brandText: String
        public abstract val valueText: String
        public abstract val descriptionText: String
        public abstract val expirationDate: String
        public abstract val hasNoImage: Boolean
        public abstract val descriptionHeader: SwiftlyHeadlineViewState
        public abstract val dividerViewState: SwiftlyDividerViewState
        /**
         * Computed on every access and has no backing field, so kotlinx.serialization never
         * encodes it. The image reuses the coupon's id. A null imageSource is passed through
         * unchanged, and hasNoImage is not consulted here.
         */
        public val image: SwiftlyImageViewState
            get() =
                SwiftlyImageViewState(
                    id = id,
                    source = imageSource,
                    size = SwiftlyImageSize.XLarge,
                    padding = SwiftlyImagePadding.None,
                )

        /**
         * Only this variant can carry limits text.
         */
        @Serializable
        public data class Available(
            public override val id: String,
            public override val style: SwiftlyCouponCoreStyle,
            public override val flag: SwiftlyFlagViewState?,
            public override val imageSource: SwiftlyImageSource?,
            public override val brandText: String,
            public override val valueText: String,
            public override val descriptionText: String,
            public override val expirationDate: String,
            public override val hasNoImage: Boolean,
            public override val descriptionHeader: SwiftlyHeadlineViewState,
            public override val dividerViewState: SwiftlyDividerViewState,
            public val limitsText: SwiftlyTextViewState? = null,
        ) : Content()

        /**
         * Carries the same fields as Expired plus the date on which the coupon was redeemed, which
         * is required.
         */
        @Serializable
        public data class Redeemed(
            public override val id: String,
            public override val style: SwiftlyCouponCoreStyle,
            public override val flag: SwiftlyFlagViewState?,
            public override val imageSource: SwiftlyImageSource?,
            public override val brandText: String,
            public override val valueText: String,
            public override val descriptionText: String,
            public override val expirationDate: String,
            public override val hasNoImage: Boolean,
            public override val descriptionHeader: SwiftlyHeadlineViewState,
            public override val dividerViewState: SwiftlyDividerViewState,
            public val redeemedDate: String,
        ) : Content()

        /**
         * Has no fields beyond those shared by Content.
         */
        @Serializable
        public data class Expired(
            public override val id: String,
            public override val style: SwiftlyCouponCoreStyle,
            public override val flag: SwiftlyFlagViewState?,
            public override val imageSource: SwiftlyImageSource?,
            public override val brandText: String,
            public override val valueText: String,
            public override val descriptionText: String,
            public override val expirationDate: String,
            public override val hasNoImage: Boolean,
            public override val descriptionHeader: SwiftlyHeadlineViewState,
            public override val dividerViewState: SwiftlyDividerViewState,
        ) : Content()
    }

    /**
     * Placeholder state that has only an id and a style, so it has no image property or text
     * fields.
     */
    @Serializable
    public data class Skeleton(
        public override val id: String = "",
        public override val style: SwiftlyCouponCoreStyle,
    ) : SwiftlyCouponCoreViewState()
}
