/*
 * Renders the details screen for one reward points history entry in Compose, choosing a skeleton,
 * loaded or error layout from the view model's content view state.
 * RewardPointsHistoryDetailsScreen collects the view state flow and sends the current content
 * state to one of three bodies, and each body is wrapped in the same vertically scrolling,
 * centered column. The loaded body stacks an icon and text header, a running balance section and a
 * reason area whose content depends on the entry's subtype. The skeleton body reuses the icon
 * helper with a shimmer. The internal functions at the end let callers that pass raw changed flags
 * and a Composer reach the private composables through JavaComposeBridge.restart.
 */
package com.caltano.platform.compose.loyalty.rewards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlyRadius
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.container.swiftlysection.SwiftlySection
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyemptystate.SwiftlyEmptyState
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyheadline.SwiftlyHeadline
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyrow.SwiftlyRow
import com.caltano.platform.componentlibrary.compose.organism.swiftlychallengecard.SwiftlyChallengeCard
import com.caltano.platform.componentlibrary.compose.organism.swiftlyhrewardcard.SwiftlyHRewardCard
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.componentlibrary.compose.toThemeColor
import com.caltano.platform.componentlibrary.compose.util.foregroundShimmer
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState
import com.caltano.platform.ui.componentCore.SwiftlySectionViewState
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsContentViewState
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsViewModel
import com.caltano.platform.util.testTag.TestTag
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import com.caltano.platform.framework.compose.JavaComposeBridge

@Composable
public fun RewardPointsHistoryDetailsScreen(
    viewModel: RewardPointsHistoryDetailsViewModel,
) {
    // The view model's current viewState is the initial value, so the first composition already
    // has a state to render before the flow emits; each later emission recomposes this function
    // and picks the branch again.
    val viewState by viewModel.viewStateFlow.collectAsState(viewModel.viewState)
    // Binding the content state to a local in the when subject lets each branch smart-cast it to
    // its own subtype and pass it on without further checks.
    when (val contentViewState = viewState.contentViewState) {
        is RewardPointsHistoryDetailsContentViewState.Skeleton -> {
            SkeletonContent(skeleton = contentViewState)
        }
        is RewardPointsHistoryDetailsContentViewState.ContentView -> LoadedContent(
            view = contentViewState,
        )
        is RewardPointsHistoryDetailsContentViewState.Error -> ErrorContent(
            error = contentViewState,
        )
    }
}

@Composable
private fun ScrollableContent(
    content: @Composable () -> Unit,
) {
    // rememberScrollState is keyed to this call position, and each of the three bodies reaches
    // this function from its own call site, so moving from skeleton to loaded content starts a
    // fresh scroll state at the top.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.large),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        content()
    }
}

@Composable
internal fun LoadedContent(view: RewardPointsHistoryDetailsContentViewState.ContentView) {
    // The order of the three calls is the on-screen order from top to bottom, spaced by
    // SwiftlySpacing.large through ScrollableContent.
    ScrollableContent {
        TopContent(view = view)
        CenterContent(view = view)
        BottomContent(view = view)
    }
}

@Composable
private fun ErrorContent(error: RewardPointsHistoryDetailsContentViewState.Error) {
    ScrollableContent {
        ErrorContentBody(error)
    }
}

@Composable
private fun ErrorContentBody(error: RewardPointsHistoryDetailsContentViewState.Error) {
    // The error layout is only an empty-state component driven by the error's emptyStateViewState,
    // so the text and any action it shows come from the view model.
    SwiftlyEmptyState(error.emptyStateViewState)
}

@Composable
private fun SkeletonContent(skeleton: RewardPointsHistoryDetailsContentViewState.Skeleton) {
    ScrollableContent {
        SkeletonTopContent(skeleton = skeleton)
        // A single skeleton row stands in for the balance and reason content below the header
        // while data loads.
        SwiftlyRow(SwiftlyRowViewState.Skeleton())
    }
}

@Composable
private fun TopContent(view: RewardPointsHistoryDetailsContentViewState.ContentView) {
    Column(
        verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.large),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The header icon comes from the view state here, while the skeleton header always uses a
        // fixed icon.
        IconContent(view.icon)
        Column(
            verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.xSmall),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            SwiftlyText(
                viewState = view.balanceChangeTextViewState,
                modifier = Modifier.testTag(TestTag.RewardPointsHistoryDetailsBalanceChange)
            )
            SwiftlyText(
                viewState = view.titleTextViewState,
                modifier = Modifier.testTag(TestTag.RewardPointsHistoryDetailsTextSubtitle)
            )
            // The earned date is optional: when it is null no text is emitted, and spacedBy only
            // adds gaps between emitted children, so no empty gap is left behind.
            view.earnedDateTextViewState?.let {
                SwiftlyText(
                    viewState = it,
                    modifier = Modifier.testTag(TestTag.RewardPointsHistoryDetailsEarnedDate)
                )
            }
            // The expiring label and the expiring date sit side by side with an xxSmall gap, and
            // only the date carries a test tag.
            Row(horizontalArrangement = Arrangement.spacedBy(SwiftlySpacing.xxSmall)) {
                SwiftlyText(viewState = view.expiringTextViewState)
                SwiftlyText(
                    viewState = view.expiringDateTextViewState,
                    modifier = Modifier.testTag(TestTag.RewardPointsHistoryDetailsExpiringDate)
                )
            }
        }
    }
}

