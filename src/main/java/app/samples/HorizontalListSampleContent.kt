/*
 * Stacks a fixed set of SwiftlyHorizontalList samples covering the Empty, Coupons, Products,
 * Rewards, Featured and Tiles view states. Coupons, Products and Rewards each appear twice, once
 * with isSkeleton true and once with it left at its default. The two Featured lists instead
 * contrast preview cards with cards built by a skeleton factory. Every list that has items holds
 * four of them, and every list uses a Simple headline. Nothing is passed in and no state is kept,
 * so each call emits the same lists in the same order.
 */
package app.samples

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.cashback3.FindMoreDealsEventSupplier
import com.caltano.platform.componentlibrary.compose.container.swiftlyhorizontallist.SwiftlyHorizontalList
import com.caltano.platform.componentlibrary.compose.container.swiftlyhorizontallist.SwiftlyHorizontalListPreviewKt.featuredCardPreview
import com.caltano.platform.componentlibrary.compose.container.swiftlyhorizontallist.SwiftlyHorizontalListPreviewKt.tilePreview
import com.caltano.platform.compose.lanrarel.ui.sampleCouponCard as couponCard
import com.caltano.platform.compose.lanrarel.ui.sampleProductCard as productCard
import com.caltano.platform.compose.lanrarel.ui.sampleRewardCard as rewardCard
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState
import com.caltano.platform.ui.componentCore.SwiftlyAdViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonIcon
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyFeaturedCardViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState
import com.caltano.platform.ui.componentCore.SwiftlyIconOrientation

/**
 * Implements the composable () -> Unit function type, so an instance can be passed to any
 * parameter of that type and called like a lambda.
 */
internal class HorizontalListSampleContent : @Composable () -> Unit {

