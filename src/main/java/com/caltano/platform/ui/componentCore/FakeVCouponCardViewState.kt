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
            style = SwiftlyVCouponCardStyle.BUTTON,
            flag = FakeFlagViewState.couponFeaturedCard,
            imageSource =
                SwiftlyImageSource.Remote(
                    "https://picsum.photos/144",
                    SwiftlyImageSource.ImageType.Generic,
                ),
            brandText = "Brand Text",
            valueText = "Value Text",
            descriptionText = "Description Text",
            expirationDate = "Expiration Date",
            buttonText = "Clip Coupon",
            buttonAction = {},
            tapAction = {},
        )

    private val availableClipped =
        SwiftlyVCouponCardViewState.Content.Clipped(
            id = "Clipped",
            style = SwiftlyVCouponCardStyle.BUTTON,
            flag = FakeFlagViewState.couponFeaturedCard,
            imageSource =
                SwiftlyImageSource.Remote(
                    "https://picsum.photos/144",
                    SwiftlyImageSource.ImageType.Generic,
                ),
            brandText = "Brand Text",
            valueText = "Value Text",
            descriptionText = "Description Text",
            expirationDate = "Expiration Date",
            buttonText = "Clipped",
            buttonAction = {},
            tapAction = {},
        )

    private val availableClipping =
        SwiftlyVCouponCardViewState.Content.Clipping(
            id = "Clipping",
            style = SwiftlyVCouponCardStyle.BUTTON,
            flag = FakeFlagViewState.couponFeaturedCard,
            imageSource =
                SwiftlyImageSource.Remote(
                    "https://picsum.photos/144",
                    SwiftlyImageSource.ImageType.Generic,
                ),
            brandText = "Brand Text",
            valueText = "Value Text",
            descriptionText = "Description Text",
            expirationDate = "Expiration Date",
            buttonText = "Clipping",
            buttonAction = {},
            tapAction = {},
        )

    /**
     * Its valueText differs from the siblings.
     */
    private val availableExpired =
        SwiftlyVCouponCardViewState.Content.Expired(
            id = "Expired",
            style = SwiftlyVCouponCardStyle.BUTTON,
            flag = FakeFlagViewState.couponFeaturedCard,
            imageSource =
                SwiftlyImageSource.Remote(
                    "https://picsum.photos/144",
                    SwiftlyImageSource.ImageType.Generic,
                ),
            brandText = "Brand Text",
            valueText = "Value Test",
            descriptionText = "Description Text",
            expirationDate = "Expiration Date",
            buttonText = "Expired",
            buttonAction = {},
            tapAction = {},
        )

    private val availableFailed =
        SwiftlyVCouponCardViewState.Content.Failed(
            id = "Failed",
            style = SwiftlyVCouponCardStyle.BUTTON,
            flag = FakeFlagViewState.couponFeaturedCard,
            imageSource =
                SwiftlyImageSource.Remote(
                    "https://picsum.photos/144",
                    SwiftlyImageSource.ImageType.Generic,
                ),
            brandText = "Brand Text",
            valueText = "Value Text",
            descriptionText = "Description Text",
            expirationDate = "Expiration Date",
            buttonText = "Try Again",
            buttonAction = {},
            tapAction = {},
        )

    private val availableRedeemed =
        SwiftlyVCouponCardViewState.Content.Redeemed(
            id = "Redeemed",
            style = SwiftlyVCouponCardStyle.BUTTON,
            flag = FakeFlagViewState.couponFeaturedCard,
            imageSource =
                SwiftlyImageSource.Remote(
                    "https://picsum.photos/144",
                    SwiftlyImageSource.ImageType.Generic,
                ),
            brandText = "Brand Text",
            valueText = "Value Text",
            descriptionText = "Description Text",
            expirationDate = "Expiration Date",
            buttonText = "Redeemed",
            buttonAction = {},
            tapAction = {},
        )

    /**
     * The id is a random UUID fixed once when this object initialises, so it stays the same within
     * one process but differs on every run, unlike the fixed ids elsewhere.
     */
    val availableSemantic =
        SwiftlyVCouponCardViewState.Content.Available(
            id = UUID.randomUUID().toString(),
            style = SwiftlyVCouponCardStyle.BUTTON,
            flag = FakeFlagViewState.couponFeaturedCard,
            imageSource = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyCouponImage),
            brandText = "Brand Text",
            valueText = "Value Text",
            descriptionText = "Description Text",
            expirationDate = "Expiration Date",
            buttonText = "Clip Coupon",
            buttonAction = {},
            tapAction = {},
        )

    /**
     * The skeleton holds only id, style and callbacks, with none of the content fields.
     */
    val skeleton =
        SwiftlyVCouponCardViewState.Skeleton(
            id = "Skeleton",
            style = SwiftlyVCouponCardStyle.BUTTON,
            buttonAction = {},
            tapAction = {},
        )
}
