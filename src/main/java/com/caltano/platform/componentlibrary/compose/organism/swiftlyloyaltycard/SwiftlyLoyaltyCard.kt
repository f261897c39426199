/*
 * Draws a loyalty card from a SwiftlyLoyaltyCardViewState and picks one of two frames from its
 * background: an elevated rounded surface or a flat colored panel with corner artwork. Both frames
 * stack the same three parts in the same order. The top part shows a greeting and tappable count
 * shortcuts, the middle shows points, expiry and progress, and the bottom shows a banner, ID,
 * dynamic banner or barcode. Each part's composable switches on the sealed variant it receives, so
 * the variant alone decides which pieces appear. The click callbacks in the view state are passed
 * down unchanged to the parts that use them. A shimmer skeleton stands in while loading, and
 * internal wrappers let outside restart lambdas redraw single parts through
 * JavaComposeBridge.restart.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlyloyaltycard

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlyRadius
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.componentlibrary.compose.atom.image.SwiftlyImage
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyprogressbar.SwiftlyProgressBar
import com.caltano.platform.componentlibrary.compose.util.backgroundShimmer
import com.caltano.platform.componentlibrary.compose.util.clickableWithRipple
import com.caltano.platform.componentlibrary.compose.util.roundedCorners
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.resources.images.SemanticImage
import com.caltano.platform.ui.componentCore.SwiftlyImagePadding
import com.caltano.platform.ui.componentCore.SwiftlyImageSize
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyImageViewState
import com.caltano.platform.ui.componentCore.SwiftlyProgressBarSizeType
import com.caltano.platform.ui.componentCore.SwiftlyProgressBarTextPosition
import com.caltano.platform.ui.componentCore.SwiftlyProgressBarViewState
import com.caltano.platform.ui.componentCore.loyalty.Background
import loyalty2.BarcodeSectionContent
import loyalty2.BottomSectionComposable
import com.caltano.platform.ui.componentCore.loyalty.BottomSection
import com.caltano.platform.ui.componentCore.loyalty.MiddleSection
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyLoyaltyCardViewState
import com.caltano.platform.ui.componentCore.loyalty.TopSection
import com.caltano.platform.util.testTag.TestTag
import androidx.compose.runtime.Composer
import com.caltano.platform.framework.compose.JavaComposeBridge

/**
 * Fixed height used only by the Banner variant of the bottom part; the banner image is cropped to
 * fill it.
 */
private val cardHeight = 80.dp

/**
 * Renders the whole card. The private TopSection, MiddleSection and BottomSection composables
 * below share their names with the view-state types they render. In parameter lists those names
 * mean the types, and in these calls with named arguments they mean the composables.
 */
