/*
 * Renders a coupon's core details in Jetpack Compose from a view state that is either loaded
 * `Content` (`Available`, `Redeemed` or `Expired`) or a `Skeleton` placeholder.
 * `SwiftlyCouponCore` picks the branch, and a per-status composable then picks a TICKET or BUTTON
 * container from the state's style. Each container is filled through three slots: the image row;
 * the brand, title and date rows; and the headline-plus-description row. The skeleton path reuses
 * the same rows with empty text and `isSkeleton` set to true, so placeholders follow the real
 * layout. Both containers draw an optional flag in the same `Box` after the card, so the flag is
 * layered above it.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlycouponcore

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlyRadius
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyStroke
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.image.SwiftlyImage
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.molecule.flag.SwiftlyFlag
import com.caltano.platform.componentlibrary.compose.molecule.swiftlydivider.SwiftlyDivider
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyheadline.SwiftlyHeadline
import com.caltano.platform.componentlibrary.compose.organism.swiftlyvcouponcard.TicketStyleContainer
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.componentlibrary.compose.util.roundedCorners
import com.caltano.platform.ui.componentCore.SwiftlyFlagViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSize
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyImageViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyCouponCoreStyle
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyCouponCoreViewState
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyCouponCoreViewState.Content
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyCouponCoreViewState.Content.Available
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyCouponCoreViewState.Content.Expired
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyCouponCoreViewState.Content.Redeemed
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyCouponCoreViewState.Skeleton
import com.caltano.platform.util.testTag.TestTag

@Composable
fun SwiftlyCouponCore(state: SwiftlyCouponCoreViewState) {
    // Only TICKET gets outer horizontal padding here. `CoreTicketStyleContainer` also pads its
    // `Box` by `contentPadding` on every side, so a ticket card sits twice `contentPadding` in
    // from each horizontal edge of the surface. A BUTTON card has no outer padding and runs edge
    // to edge.
    val horizontalPadding = if (state.style == SwiftlyCouponCoreStyle.TICKET) SwiftlySpacing.contentPadding else 0.dp

    // The background is applied before the padding, so the padded gutter around a ticket is also
    // painted `layoutSurfaceHigh`, the same color the ticket uses for its own surface.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentSize()
            .background(
                color = LocalSwiftlyColors.current.layoutSurfaceHigh,
                shape = RectangleShape,
            )
            .padding(
                horizontal = horizontalPadding,
                vertical = 0.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The outer `when` separates loaded content from the skeleton. The inner `when` narrows
        // `Content` to its three statuses. Each status draws its card and then a divider below it,
        // outside the card's container.
        when (state) {
            is Content -> when (state) {
                is Available -> {
                    CouponCoreAvailable(state)
                    SwiftlyDivider(state.dividerViewState, 0.dp)
                }
                is Redeemed -> {
                    CouponCoreRedeemed(state)
                    SwiftlyDivider(state.dividerViewState, 0.dp)
                }
                is Expired -> {
                    CouponCoreExpired(state)
                    SwiftlyDivider(state.dividerViewState, 0.dp)
                }
            }
            is Skeleton -> {
                // The skeleton branch draws no divider, so a loading card is one divider shorter
                // than a loaded card.
                CouponDetailsContentSkeleton(state)
            }
        }
    }
}

/**
 * Shows the brand line in `TitleMedium`, capped at 3 lines. The skeleton path calls it with empty
 * text and `isSkeleton` true, leaving `SwiftlyText` to draw the placeholder. The test tag lets UI
 * tests locate the brand text.
 */
@Composable
fun CouponCoreBrandRow(
    text: String,
    isSkeleton: Boolean = false,
) {
    SwiftlyText(
        modifier = Modifier
            .fillMaxWidth()
            .testTag(TestTag.SwiftlyCouponCoreProductBrand),
        text = text,
        style = SwiftlyTextStyle(
            typography = SwiftlyTypography.TitleMedium,
            color = LocalSwiftlyColors.current.layoutOnSurface,
        ),
        maxLines = 3,
        skeleton = isSkeleton,
    )
}

