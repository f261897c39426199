package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.images.SemanticImage
import java.util.UUID

/**
 * Sample coupon card states, one per Content subtype, sharing style, flag, image and texts so only
 * the state-specific fields differ.
 */
object FakeVCouponCardViewState {
    val regularViewState =
        SwiftlyVCouponCardViewState.Content.Available(
            id = "Available",
            cardStyle = SwiftlyVCouponCardStyle.BUTTON,
            flagViewState = FakeFlagViewState.couponFeaturedCard,
            image =
                SwiftlyImageSource.Remote(
                    "https://picsum.photos/144",
                    SwiftlyImageSource.ImageType.Generic,
                ),
            brandTitle = "Brand Text",
            couponValue = "Value Text",
            couponDescription = "Description Text",
            expiration = "Expiration Date",
            buttonText = "Clip Coupon",
            onClick = {},
            onTap = {},
        )

    private val availableClipped =
        SwiftlyVCouponCardViewState.Content.Clipped(
            id = "Clipped",
            cardStyle = SwiftlyVCouponCardStyle.BUTTON,
            flagViewState = FakeFlagViewState.couponFeaturedCard,
            image =
                SwiftlyImageSource.Remote(
                    "https://picsum.photos/144",
                    SwiftlyImageSource.ImageType.Generic,
                ),
            brandTitle = "Brand Text",
            couponValue = "Value Text",
            couponDescription = "Description Text",
            expiration = "Expiration Date",
            buttonText = "Clipped",
            onClick = {},
            onTap = {},
        )

    private val availableClipping =
        SwiftlyVCouponCardViewState.Content.Clipping(
            id = "Clipping",
            cardStyle = SwiftlyVCouponCardStyle.BUTTON,
            flagViewState = FakeFlagViewState.couponFeaturedCard,
            image =
                SwiftlyImageSource.Remote(
                    "https://picsum.photos/144",
                    SwiftlyImageSource.ImageType.Generic,
                ),
            brandTitle = "Brand Text",
            couponValue = "Value Text",
            couponDescription = "Description Text",
            expiration = "Expiration Date",
            buttonText = "Clipping",
            onClick = {},
            onTap = {},
        )

    /**
     * Expired takes a three-argument onClick, unlike the no-argument lambdas in the other states.
     * Its couponValue text also differs from the siblings.
     */
    private val availableExpired =
        SwiftlyVCouponCardViewState.Content.Expired(
            id = "Expired",
            cardStyle = SwiftlyVCouponCardStyle.BUTTON,
            flagViewState = FakeFlagViewState.couponFeaturedCard,
            image =
                SwiftlyImageSource.Remote(
                    "https://picsum.photos/144",
                    SwiftlyImageSource.ImageType.Generic,
                ),
            brandTitle = "Brand Text",
            couponValue = "Value Test",
            couponDescription = "Description Text",
            expiration = "Expiration Date",
            buttonText = "Expired",
            onClick = { _, _, _ -> },
            onTap = {},
        )

    private val availableFailed =
        SwiftlyVCouponCardViewState.Content.Failed(
            id = "Failed",
            cardStyle = SwiftlyVCouponCardStyle.BUTTON,
            flagViewState = FakeFlagViewState.couponFeaturedCard,
            image =
                SwiftlyImageSource.Remote(
                    "https://picsum.photos/144",
                    SwiftlyImageSource.ImageType.Generic,
                ),
            brandTitle = "Brand Text",
            couponValue = "Value Text",
            couponDescription = "Description Text",
            expiration = "Expiration Date",
            buttonText = "Try Again",
            onClick = {},
            onTap = {},
        )

    /**
     * Redeemed has no buttonText or onClick. It carries a redemption message and a three-argument
     * redemptionDate lambda instead.
     */
    private val availableRedeemed =
        SwiftlyVCouponCardViewState.Content.Redeemed(
            id = "Redeemed",
            cardStyle = SwiftlyVCouponCardStyle.BUTTON,
            flagViewState = FakeFlagViewState.couponFeaturedCard,
            image =
                SwiftlyImageSource.Remote(
                    "https://picsum.photos/144",
                    SwiftlyImageSource.ImageType.Generic,
                ),
            brandTitle = "Brand Text",
            couponValue = "Value Text",
            couponDescription = "Description Text",
            expiration = "Expiration Date",
            redemptionMessage = "Redeemed",
            redemptionDate = { _, _, _ -> },
            onTap = {},
        )

    /**
     * The id is a random UUID fixed once when this object initialises, so it stays the same within
     * one process but differs on every run, unlike the fixed ids elsewhere.
     */
    val availableSemantic =
        SwiftlyVCouponCardViewState.Content.Available(
            id = UUID.randomUUID().toString(),
            cardStyle = SwiftlyVCouponCardStyle.BUTTON,
            flagViewState = FakeFlagViewState.couponFeaturedCard,
            image = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyCouponImage),
            brandTitle = "Brand Text",
            couponValue = "Value Text",
            couponDescription = "Description Text",
            expiration = "Expiration Date",
            buttonText = "Clip Coupon",
            onClick = {},
            onTap = {},
        )

    /**
     * The skeleton holds only id, style and callbacks, with none of the content fields.
     */
    val skeleton =
        SwiftlyVCouponCardViewState.Skeleton(
            id = "Skeleton",
            cardStyle = SwiftlyVCouponCardStyle.BUTTON,
            onClick = {},
            onTap = {},
        )
}