@Composable
fun SwiftlyLoyaltyCard(
    cardViewState: SwiftlyLoyaltyCardViewState,
) {
    // Only the frame differs between the branches; both call the same three part composables with
    // the same view-state fields and callbacks.
    when (cardViewState.background) {
        Background.DefaultCard -> {
            Column(modifier = Modifier.fillMaxWidth()) {
                // One spacing token sets both the corner radius and the shadow elevation, so
                // changing it changes both together.
                val cornerRadius = SwiftlySpacing.c
                // The padding comes before the Surface draws, so it sits outside the card and
                // leaves room for the elevation shadow instead of insetting the content.
                Surface(
                    modifier = Modifier.fillMaxWidth().padding(all = SwiftlySpacing.e).wrapContentHeight(),
                    shape = RoundedCornerShape(cornerRadius),
                    elevation = cornerRadius,
                ) {
                    Column {
                        // Top gap inside the card. The middle part adds its own small gap only
                        // when it shows something, so no spacer is placed between the top and
                        // middle parts here.
                        Spacer(modifier = Modifier.height(SwiftlySpacing.e))
                        TopSection(
                            section = cardViewState.topSection,
                            onPrimaryAction = cardViewState.onClippedCouponsClicked,
                            onSecondaryAction = cardViewState.onAddedRewardsClicked
                        )
                        MiddleSection(
                            section = cardViewState.middleSection,
                        )
                        Spacer(modifier = Modifier.height(SwiftlySpacing.e))
                        BottomSection(
                            section = cardViewState.bottomSection,
                            onAction = cardViewState.onBarcodeExpandClicked
                        )
                        // The trailing gap is the smaller token c rather than e, so the card
                        // closes tighter below the bottom part than it opens above the top.
                        Spacer(modifier = Modifier.height(SwiftlySpacing.c))
                    }
                }
                // Spacing below the card surface, outside its shadow.
                Spacer(modifier = Modifier.height(SwiftlySpacing.e))
            }
        }

        // Flat variant with no surface or elevation, only a rectangular accentsOnPrimary fill
        // behind the content.
        Background.PlasticSurfaceImage -> {
            // The bottom padding comes before background, so the gap it adds stays outside the
            // colored area.
            Column(
                modifier = Modifier
                    .padding(bottom = SwiftlySpacing.e)
                    .background(
                        color = LocalSwiftlyColors.current.accentsOnPrimary,
                        shape = RectangleShape
                    )
            ) {
                Spacer(modifier = Modifier.height(SwiftlySpacing.e))
                TopSection(
                    section = cardViewState.topSection,
                    onPrimaryAction = cardViewState.onClippedCouponsClicked,
                    onSecondaryAction = cardViewState.onAddedRewardsClicked
                )
                // The two corner images and the content Column are siblings in this Box. The
                // Column comes last, so it is drawn over the images, and the Box usually takes its
                // size from the Column.
                Box(modifier = Modifier.fillMaxWidth()) {
                    // The images are capped at 55dp wide and scaled with FillHeight. A tall Box
                    // keeps them thin strips at the bottom corners rather than letting them spread
                    // under the text.
                    val plasticImageModifier = Modifier
                        .widthIn(max = 55.dp)
                        .align(Alignment.BottomStart)
                    SwiftlyImage(
                        state = SwiftlyImageViewState(
                            source = SwiftlyImageSource.Semantic(SemanticImage.PlasticSurfaceLeft),
                            size = SwiftlyImageSize.Medium,
                            padding = SwiftlyImagePadding.None
                        ),
                        modifier = plasticImageModifier,
                        contentScale = ContentScale.FillHeight
                    )
                    SwiftlyImage(
                        state = SwiftlyImageViewState(
                            source = SwiftlyImageSource.Semantic(SemanticImage.PlasticSurfaceRight),
                            size = SwiftlyImageSize.Medium,
                            padding = SwiftlyImagePadding.None
                        ),
                        modifier = Modifier.widthIn(max = 55.dp).align(Alignment.BottomEnd),
                        contentScale = ContentScale.FillHeight
                    )
                    // Groups the middle and bottom parts so they lay out top to bottom on top of
                    // the corner artwork.
                    Column {
                        MiddleSection(
                            section = cardViewState.middleSection
                        )
                        Spacer(modifier = Modifier.height(SwiftlySpacing.e))
                        BottomSection(
                            section = cardViewState.bottomSection,
                            onAction = cardViewState.onBarcodeExpandClicked
                        )
                        Spacer(modifier = Modifier.height(SwiftlySpacing.e))
                    }
                }
            }
        }
    }
}