/**
 * Shows a date line in the secondary caption style. `Available` and `Expired` both pass
 * `expirationDate` to it. `Redeemed` uses `CouponCoreRedeemedRow` instead, which has the same look
 * but a different test tag and no skeleton mode.
 */
@Composable
fun CouponCoreExpirationRow(text: String, isSkeleton: Boolean = false) {
    SwiftlyText(
        modifier = Modifier
            .fillMaxWidth()
            .testTag(TestTag.SwiftlyCouponCoreExpiration),
        text = text,
        style = SwiftlyTextStyle(
            typography = SwiftlyTypography.CaptionRegular,
            color = LocalSwiftlyColors.current.layoutOnSurfaceSecondary,
        ),
        maxLines = 3,
        skeleton = isSkeleton,
    )
}

/**
 * Stacks the headline, the description and the optional limits text. The description has no
 * `maxLines`, so it is not capped the way the brand, title and date rows are. The headline is full
 * width, while both texts get start, end and bottom padding of `contentPadding`.
 */
@Composable
fun CouponCoreDescriptionRow(
    headline: SwiftlyHeadlineViewState,
    descriptionText: String,
    limits: SwiftlyTextViewState?,
    isSkeleton: Boolean = false,
) {
    // When `isSkeleton` is true, the `headline` argument is ignored and a fresh skeleton headline
    // state is shown instead.
    SwiftlyHeadline(
        state = if (isSkeleton) SwiftlyHeadlineViewState.Skeleton() else headline,
        modifier = Modifier.fillMaxWidth(),
    )
    SwiftlyText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = SwiftlySpacing.contentPadding,
                end = SwiftlySpacing.contentPadding,
                bottom = SwiftlySpacing.contentPadding,
            )
            .testTag(TestTag.SwiftlyCouponCoreDescription),
        text = descriptionText,
        style = SwiftlyTextStyle(
            typography = SwiftlyTypography.BodyRegular,
            color = LocalSwiftlyColors.current.layoutOnSurface,
        ),
        skeleton = isSkeleton,
    )
    // Limits are drawn only when non-null, and their style comes wholly from the given view state.
    // `Redeemed`, `Expired` and the skeleton path all pass null here, so only an `Available`
    // coupon can show limits.
    limits?.let {
        SwiftlyText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = SwiftlySpacing.contentPadding,
                    end = SwiftlySpacing.contentPadding,
                    bottom = SwiftlySpacing.contentPadding,
                )
                .testTag(TestTag.SwiftlyCouponCoreLimits),
            viewState = it,
        )
    }
}

@Composable
fun CouponCoreImageRow(source: SwiftlyImageSource?, hasNoImage: Boolean, isSkeleton: Boolean = false) {
    // The early return leaves the slot empty, with no placeholder and no reserved height, so the
    // brand row moves up directly under the top of the card. A null `source` with `hasNoImage`
    // false still draws an image, which is how the skeleton path gets its placeholder.
    if (hasNoImage) {
        return
    }

    // The image is centered horizontally at `XLarge` size and carries its own test tag.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
    ) {
        SwiftlyImage(
            state = SwiftlyImageViewState(
                source = source,
                size = SwiftlyImageSize.XLarge,
                skeleton = isSkeleton,
            ),
            modifier = Modifier
                .testTag(TestTag.SwiftlyCouponCoreProductImage),
        )
    }
}

/**
 * Callers pass the coupon's `valueText` here, not a product name. It is shown as the most
 * prominent line, in heavy large type and the accent color, and is capped at 3 lines.
 */
@Composable
fun CouponCoreTitleRow(text: String, isSkeleton: Boolean = false) {
    SwiftlyText(
        modifier = Modifier
            .fillMaxWidth()
            .testTag(TestTag.SwiftlyCouponCoreProductTitle),
        text = text,
        style = SwiftlyTextStyle(
            typography = SwiftlyTypography.TitleLargeHeavy,
            color = LocalSwiftlyColors.current.accentsAccent,
        ),
        maxLines = 3,
        skeleton = isSkeleton,
    )
}