    /**
     * Emits ten lists one after another with no wrapping layout, so the caller decides how they
     * are arranged. In the Empty list, each click builds a new FindMoreDealsEventSupplier with 1
     * and calls it straight away. Only the outer lambda is remembered.
     */
    @Composable
    override fun invoke() {
        // The Empty variant takes no items list, only a headline and a button. The button's
        // onClick is wrapped in remember, so recomposition reuses the same instance instead of
        // building a new one.
        SwiftlyHorizontalList(
            state = SwiftlyHorizontalListViewState.Empty(
                headlineViewState = SwiftlyHeadlineViewState.Simple(title = "Coupons"),
                adPlacementViewState = null,
                swiftlyButtonViewState = SwiftlyButtonViewState(
                    content = SwiftlyButtonContent.IconWithText(
                        icon = SwiftlyButtonIcon(
                            icon = SemanticIcon.Plus,
                            orientation = SwiftlyIconOrientation.Leading,
                        ),
                        text = "Button",
                    ),
                    style = SwiftlyButtonStyle.Primary,
                    state = SwiftlyButtonState.Active,
                    height = SwiftlyButtonHeight.Tall,
                    onClick = remember { { FindMoreDealsEventSupplier(1)() } },
                ),
            ),
        )

        // This list and the one below it are the same except for isSkeleton. It is true
        // here and left at its default below, so this pair shows that flag's effect.
        SwiftlyHorizontalList(
            state = SwiftlyHorizontalListViewState.Coupons(
                isSkeleton = true,
                headlineViewState = SwiftlyHeadlineViewState.Simple(title = "Coupons"),
                adPlacementViewState = SwiftlyAdPlacementViewState.Single(
                    ad = SwiftlyAdViewState(
                        "ad-id-1",
                        "https://img.content.example/images/sample/presized/ph_3x.png",
                    ),
                ),
                couponViewStates = buildList {
                    // Reads couponCard four times, so the skeleton row has four entries taken from
                    // the same sample value.
                    repeat(4) {
                        add(couponCard)
                    }
                },
            ),
        )

        // Both Coupons lists carry a Single ad placement built only from an ad id and an image
        // URL. Unlike AdPlacementItem2, they pass no placement id and no click or impression
        // callbacks, so those take the defaults of SwiftlyAdPlacementViewState.Single.
        SwiftlyHorizontalList(
            state = SwiftlyHorizontalListViewState.Coupons(
                headlineViewState = SwiftlyHeadlineViewState.Simple(title = "Coupons"),
                adPlacementViewState = SwiftlyAdPlacementViewState.Single(
                    ad = SwiftlyAdViewState(
                        "ad-id-1",
                        "https://img.content.example/images/sample/presized/ph_3x.png",
                    ),
                ),
                couponViewStates = buildList {
                    repeat(4) {
                        add(couponCard)
                    }
                },
            ),
        )

        // Products with the skeleton flag and a single ad placement. The next list drops both,
        // because the flag keeps its default and adPlacementViewState is null.
        SwiftlyHorizontalList(
            state = SwiftlyHorizontalListViewState.Products(
                isSkeleton = true,
                headlineViewState = SwiftlyHeadlineViewState.Simple(title = "Products"),
                adPlacementViewState = SwiftlyAdPlacementViewState.Single(
                    ad = SwiftlyAdViewState(
                        "ad-id-1",
                        "https://img.content.example/images/sample/presized/ph_3x.png",
                    ),
                ),
                productViewStates = buildList {
                    // Four productCard entries, the same count as the loaded Products list below,
                    // so the pair can be compared item for item.
                    repeat(4) {
                        add(productCard)
                    }
                },
            ),
        )

        SwiftlyHorizontalList(
            state = SwiftlyHorizontalListViewState.Products(
                headlineViewState = SwiftlyHeadlineViewState.Simple(title = "Products"),
                adPlacementViewState = null,
                productViewStates = buildList {
                    repeat(4) {
                        add(productCard)
                    }
                },
            ),
        )

        // The two Rewards lists differ only in isSkeleton. Neither has an ad placement.
        SwiftlyHorizontalList(
            state = SwiftlyHorizontalListViewState.Rewards(
                isSkeleton = true,
                headlineViewState = SwiftlyHeadlineViewState.Simple(title = "Rewards"),
                adPlacementViewState = null,
                rewardViewStates = buildList {
                    // Four rewardCard entries. The loaded Rewards list below uses the same
                    // headline, the same count and the same null ad placement.
                    repeat(4) {
                        add(rewardCard)
                    }
                },
            ),
        )

        SwiftlyHorizontalList(
            state = SwiftlyHorizontalListViewState.Rewards(
                headlineViewState = SwiftlyHeadlineViewState.Simple(title = "Rewards"),
                adPlacementViewState = null,
                rewardViewStates = buildList {
                    repeat(4) {
                        add(rewardCard)
                    }
                },
            ),
        )

        // The first Featured list fills its row by reading featuredCardPreview four times, which
        // shows loaded cards with no skeleton flag on the list state.
        SwiftlyHorizontalList(
            state = SwiftlyHorizontalListViewState.Featured(
                headlineViewState = SwiftlyHeadlineViewState.Simple(title = "Featured"),
                adPlacementViewState = null,
                featuredViewStates = buildList {
                    repeat(4) {
                        add(featuredCardPreview)
                    }
                },
            ),
        )

        // The second Featured list shows placeholders through the items themselves. Each item
        // comes from SwiftlyFeaturedCardViewState.skeleton, while the list state sets no
        // isSkeleton flag.
        SwiftlyHorizontalList(
            state = SwiftlyHorizontalListViewState.Featured(
                headlineViewState = SwiftlyHeadlineViewState.Simple(title = "Featured"),
                adPlacementViewState = null,
                featuredViewStates = buildList {
                    // This first call uses skeleton's default argument. The next three pass "1",
                    // "2" and "3", so no two of the four placeholders are built from the same
                    // argument.
                    add(SwiftlyFeaturedCardViewState.skeleton())
                    add(SwiftlyFeaturedCardViewState.skeleton("1"))
                    add(SwiftlyFeaturedCardViewState.skeleton("2"))
                    add(SwiftlyFeaturedCardViewState.skeleton("3"))
                },
            ),
        )

        // Tiles appears only once. It reads tilePreview four times and has no ad placement.
        SwiftlyHorizontalList(
            state = SwiftlyHorizontalListViewState.Tiles(
                headlineViewState = SwiftlyHeadlineViewState.Simple(title = "Tiles"),
                adPlacementViewState = null,
                tileViewStates = buildList {
                    repeat(4) {
                        add(tilePreview)
                    }
                },
            ),
        )
    }
}