// Inset View
@Composable
private fun TopSection(
    section: TopSection,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit
) {
    // The greeting sits at the start and the count shortcuts sit at the end, with horizontal inset
    // e on both sides.
    Row(
        modifier = Modifier.padding(horizontal = SwiftlySpacing.e).fillMaxWidth().wrapContentHeight(),
        horizontalArrangement = Arrangement.Start
    ) {

        // wrapContentWidth keeps the greeting only as wide as its text, so the weighted spacer
        // gets the rest of the row.
        Column(modifier = Modifier.wrapContentWidth(), horizontalAlignment = Alignment.Start) {
            SwiftlyText(
                text = section.welcomeText,
                modifier = Modifier
                    .wrapContentSize()
                    .testTag(TestTag.SwiftlyTextGreeting),
                style = SwiftlyTextStyle(
                    SwiftlyTypography.TitleLargeHeavy,
                    LocalSwiftlyColors.current.layoutOnSurface
                ),
                textAlignValue = TextAlign.Start
            )
        }

        // weight(1f) takes all remaining width and pushes whatever the when block emits to the end
        // of the row. With NoRewardsAndNoCoupons the spacer simply fills the space after the
        // greeting.
        Spacer(modifier = Modifier.weight(1f))
        // The variant decides the shortcuts. AllElements shows coupons and then rewards, NoCoupons
        // shows only rewards, NoRewards shows only coupons, and NoRewardsAndNoCoupons shows none.
        // Coupons always call onPrimaryAction and rewards always call onSecondaryAction.
        when (section) {
            is TopSection.AllElements -> {
                // The end padding b sits outside the clickable area that ItemCount adds, so it
                // separates the two shortcuts without widening the coupons tap target.
                ItemCount(
                    modifier = Modifier
                        .padding(end = SwiftlySpacing.b)
                        .testTag(TestTag.ItemCountClippedCouponsCount),
                    count = section.clippedCouponsCount,
                    countLabel = section.clippedCouponsCountText,
                    onClick = onPrimaryAction,
                )

                // The composition local is read here because the draw lambda is not composable and
                // cannot read LocalSwiftlyColors.current itself.
                val dividerColor = LocalSwiftlyColors.current.layoutStrokes
                // drawWithContent comes before padding(start), so its size covers the start
                // padding as well as the shortcut.
                ItemCount(
                    modifier = Modifier
                        .drawWithContent {
                            // The content is drawn first so the dashed line paints over it.
                            drawContent()

                            // A horizontal line at half the height across the full width. For a
                            // 120×40 px box it runs from (0, 20) to (120, 20).
                            val paths = dashedPaths(
                                startX = 0f,
                                startY = size.height / 2,
                                endX = size.width,
                                endY = size.height / 2
                            )

                            // Widths and dash lengths are in pixels, not dp. With 10 px on and 10
                            // px off, the 120 px line above shows 6 dashes, and the 0f phase
                            // starts it with a dash at x = 0.
                            val dashedStroke =
                                Stroke(
                                    width = 1.5f,
                                    pathEffect = PathEffect.dashPathEffect(
                                        floatArrayOf(
                                            10f,
                                            10f
                                        ), 0f
                                    )
                                )
                            // The dash pattern comes from the stroke's PathEffect; the path itself
                            // is one solid segment.
                            drawPath(path = paths, color = dividerColor, style = dashedStroke)
                        }
                        .padding(start = SwiftlySpacing.b)
                        .testTag(TestTag.ItemCountAddedRewardsCount),
                    count = section.addedRewardsCount,
                    countLabel = section.addedRewardsCountText,
                    onClick = onSecondaryAction,
                )
            }

            is TopSection.NoCoupons -> {
                // The NoCoupons and NoRewards branches get no extra padding or line, since there
                // is no neighbour to separate from.
                ItemCount(
                    modifier = Modifier.testTag(TestTag.ItemCountNoCoupons),
                    count = section.addedRewardsCount,
                    countLabel = section.addedRewardsCountText,
                    onClick = onSecondaryAction
                )
            }

            is TopSection.NoRewards -> {
                ItemCount(
                    modifier = Modifier.testTag(TestTag.ItemCountNoRewards),
                    count = section.clippedCouponsCount,
                    countLabel = section.clippedCouponsCountText,
                    onClick = onPrimaryAction
                )
            }

            is TopSection.NoRewardsAndNoCoupons -> {
                // there is no content so don't show the item count
            }
        }
    }
}