/**
 * Both styles pass `state = null`, so a skeleton never shows a flag. `hasNoImage` is false, so the
 * skeleton always reserves the image area, even for coupons whose loaded state would hide it.
 * `limits` is null, so the skeleton has no limits line.
 */
@Composable
internal fun CouponDetailsContentSkeleton(state: Skeleton) {
    when (state.style) {
        SwiftlyCouponCoreStyle.TICKET -> CoreTicketStyleContainer(
            topContent = {
                CouponCoreImageRow(source = null, hasNoImage = false, isSkeleton = true)
            },
            bottomContent = {
                CouponCoreBrandRow(text = "", isSkeleton = true)
                CouponCoreTitleRow(text = "", isSkeleton = true)
                CouponCoreExpirationRow(text = "", isSkeleton = true)
            },
            bodyContent = {
                CouponCoreDescriptionRow(
                    headline = SwiftlyHeadlineViewState.Skeleton(),
                    limits = null,
                    descriptionText = "",
                    isSkeleton = true,
                )
            },
            state = null,
        )

        // The BUTTON skeleton fills the same three rows as the TICKET skeleton, just mapped onto
        // the button container's slot names.
        SwiftlyCouponCoreStyle.BUTTON -> ButtonStyleContainer(
            imageSlot = {
                CouponCoreImageRow(source = null, hasNoImage = false, isSkeleton = true)
            },
            detailsSlot = {
                CouponCoreBrandRow(text = "", isSkeleton = true)
                CouponCoreTitleRow(text = "", isSkeleton = true)
                CouponCoreExpirationRow(text = "", isSkeleton = true)
            },
            descriptionSlot = {
                CouponCoreDescriptionRow(
                    headline = SwiftlyHeadlineViewState.Skeleton(),
                    limits = null,
                    descriptionText = "",
                    isSkeleton = true,
                )
            },
            state = null,
        )
    }
}

/**
 * Shows the redeemed date with the same caption style and 3-line cap as the expiration row. It has
 * no skeleton parameter because only loaded `Redeemed` content uses it.
 */
@Composable
internal fun CouponCoreRedeemedRow(text: String) {
    SwiftlyText(
        modifier = Modifier
            .fillMaxWidth()
            .testTag(TestTag.SwiftlyCouponCoreRedeem),
        text = text,
        style = SwiftlyTextStyle(
            typography = SwiftlyTypography.CaptionRegular,
            color = LocalSwiftlyColors.current.layoutOnSurfaceSecondary,
        ),
        maxLines = 3,
    )
}

/**
 * For `Available`, both styles receive identical rows, and this is the only status that forwards
 * `limitsText`. The flag is read once and handed to either container, which skips it when null.
 */
@Composable
internal fun CouponCoreAvailable(state: Available) {
    val flag = state.flag
    when (state.style) {
        SwiftlyCouponCoreStyle.TICKET -> CoreTicketStyleContainer(
            topContent = {
                CouponCoreImageRow(
                    source = state.imageSource,
                    hasNoImage = state.hasNoImage,
                    isSkeleton = false,
                )
            },
            bottomContent = {
                CouponCoreBrandRow(text = state.brandText, isSkeleton = false)
                CouponCoreTitleRow(text = state.valueText, isSkeleton = false)
                CouponCoreExpirationRow(text = state.expirationDate, isSkeleton = false)
            },
            bodyContent = {
                CouponCoreDescriptionRow(
                    headline = state.descriptionHeader,
                    limits = state.limitsText,
                    descriptionText = state.descriptionText,
                    isSkeleton = false,
                )
            },
            state = flag,
        )
        // This is the same content as the TICKET branch, laid out by the button container: the
        // image sits flush with the card edges and only the details rows get padding.
        SwiftlyCouponCoreStyle.BUTTON -> ButtonStyleContainer(
            imageSlot = {
                CouponCoreImageRow(
                    source = state.imageSource,
                    hasNoImage = state.hasNoImage,
                    isSkeleton = false,
                )
            },
            detailsSlot = {
                CouponCoreBrandRow(text = state.brandText, isSkeleton = false)
                CouponCoreTitleRow(text = state.valueText, isSkeleton = false)
                CouponCoreExpirationRow(text = state.expirationDate, isSkeleton = false)
            },
            descriptionSlot = {
                CouponCoreDescriptionRow(
                    headline = state.descriptionHeader,
                    limits = state.limitsText,
                    descriptionText = state.descriptionText,
                    isSkeleton = false,
                )
            },
            state = flag,
        )
    }
}

