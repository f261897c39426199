/*
 * Converts domain rebates into view states for the shared vertical coupon card. The tag mapper
 * turns a rebate tag into an optional badge. The card mapper formats the expiry text and builds a
 * visibility tracker keyed by the rebate id. It then picks one card variant and passes the
 * caller's tap, button and visibility callbacks through unchanged. Every variant gets the same
 * image, brand, title, summary, expiry and flag fields, and they differ only in button text.
 */
package com.caltano.platform.feature.loyalty.rebates

import com.caltano.platform.domain.loyalty.models.rebates.Rebate
import com.caltano.platform.domain.loyalty.models.rebates.RebateState
import com.caltano.platform.domain.loyalty.models.rebates.RebateTag
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.SwiftlyStringProvider
import com.caltano.platform.ui.componentCore.SwiftlyFlagRadiusConfiguration
import com.caltano.platform.ui.componentCore.SwiftlyFlagStyle
import com.caltano.platform.ui.componentCore.SwiftlyFlagViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardStyle
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState
import com.caltano.platform.ui.componentCore.SwiftlyVisibilityTrackerViewState
import com.caltano.platform.util.date.DateFormat
import com.caltano.platform.util.date.MultiplatformDateTimeFormatter
import kotlinx.datetime.LocalDate

/**
 * Maps a [RebateTag] to the flag badge shown on a coupon card.
 */
fun RebateTag.toVCouponCardFlagViewState(stringProvider: SwiftlyStringProvider): SwiftlyFlagViewState =
    when (this) {
        // All three tags share the ProductCard radius and differ only in text and style. Because
        // this when is an expression with no else branch, a new RebateTag value will not compile
        // until it gets its own branch here.
        RebateTag.Featured -> SwiftlyFlagViewState(
            text = stringProvider.string(Strings.coupon_flag_featured),
            style = SwiftlyFlagStyle.CouponFeatured,
            radiusConfiguration = SwiftlyFlagRadiusConfiguration.ProductCard,
        )

        RebateTag.Expiring -> SwiftlyFlagViewState(
            text = stringProvider.string(Strings.coupon_flag_expiring),
            style = SwiftlyFlagStyle.CouponExpires,
            radiusConfiguration = SwiftlyFlagRadiusConfiguration.ProductCard,
        )

        RebateTag.New -> SwiftlyFlagViewState(
            text = stringProvider.string(Strings.coupon_flag_new),
            style = SwiftlyFlagStyle.CouponNew,
            radiusConfiguration = SwiftlyFlagRadiusConfiguration.ProductCard,
        )
    }

/**
 * Maps a domain [Rebate] model to a [SwiftlyVCouponCardViewState.Content] component view state.
 *
 * - [isClipping] = true yields [SwiftlyVCouponCardViewState.Content.Clipping].
 * - [isFailed] = true yields [SwiftlyVCouponCardViewState.Content.Failed].
 * - Otherwise the rebate state selects Available, Clipped or Redeemed.
 *
 * Relevance control:
 * - Set [showFlag] = true to display the promotion-tag flag badge on the card.
 * - Set [hideButton] = true to suppress the CTA button on the card.
 */