@Composable
private fun CenterContent(view: RewardPointsHistoryDetailsContentViewState.ContentView) {
    // The running balance is a single section whose whole look comes from balanceViewState.
    SwiftlySection(
        state = view.balanceViewState,
        modifier = Modifier.testTag(TestTag.RewardPointsHistoryDetailsRunningBalance)
    )
}

@Composable
private fun BottomContent(view: RewardPointsHistoryDetailsContentViewState.ContentView) {
    // This local helper gives every reason section the same bottom padding and the same test tag,
    // so every subtype that shows a section is found in tests under
    // RewardPointsHistoryDetailsSectionContent.
    @Composable
    fun section(
        state: SwiftlySectionViewState,
    ) {
        SwiftlySection(
            modifier = Modifier
                .padding(bottom = SwiftlySpacing.large)
                .testTag(TestTag.RewardPointsHistoryDetailsSectionContent),
            state = state,
        )
    }

    // Cards get horizontal padding as well as bottom padding, while sections from the helper above
    // only get bottom padding.
    val sharedModifier = Modifier.padding(
        start = SwiftlySpacing.large,
        end = SwiftlySpacing.large,
        bottom = SwiftlySpacing.large
    )
    Column {
        SwiftlyHeadline(
            state = view.reasonHeadlineViewState,
            modifier = Modifier.testTag(TestTag.RewardPointsHistoryDetailsSectionHeadline)
        )
        // Five subtypes always show their reasonSectionViewState. ChallengeCompleted and
        // RewardPurchase show a card when their card state is non-null and otherwise fall back to
        // reasonEmptyViewState.
        when (view) {
            is RewardPointsHistoryDetailsContentViewState.ContentView.BalanceAdjustment ->
                section(
                    state = view.reasonSectionViewState,
                )
            is RewardPointsHistoryDetailsContentViewState.ContentView.ExpiredPoints -> section(
                state = view.reasonSectionViewState,
            )
            is RewardPointsHistoryDetailsContentViewState.ContentView.CashOut -> section(
                state = view.reasonSectionViewState,
            )
            is RewardPointsHistoryDetailsContentViewState.ContentView.ChallengeCompleted -> {
                // Copying the property into a local lets the null check below smart-cast it to
                // non-null for the card call.
                val reasonChallengeCardViewState = view.reasonChallengeCardViewState
                if (reasonChallengeCardViewState != null) {
                    // The third argument is passed by position as false, after two named
                    // arguments.
                    SwiftlyChallengeCard(
                        modifier = sharedModifier
                            .testTag(TestTag.RewardPointsHistoryDetailsChallengeCard),
                        state = reasonChallengeCardViewState,
                        false,
                    )
                } else {
                    // With no challenge card state, the empty section keeps the reason area filled
                    // and uses the shared section test tag instead of the challenge card tag.
                    section(state = view.reasonEmptyViewState)
                }
            }
            is RewardPointsHistoryDetailsContentViewState.ContentView.RewardPurchase -> {
                // The same local-copy pattern lets the null check below smart-cast the reward card
                // state.
                val reasonRewardCardViewState = view.reasonRewardCardViewState
                if (reasonRewardCardViewState != null) {
                    SwiftlyHRewardCard(
                        state = reasonRewardCardViewState,
                        modifier = sharedModifier
                            .testTag(TestTag.RewardPointsHistoryDetailsRewardCard)
                    )
                } else {
                    section(state = view.reasonEmptyViewState)
                }
            }
            is RewardPointsHistoryDetailsContentViewState.ContentView.InStorePurchase ->
                section(
                    state = view.reasonSectionViewState,
                )
            is RewardPointsHistoryDetailsContentViewState.ContentView.Generic -> section(
                state = view.reasonSectionViewState,
            )
        }
    }
}

@Composable
private fun SkeletonTopContent(skeleton: RewardPointsHistoryDetailsContentViewState.Skeleton) {
    Column(
        verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.large),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The skeleton header always shows SemanticIcon.PointHistGeneric with the shimmer turned
        // on, whatever entry is loading.
        IconContent(icon = SemanticIcon.PointHistGeneric, isSkeleton = true)
        Column(
            verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.xSmall),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Unlike the loaded header, the skeleton texts carry no test tags and have no expiring
            // date row.
            SwiftlyText(
                viewState = skeleton.balanceChangeTextViewState,
            )
            SwiftlyText(viewState = skeleton.titleTextViewState)
            SwiftlyText(viewState = skeleton.earnedDateTextViewState)
            SwiftlyText(viewState = skeleton.expiringTextViewState)
        }
    }
}