/**
 * For `Redeemed`, the layout matches `Available` except for two things. The date row shows
 * `redeemedDate` through `CouponCoreRedeemedRow`, and limits are never shown.
 */
@Composable
internal fun CouponCoreRedeemed(state: Redeemed) {
    val flag = state.flag
    when (state.style) {
        SwiftlyCouponCoreStyle.TICKET -> CoreTicketStyleContainer(
            topContent = {
                CouponCoreImageRow(
                    source = state.imageSource,
                    hasNoImage = state.hasNoImage,
                    isSkeleton = false,
                )
            },
            bottomContent = {
                CouponCoreBrandRow(text = state.brandText, isSkeleton = false)
                CouponCoreTitleRow(text = state.valueText, isSkeleton = false)
                CouponCoreRedeemedRow(text = state.redeemedDate)
            },
            bodyContent = {
                CouponCoreDescriptionRow(
                    headline = state.descriptionHeader,
                    limits = null,
                    descriptionText = state.descriptionText,
                    isSkeleton = false,
                )
            },
            state = flag,
        )
        SwiftlyCouponCoreStyle.BUTTON -> ButtonStyleContainer(
            imageSlot = {
                CouponCoreImageRow(
                    source = state.imageSource,
                    hasNoImage = state.hasNoImage,
                    isSkeleton = false,
                )
            },
            detailsSlot = {
                CouponCoreBrandRow(text = state.brandText, isSkeleton = false)
                CouponCoreTitleRow(text = state.valueText, isSkeleton = false)
                CouponCoreRedeemedRow(text = state.redeemedDate)
            },
            descriptionSlot = {
                CouponCoreDescriptionRow(
                    headline = state.descriptionHeader,
                    limits = null,
                    descriptionText = state.descriptionText,
                    isSkeleton = false,
                )
            },
            state = flag,
        )
    }
}

/**
 * For `Expired`, the layout matches `Available`, still showing `expirationDate`, but limits are
 * never shown.
 */
@Composable
internal fun CouponCoreExpired(state: Expired) {
    val flag = state.flag
    when (state.style) {
        SwiftlyCouponCoreStyle.TICKET -> CoreTicketStyleContainer(
            topContent = {
                CouponCoreImageRow(
                    source = state.imageSource,
                    hasNoImage = state.hasNoImage,
                    isSkeleton = false,
                )
            },
            bottomContent = {
                CouponCoreBrandRow(text = state.brandText, isSkeleton = false)
                CouponCoreTitleRow(text = state.valueText, isSkeleton = false)
                CouponCoreExpirationRow(text = state.expirationDate, isSkeleton = false)
            },
            bodyContent = {
                CouponCoreDescriptionRow(
                    headline = state.descriptionHeader,
                    limits = null,
                    descriptionText = state.descriptionText,
                    isSkeleton = false,
                )
            },
            state = flag,
        )
        SwiftlyCouponCoreStyle.BUTTON -> ButtonStyleContainer(
            imageSlot = {
                CouponCoreImageRow(
                    source = state.imageSource,
                    hasNoImage = state.hasNoImage,
                    isSkeleton = false,
                )
            },
            detailsSlot = {
                CouponCoreBrandRow(text = state.brandText, isSkeleton = false)
                CouponCoreTitleRow(text = state.valueText, isSkeleton = false)
                CouponCoreExpirationRow(text = state.expirationDate, isSkeleton = false)
            },
            descriptionSlot = {
                CouponCoreDescriptionRow(
                    headline = state.descriptionHeader,
                    limits = null,
                    descriptionText = state.descriptionText,
                    isSkeleton = false,
                )
            },
            state = flag,
        )
    }
}