/**
 * Draws a tappable shortcut: a value over a label, with a right arrow after them, all in the
 * discount colour.
 */
@Composable
private fun ItemCount(
    modifier: Modifier,
    count: String,
    countLabel: String,
    onClick: () -> Unit,
) {
    // The caller's modifier comes first, then clickable, then padding. The caller's padding stays
    // outside the ripple, while the inner padding b is part of the tap area.
    Row(
        modifier = modifier
            .wrapContentSize().clickableWithRipple { onClick() }
            .padding(SwiftlySpacing.b),
        verticalAlignment = Alignment.Bottom
    ) {
        Column(
            modifier = Modifier
        ) {
            SwiftlyText(
                text = count,
                modifier = Modifier.testTag(TestTag.ItemCountValue),
                style = SwiftlyTextStyle(
                    SwiftlyTypography.CaptionBold,
                    LocalSwiftlyColors.current.pricesDiscountValue
                ),
            )

            SwiftlyText(
                text = countLabel,
                modifier = Modifier.testTag(TestTag.ItemCountText),
                style = SwiftlyTextStyle(
                    SwiftlyTypography.CaptionRegular,
                    LocalSwiftlyColors.current.pricesDiscountValue
                )
            )
        }

        // The content description is a fixed string, so it is the same for every shortcut and
        // every locale.
        Icon(
            painter = SemanticIcon.ArrowRight.painter(),
            contentDescription = "ArrowRight",
            modifier = Modifier.testTag(TestTag.ItemCountArrowRight),
            tint = LocalSwiftlyColors.current.pricesDiscountValue
        )
    }
}

// new section using progress bar
@Composable
private fun MiddleSection(
    section: MiddleSection
) {
    // Adds the small gap above the middle part only when a variant with content will be drawn, so
    // None leaves no empty space.
    when (section) {
        MiddleSection.None -> {}
        else -> Spacer(modifier = Modifier.height(SwiftlySpacing.b))
    }

    // Every variant except None shows the points row. AllElements adds expiry and the progress
    // bar, NoExpiry leaves out expiry, and NoProgressBar leaves out the bar.
    when (section) {
        is MiddleSection.AllElements -> {
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(horizontal = SwiftlySpacing.e)
            ) {
                CardPoints(
                    points = section.rewardPoints,
                    pointsLabel = section.pointsLabel
                )

                CardPointsExpiry(
                    expiringText = section.expiringRewardPointsText,
                    expiryDate = section.expiringRewardPointsExpiryDate
                )

                // Bold bar with its text at the bottom trailing corner. progress and
                // pointsToNextReward are passed through unchanged.
                SwiftlyProgressBar(SwiftlyProgressBarViewState(
                    progress = section.progress,
                    currentProgressText = section.pointsToNextReward,
                    sizeType = SwiftlyProgressBarSizeType.Bold,
                    textPosition = SwiftlyProgressBarTextPosition.BottomTrailing
                ))
            }
        }

        is MiddleSection.NoExpiry -> {
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(horizontal = SwiftlySpacing.e)
            ) {
                CardPoints(
                    points = section.rewardPoints,
                    pointsLabel = section.pointsLabel
                )

                SwiftlyProgressBar(SwiftlyProgressBarViewState(
                    progress = section.progress,
                    currentProgressText = section.pointsToNextReward,
                    sizeType = SwiftlyProgressBarSizeType.Bold,
                    textPosition = SwiftlyProgressBarTextPosition.BottomTrailing
                ))
            }
        }

        is MiddleSection.NoProgressBar -> {
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(horizontal = SwiftlySpacing.e)
            ) {
                CardPoints(
                    points = section.rewardPoints,
                    pointsLabel = section.pointsLabel
                )

                CardPointsExpiry(
                    expiringText = section.expiringRewardPointsText,
                    expiryDate = section.expiringRewardPointsExpiryDate
                )
            }
        }

        MiddleSection.None -> {}
    }
}