@Composable
private fun IconContent(icon: SemanticIcon, isSkeleton: Boolean = false) {
    // Skeleton state shows a shimmer over the icon background
    val foregroundedModifier: Modifier = if (isSkeleton) {
        // When isSkeleton is true, this shimmer is chained last onto the box modifier, so it draws
        // over the background.
        Modifier.foregroundShimmer()
    } else {
        // A plain Modifier adds nothing when chained with then, which leaves the box unchanged for
        // loaded content.
        Modifier
    }
    // clip comes before background, so the RectangleShape background is cut to the rounded corners
    // of radius radiusStandard. The 28 dp icon centered in the 40 dp box leaves 6 dp on each side:
    // (40 - 28) / 2 = 6.
    Box(
        modifier = Modifier
            .size(40.dp)
            .clip(RoundedCornerShape(SwiftlyRadius.radiusStandard.dp))
            .background(LocalSwiftlyColors.current.accentsNeutralSurface, RectangleShape)
            .then(foregroundedModifier),
        contentAlignment = Alignment.Center,
    ) {
        // The icon's name doubles as its accessibility description, and the tint comes from the
        // theme through toThemeColor.
        Icon(
            painter = icon.painter(),
            contentDescription = icon.name,
            modifier = Modifier
                .size(28.dp),
            tint = SemanticColor.AccentsOnNeutralSurface.toThemeColor()
        )
    }
}

// Bridges under the names the Java restart lambdas (app/koinmodules) call the private composables by.
internal fun invokeScrollableContent(changed: Int, composer: Composer, content: ComposableLambda): Any =
    JavaComposeBridge.restart(changed, composer) { ScrollableContent(content as @Composable () -> Unit) }

/**
 * Like the bridge above, each invoke bridge passes changed and composer unchanged to
 * JavaComposeBridge.restart, together with a lambda that calls the matching private composable,
 * and returns whatever restart returns.
 */
internal fun invokeLoadedContent(changed: Int, composer: Composer, view: RewardPointsHistoryDetailsContentViewState.ContentView): Any =
    JavaComposeBridge.restart(changed, composer) { LoadedContent(view) }

/**
 * The skeleton state is passed into the lambda unchanged, so the body shows exactly the
 * placeholder text states the caller supplied.
 */
internal fun invokeSkeletonContent(changed: Int, composer: Composer, skeleton: RewardPointsHistoryDetailsContentViewState.Skeleton): Any =
    JavaComposeBridge.restart(changed, composer) { SkeletonContent(skeleton) }

/**
 * SkeletonScreen is a second entry point with the same parameters that forwards directly to
 * invokeSkeletonContent, so both names end in the same restart call.
 */
internal fun SkeletonScreen(changed: Int, composer: Composer, skeleton: RewardPointsHistoryDetailsContentViewState.Skeleton): Any =
    invokeSkeletonContent(changed, composer, skeleton)

/**
 * Calling the header alone through this bridge skips ScrollableContent, so no scroll container or
 * outer spacing is applied.
 */
internal fun invokeTopContent(changed: Int, composer: Composer, view: RewardPointsHistoryDetailsContentViewState.ContentView): Any =
    JavaComposeBridge.restart(changed, composer) { TopContent(view) }

/**
 * The balance section bridge, like the header bridge, renders only its own part of the loaded
 * layout.
 */
internal fun invokeCenterContent(changed: Int, composer: Composer, view: RewardPointsHistoryDetailsContentViewState.ContentView): Any =
    JavaComposeBridge.restart(changed, composer) { CenterContent(view) }

/**
 * The reason area bridge still branches on the view subtype inside BottomContent, so callers pass
 * any ContentView subtype without choosing a branch themselves.
 */
internal fun invokeBottomContent(changed: Int, composer: Composer, view: RewardPointsHistoryDetailsContentViewState.ContentView): Any =
    JavaComposeBridge.restart(changed, composer) { BottomContent(view) }

/**
 * The skeleton header bridge always ends in IconContent with isSkeleton set to true, because
 * SkeletonTopContent hard-codes it.
 */
internal fun invokeSkeletonTopContent(changed: Int, composer: Composer, skeleton: RewardPointsHistoryDetailsContentViewState.Skeleton): Any =
    JavaComposeBridge.restart(changed, composer) { SkeletonTopContent(skeleton) }

// The second flags word carries the default-argument mask: bit 1 set means isSkeleton was left out.
internal fun invokeIconContent(changed: Int, defaults: Int, composer: Composer, icon: SemanticIcon, isSkeleton: Boolean): Any =
    JavaComposeBridge.restart(changed, composer) { if (defaults and 2 != 0) IconContent(icon) else IconContent(icon, isSkeleton) }