/**
 * Wraps the coupon in a `TicketStyleContainer`. The image and the brand, title and date rows
 * together go into the ticket's top part, and the description goes into its bottom part. The `Box`
 * is padded by `contentPadding` and given rounded corners of `radiusStandard`. The flag is drawn
 * after the `Column` in that `Box`, so it overlays the ticket at the `Box`'s default top-start
 * position.
 */
@Composable
internal fun CoreTicketStyleContainer(
    topContent: @Composable ColumnScope.() -> Unit,
    bottomContent: @Composable ColumnScope.() -> Unit,
    bodyContent: @Composable ColumnScope.() -> Unit,
    state: SwiftlyFlagViewState?,
) {
    // `radiusStandard` and `strokeThin` are plain numbers turned into `dp` at use.
    val radius = SwiftlyRadius.radiusStandard.dp
    val containerPadding = SwiftlySpacing.contentPadding

    Box(
        modifier = Modifier
            .padding(containerPadding)
            .roundedCorners(radius),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // `strokeWeight` is computed but not passed to `TicketStyleContainer`; only the stroke
            // color and the surface color are.
            val strokeWeight = SwiftlyStroke.strokeThin.dp
            val strokeColor = LocalSwiftlyColors.current.layoutStrokes
            val backgroundColor = LocalSwiftlyColors.current.layoutSurfaceHigh

            // `width` and `height` are null, and `onClick` does nothing, so tapping the ticket
            // triggers no action from this component.
            TicketStyleContainer(
                width = null,
                height = null,
                borderColor = strokeColor,
                surfaceColor = backgroundColor,
                onClick = {},
                topContent = {
                    topContent()
                    bottomContent()
                },
                bottomContent = {
                    bodyContent()
                },
            )
        }

        // The flag is optional and is placed in the same `Box` after the ticket, so it is drawn on
        // top of it.
        state?.let { SwiftlyFlag(it) }
    }
}

/**
 * Lays out the BUTTON style as a single column: the image slot, then a padded details column, then
 * the description slot. Only the details column gets horizontal padding and vertical padding. The
 * image is centered but can reach the card edges, and the description row supplies its own text
 * padding while its headline spans the full width. There is no outer padding, which matches the
 * 0.dp horizontal padding `SwiftlyCouponCore` uses for BUTTON.
 */
@Composable
internal fun ButtonStyleContainer(imageSlot: @Composable ColumnScope.() -> Unit, detailsSlot: @Composable ColumnScope.() -> Unit, descriptionSlot: @Composable ColumnScope.() -> Unit, state: SwiftlyFlagViewState?) {
    val radius = SwiftlyRadius.radiusStandard.dp
    val horizontalPadding = SwiftlySpacing.contentPadding

    Box(modifier = Modifier.roundedCorners(radius)) {
        // Unlike the ticket container, this `Column` does not call `fillMaxWidth`. Its width comes
        // from its children, several of which fill the available width.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            imageSlot()

            // `spacedBy` puts `itemSpacing` between the brand, title and date rows. It adds no
            // space before the first row or after the last; those edges come from
            // `verticalPadding`.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = horizontalPadding,
                        vertical = SwiftlySpacing.verticalPadding,
                    ),
                verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.itemSpacing),
                horizontalAlignment = Alignment.Start,
            ) {
                detailsSlot()
            }

            descriptionSlot()
        }

        // As in the ticket container, the optional flag is drawn after the card in the same `Box`,
        // at its top-start corner, and is skipped when null.
        state?.let { SwiftlyFlag(it) }
    }
}