@Composable
fun CardPoints(points: String, pointsLabel: String) {
    // Bottom alignment puts the small label on the baseline region of the large points value.
    Row(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        verticalAlignment = Alignment.Bottom
    ) {
        SwiftlyText(
            text = points,
            modifier = Modifier.testTag(TestTag.CardPointsValue),
            style = SwiftlyTextStyle(
                SwiftlyTypography.DisplaySemiBold,
                LocalSwiftlyColors.current.pricesDiscountValue
            )
        )

        Spacer(modifier = Modifier.width(SwiftlySpacing.c))

        // The bottom padding lifts the label off the row's bottom edge so it sits closer to the
        // baseline of the larger number.
        SwiftlyText(
            text = pointsLabel,
            modifier = Modifier
                .padding(bottom = SwiftlySpacing.b)
                .testTag(TestTag.CardPointsText),
            style = SwiftlyTextStyle(
                SwiftlyTypography.CaptionBold,
                LocalSwiftlyColors.current.layoutOnSurface
            )
        )
    }

}

@Composable
fun CardPointsExpiry(expiringText: String, expiryDate: String) {
    // The top padding c separates this row from the points row, and the smaller bottom padding a
    // keeps the progress bar that may follow close below.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = SwiftlySpacing.c, bottom = SwiftlySpacing.a)
    ) {
        SwiftlyText(
            text = expiringText,
            modifier = Modifier.testTag(TestTag.CardPointsExpiringText),
            style = SwiftlyTextStyle(
                SwiftlyTypography.CaptionMedium,
                LocalSwiftlyColors.current.layoutOnSurface
            )
        )
        // The date uses additionalFail rather than the label's layoutOnSurface colour.
        SwiftlyText(
            text = expiryDate,
            modifier = Modifier
                .padding(start = SwiftlySpacing.b)
                .testTag(TestTag.CardPointsExpiringDate),
            style = SwiftlyTextStyle(
                SwiftlyTypography.CaptionMedium,
                LocalSwiftlyColors.current.additionalFail
            )
        )
    }
}

/**
 * Switches on the bottom variant. Only Barcode uses onAction, so in the other variants the
 * barcode-expand callback has no effect.
 */
@Composable
private fun BottomSection(
    section: BottomSection,
    onAction: () -> Unit
) {
    when (section) {
        is BottomSection.Banner -> {
            // The painter comes from the banner image kind. Local loads a resource id, and the two
            // threshold kinds map to fixed semantic images.
            Image(
                painter = when (val image = section.bannerImage) {
                    is BottomSection.Banner.BannerImage.Local -> painterResource(image.resourceId)
                    BottomSection.Banner.BannerImage.UpToThreshold -> SemanticImage.CardBannerUpToThreshold.painter()
                    BottomSection.Banner.BannerImage.OverThreshold -> SemanticImage.CardBannerOverThreshold.painter()
                },
                contentDescription = null,
                modifier = Modifier.fillMaxWidth()
                    .height(cardHeight)
                    .padding(horizontal = SwiftlySpacing.e)
                    .testTag(TestTag.SwiftlyAdImageHeroTop),
                contentScale = ContentScale.Crop
            )
        }

        is BottomSection.ID -> {
            // Elevated rounded card with the loyalty ID centred inside.
            Surface(
                modifier = Modifier.fillMaxWidth()
                    .padding(SwiftlySpacing.e)
                    .wrapContentHeight(),
                shape = RoundedCornerShape(SwiftlySpacing.c),
                elevation = 6.dp
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth()
                        .wrapContentHeight()
                        .padding(SwiftlySpacing.a),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    LoyaltyBottomSectionComposable(section)
                }
            }
        }

        is BottomSection.DynamicBanner -> {
            // Uses the radius token b converted to dp and the accent colour. The content inside
            // comes from BottomSectionComposable.
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(SwiftlySpacing.e)
                    .wrapContentHeight(),
                shape = RoundedCornerShape(SwiftlyRadius.b.dp),
                color = LocalSwiftlyColors.current.accentsAccent,
                elevation = 6.dp
            ) {
                BottomSectionComposable(section)
            }
        }

        is BottomSection.Barcode -> {
            // Unlike the ID and DynamicBanner cards, this surface has no wrapContentHeight, so its
            // height comes from the barcode content's own measurement.
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(all = SwiftlySpacing.e),
                shape = RoundedCornerShape(SwiftlySpacing.c),
                elevation = 6.dp
            ) {
                // The expand callback is handed to the barcode content along with the section.
                BarcodeSectionContent(section, onAction)
            }
        }
    }
}