fun Rebate.toVCouponCardViewState(
    stringProvider: SwiftlyStringProvider,
    dateFormatter: MultiplatformDateTimeFormatter,
    expiryDateFormat: DateFormat,
    style: SwiftlyVCouponCardStyle,
    isClipping: Boolean,
    isFailed: Boolean,
    tapAction: (String) -> Unit,
    buttonAction: (String) -> Unit,
    hideButton: Boolean,
    showFlag: Boolean,
    onVisibilityChanged: (String, Boolean) -> Unit,
): SwiftlyVCouponCardViewState.Content {
    // The expiration value is turned into text and reparsed with LocalDate.parse, which accepts
    // only ISO year-month-day text and throws if the string form holds anything else, such as a
    // time part.
    val expiresOnDate = expirationDate?.toString()?.let { LocalDate.parse(it) }
    val expiryDate = if (expiresOnDate != null) {
        // The caller's expiryDateFormat decides the shape of the shown date, so the same rebate
        // can render differently on different screens.
        dateFormatter.format(
            expiresOnDate,
            expiryDateFormat
        )
    } else {
        // The elvis applies to the whole if expression, so a rebate with no expiration date yields
        // an empty string. That empty string is still wrapped in the expiry prefix resource below,
        // so the card gets the prefix text rather than null.
        null
    } ?: ""
    // Visibility changes are reported under the rebate id, the same id the card carries.
    val visibilityTrackerViewState = SwiftlyVisibilityTrackerViewState(
        id = id,
        onVisibilityChanged = onVisibilityChanged,
    )
    // A badge appears only when showFlag is set and the rebate has a tag. Otherwise flag is
    // null.
    val flagViewState: SwiftlyFlagViewState? = if (showFlag) tag?.toVCouponCardFlagViewState(stringProvider) else null
    // The order of checks sets priority. If both isClipping and isFailed are true, the Clipping
    // card is returned. In both of these transient cases the rebate's own state is ignored.
    return if (isClipping) {
        // While clipping, a visible button gets an empty label instead of a resource string. With
        // hideButton, both the label and the action become null, as in every other variant.
        SwiftlyVCouponCardViewState.Content.Clipping(
            id = id,
            style = style,
            flag = flagViewState,
            imageSource = SwiftlyImageSource.Remote(urlString = imageThumbnailUrl),
            brandText = brand,
            valueText = title,
            descriptionText = summary,
            expirationDate = stringProvider.formatted(Strings.coupon_core_expiry_prefix, expiryDate),
            buttonText = if (hideButton) null else "",
            tapAction = tapAction,
            buttonAction = if (hideButton) null else buttonAction,
            visibilityTrackerViewState = visibilityTrackerViewState,
        )
    } else if (isFailed) {
        // A failed card shows the coupon_cta_failed label and keeps the same buttonAction the
        // caller supplied, so a press is handled by that callback with no extra routing here.
        SwiftlyVCouponCardViewState.Content.Failed(
            id = id,
            style = style,
            flag = flagViewState,
            imageSource = SwiftlyImageSource.Remote(urlString = imageThumbnailUrl),
            brandText = brand,
            valueText = title,
            descriptionText = summary,
            expirationDate = stringProvider.formatted(Strings.coupon_core_expiry_prefix, expiryDate),
            buttonText = if (hideButton) null else stringProvider.string(Strings.coupon_cta_failed),
            tapAction = tapAction,
            buttonAction = if (hideButton) null else buttonAction,
            visibilityTrackerViewState = visibilityTrackerViewState,
        )
    } else {
        // This when is an expression over RebateState without an else branch, so it must cover
        // every state, and adding a state requires a new branch. Available uses a rebate-specific
        // label, while Clipped and Redeemed reuse the coupon labels.
        when (state) {
            RebateState.Available -> SwiftlyVCouponCardViewState.Content.Available(
                id = id,
                style = style,
                flag = flagViewState,
                imageSource = SwiftlyImageSource.Remote(urlString = imageThumbnailUrl),
                brandText = brand,
                valueText = title,
                descriptionText = summary,
                expirationDate = stringProvider.formatted(Strings.coupon_core_expiry_prefix, expiryDate),
                buttonText = if (hideButton) null else stringProvider.string(Strings.rebate_cta_available),
                tapAction = tapAction,
                buttonAction = if (hideButton) null else buttonAction,
                visibilityTrackerViewState = visibilityTrackerViewState,
            )

            // The Clipped card uses the coupon_cta_clipped label but still keeps the action unless
            // hideButton is set. Any decision about disabling the press is left to the card
            // component or the callback.
            RebateState.Clipped -> SwiftlyVCouponCardViewState.Content.Clipped(
                id = id,
                style = style,
                flag = flagViewState,
                imageSource = SwiftlyImageSource.Remote(urlString = imageThumbnailUrl),
                brandText = brand,
                valueText = title,
                descriptionText = summary,
                expirationDate = stringProvider.formatted(Strings.coupon_core_expiry_prefix, expiryDate),
                buttonText = if (hideButton) null else stringProvider.string(Strings.coupon_cta_clipped),
                tapAction = tapAction,
                buttonAction = if (hideButton) null else buttonAction,
                visibilityTrackerViewState = visibilityTrackerViewState,
            )

            // The Redeemed card follows the same pattern with the coupon_cta_redeemed label. Only
            // hideButton removes its button.
            RebateState.Redeemed -> SwiftlyVCouponCardViewState.Content.Redeemed(
                id = id,
                style = style,
                flag = flagViewState,
                imageSource = SwiftlyImageSource.Remote(urlString = imageThumbnailUrl),
                brandText = brand,
                valueText = title,
                descriptionText = summary,
                expirationDate = stringProvider.formatted(Strings.coupon_core_expiry_prefix, expiryDate),
                buttonText = if (hideButton) null else stringProvider.string(Strings.coupon_cta_redeemed),
                tapAction = tapAction,
                buttonAction = if (hideButton) null else buttonAction,
                visibilityTrackerViewState = visibilityTrackerViewState,
            )
        }
    }
}