/**
 * Full-width ID text inset by the horizontal and vertical inset tokens.
 */
@Composable
private fun LoyaltyBottomSectionComposable(section: BottomSection.ID) {
    SwiftlyText(
        text = section.loyaltyId,
        modifier = Modifier
            .padding(horizontal = SwiftlySpacing.horizontalInset, vertical = SwiftlySpacing.verticalInset)
            .fillMaxWidth()
            .testTag(TestTag.LoyalIdSwiftlyText),
        style = SwiftlyTextStyle(
            SwiftlyTypography.BodyMedium,
            LocalSwiftlyColors.current.layoutOnSurface
        )
    )
}

/**
 * Builds a single straight segment. The dashing comes from the Stroke's PathEffect at the draw
 * call, not from this path.
 */
private fun dashedPaths(
    startX: Float,
    startY: Float,
    endX: Float,
    endY: Float
) = Path().apply {
    moveTo(startX, startY)
    lineTo(endX, endY)
}

/**
 * Placeholder for the card with one shimmering rounded box. isUncategorised selects a 150dp
 * height, and otherwise 220dp is used.
 */
@Composable
fun SwiftlyLoyaltyCardSkeleton(
    isUncategorised: Boolean
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {

        // The padding comes before roundedCorners and the shimmer, so the gap stays clear and only
        // the inner box is rounded and animated.
        Box(
            modifier = Modifier
                .padding(SwiftlySpacing.e)
                .fillMaxWidth()
                .roundedCorners(SwiftlySpacing.e)
                .height(if (isUncategorised) 150.dp else 220.dp)
                .backgroundShimmer()
        )
        Spacer(modifier = Modifier.height(SwiftlySpacing.e))
    }
}

// The restart lambdas of loyalty2 and app/rewardcard (Java) redraw the card's sections through
// these, under the names and in the argument order that they call.

internal fun renderTopSection(changed: Int, composer: Composer, section: TopSection, onPrimaryAction: () -> Unit, onSecondaryAction: () -> Unit): Any =
    JavaComposeBridge.restart(changed, composer) { TopSection(section, onPrimaryAction, onSecondaryAction) }

/**
 * This name reaches ItemCount, not a card-level composable. The caller's modifier is forwarded as
 * is, so any padding or drawing it carries applies just as in TopSection.
 */
internal fun renderCardContent(changed: Int, composer: Composer, modifier: Modifier, count: String, countLabel: String, onClick: () -> Unit): Any =
    JavaComposeBridge.restart(changed, composer) { ItemCount(modifier, count, countLabel, onClick) }

/**
 * Forwards the section to MiddleSection, so None still draws nothing and adds no gap.
 */
internal fun updateMiddleSection(changed: Int, composer: Composer, section: MiddleSection): Any =
    JavaComposeBridge.restart(changed, composer) { MiddleSection(section) }

/**
 * As in BottomSection, onAction only takes effect when the section is a Barcode.
 */
internal fun renderBottomSection(changed: Int, composer: Composer, section: BottomSection, onAction: () -> Unit): Any =
    JavaComposeBridge.restart(changed, composer) { BottomSection(section, onAction) }
