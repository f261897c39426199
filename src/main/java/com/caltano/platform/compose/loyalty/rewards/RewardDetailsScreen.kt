/*
 * Renders the reward details screen from the states of two view models held by one composite view
 * model. RewardDetailsScreen casts each child model to BaseSwiftlyMviModel, collects its view
 * state flow and passes both states to Content. Content reads the load state and display error
 * from the details state's commonViewState. It lays out a scrolling body above an optional action
 * button. On failure the body shows ErrorContent; otherwise it shows the alert, the
 * SwiftlyGarneDor block, text sections and NearbyStoresSection, each tagged with a TestTag for UI
 * tests. The internal invoke functions at the end wrap the private composables in
 * JavaComposeBridge.restart calls, so they can be reached by those names.
 */
package com.caltano.platform.compose.loyalty.rewards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.molecule.alert.InContentAlert
import com.caltano.platform.componentlibrary.compose.molecule.alert.ToastAlert
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyemptystate.SwiftlyEmptyState
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyheadline.SwiftlyHeadline
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyrow.SwiftlyRow
import com.caltano.platform.componentlibrary.compose.organism.swiftlyrewardcore.SwiftlyGarneDor
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonDisplayError
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.ui.componentCore.InContentAlertViewState
import com.caltano.platform.ui.componentCore.SemanticTypography
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import com.caltano.platform.ui.componentCore.ToastAlertViewState
import com.caltano.platform.ui.loyalty.nearbystores.NearbyStoresViewState
import com.caltano.platform.ui.loyalty.rewards.AndroidRewardDetailsCompositeViewModel
import com.caltano.platform.ui.loyalty.rewards.details.RewardDetailsContentSection
import com.caltano.platform.ui.loyalty.rewards.details.RewardDetailsViewState
import com.caltano.platform.util.testTag.TestTag
import androidx.compose.runtime.Composer
import com.caltano.platform.framework.compose.JavaComposeBridge

// Sample nearby stores state.
private val nearbyStoresPreview = NearbyStoresViewState(
    headline = SwiftlyHeadlineViewState.Simple(title = "Nearby Stores"),
    nearbyStores = listOf(
        Triple("Nearby store 1", "12345 Nearby Lane", "3.09 mi"),
        Triple("Nearby store 2", "56789 Nearby Rd", "5.1 mi"),
        Triple("Nearby store 3", "08901 Nearby Ave", "7.9 mi"),
    ).map { (name, address, distance) ->
        SwiftlyRowViewState.WithArrowTextAndSubtitle(
            id = "id",
            icon = null,
            labelText = name,
            subtitleText = address,
            subtitleColor = SemanticColor.LayoutOnSurface,
            trailingText = distance,
            showDivider = true,
            tapAction = {},
        )
    },
    emptyStateTextViewState = SwiftlyTextViewState(
        text = "No near locations",
        typography = SemanticTypography.BodyRegular,
        color = SemanticColor.LayoutOnSurface,
    ),
)

/**
 * Collects both view models' state and passes it to Content. Neither model has a typed state flow
 * here, so each is cast to BaseSwiftlyMviModel; a model that is not one throws ClassCastException.
 */
@Composable
fun RewardDetailsScreen(compositeViewModel: AndroidRewardDetailsCompositeViewModel) {
    val rewardDetailsViewModel = compositeViewModel.rewardDetailsViewModel
    val nearbyStoresViewModel = compositeViewModel.nearbyStoresViewModel
    val rewardDetailsModel = rewardDetailsViewModel as BaseSwiftlyMviModel<*, *, *, *, *>
    // collectAsState is seeded with the model's current viewState, so the first composition
    // already has a state and does not wait for the flow's first emission; each later emission
    // recomposes this function.
    val rewardDetailsState = rewardDetailsModel.viewStateFlow.collectAsState(rewardDetailsModel.viewState)
    val nearbyStoresModel = nearbyStoresViewModel as BaseSwiftlyMviModel<*, *, *, *, *>
    val nearbyStoresState = nearbyStoresModel.viewStateFlow.collectAsState(nearbyStoresModel.viewState)
    // Both values are cast to the concrete state types; if a model emits another type, the cast
    // throws ClassCastException during composition.
    Content(
        rewardDetailsState.value as RewardDetailsViewState,
        nearbyStoresState.value as NearbyStoresViewState,
    )
}

@Composable
private fun Content(detailsState: RewardDetailsViewState, nearbyStoresState: NearbyStoresViewState) {
    val commonViewState = detailsState.commonViewState
    // Loading and Failed are checked separately, so any other LoadState counts as neither: the
    // body renders in full and the nearby stores section is shown.
    val isLoading = commonViewState.dataLoadState is LoadState.Loading
    val isFailed = commonViewState.dataLoadState is LoadState.Failed
    val commonDisplayError = commonViewState.commonDisplayError
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        containerColor = LocalSwiftlyColors.current.layoutSurfaceLow,
    ) { padding ->
        // Applies the scaffold's padding except at the bottom.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    PaddingValues(
                        start = padding.calculateStartPadding(LayoutDirection.Ltr),
                        top = padding.calculateTopPadding(),
                        end = padding.calculateEndPadding(LayoutDirection.Ltr),
                        bottom = 0.dp,
                    )
                ),
        ) {
            // weight(1f) gives this scrolling column all the height the action button does not
            // use, so the button stays at the bottom of the outer column and never scrolls with
            // the content.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
            ) {
                // On failure the scroll area shows only the error, and the alert, reward block and
                // all sections are skipped; if commonDisplayError is null, the area stays empty.
                if (isFailed) {
                    commonDisplayError?.let { ErrorContent(it) }
                } else {
                    detailsState.alertViewState?.let { InContentAlert(it) }
                    SwiftlyGarneDor(detailsState.garneDor, Modifier.fillMaxWidth())
                    RewardDetailsContentSection(
                        Modifier.testTag(TestTag.RewardDetailsHowItWorksSection),
                        detailsState.howItWorksSection,
                    )
                    // Nearby stores are left out while the details are loading, even if the nearby
                    // stores state already holds rows; the sections above still render with
                    // whatever the loading state holds.
                    if (!isLoading) {
                        NearbyStoresSection(
                            modifier = Modifier.padding(top = SwiftlySpacing.contentPadding),
                            headline = nearbyStoresState.headline,
                            nearbyStores = nearbyStoresState.nearbyStores,
                            emptyStateTextViewState = nearbyStoresState.emptyStateTextViewState,
                        )
                    }
                    // The optional sections appear in this fixed order only when non-null, and a
                    // null section emits nothing, so it leaves no gap; each one keeps its own test
                    // tag so UI tests can find it.
                    detailsState.termsSection?.let {
                        RewardDetailsContentSection(
                            Modifier.testTag(TestTag.RewardDetailsTermsAndConditionsSection),
                            it,
                        )
                    }
                    detailsState.detailsSection?.let {
                        RewardDetailsContentSection(
                            Modifier.testTag(TestTag.RewardDetailsAdditionalHowItWorksSection),
                            it,
                        )
                    }
                    detailsState.additionalSection?.let {
                        RewardDetailsContentSection(
                            Modifier.testTag(TestTag.RewardDetailsAdditionalTermsAndConditionsSection),
                            it,
                        )
                    }
                }
            }
            // The button shows whenever actionButtonViewState is non-null and the load has not
            // failed, including during loading; its own padding keeps it off the screen's bottom
            // edge, because the outer column adds no bottom padding.
            detailsState.actionButtonViewState?.let {
                if (!isFailed) {
                    SwiftlyButton(
                        it,
                        Modifier
                            .padding(SwiftlySpacing.contentPadding)
                            .testTag(TestTag.RewardDetailsRedeemButton),
                    )
                }
            }
        }
    }
}

@Composable
private fun ErrorContent(error: CommonDisplayError) {
    // Each CommonDisplayError case maps to one component: an alert is chosen by the type of its
    // view state, and an empty state goes to SwiftlyEmptyState.
    when (error) {
        is CommonDisplayError.Alert -> {
            // An InContentAlertViewState renders inline in the scroll area and a
            // ToastAlertViewState renders as a toast; this when is a statement, so any other alert
            // type renders nothing.
            when (val alertViewState = error.alertViewState) {
                is InContentAlertViewState -> InContentAlert(alertViewState)
                is ToastAlertViewState -> ToastAlert(alertViewState)
            }
        }
        is CommonDisplayError.EmptyState -> SwiftlyEmptyState(error.emptyStateViewState)
    }
}

@Composable
private fun NearbyStoresSection(
    modifier: Modifier,
    headline: SwiftlyHeadlineViewState,
    nearbyStores: List<SwiftlyRowViewState>?,
    emptyStateTextViewState: SwiftlyTextViewState,
) {
    // A null list means there is no nearby stores data, so the whole section, headline included,
    // is omitted; an empty list still shows the headline together with the empty state text.
    if (nearbyStores == null) return
    Column(modifier = modifier.testTag(TestTag.RewardDetailsNearbyStoresSection)) {
        SwiftlyHeadline(headline, Modifier.testTag(TestTag.RewardDetailsNearbyStoresHeadline))
        // For example, the preview state's three rows take the else branch and render three
        // SwiftlyRows spaced by listItemSpacing, while an empty list renders only the headline and
        // the padded text.
        if (nearbyStores.isEmpty()) {
            SwiftlyText(
                emptyStateTextViewState,
                Modifier
                    .padding(
                        start = SwiftlySpacing.contentPadding,
                        end = SwiftlySpacing.contentPadding,
                        bottom = SwiftlySpacing.contentPadding,
                    )
                    .testTag(TestTag.RewardDetailsNearbyStoresEmptyState),
            )
        } else {
            Column(
                modifier = Modifier.testTag(TestTag.RewardDetailsNearbyStoresList),
                verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.listItemSpacing),
            ) {
                for (row in nearbyStores) {
                    SwiftlyRow(row)
                }
            }
        }
    }
}

@Composable
private fun RewardDetailsContentSection(modifier: Modifier, section: RewardDetailsContentSection) {
    Column(modifier = modifier) {
        // The spacer puts one contentPadding of space above each section, on top of the title's
        // own padding, so consecutive sections are separated by the spacer plus the previous
        // description's bottom padding.
        Spacer(Modifier.size(SwiftlySpacing.contentPadding))
        SwiftlyText(
            section.titleTextViewState,
            Modifier
                .padding(SwiftlySpacing.contentPadding)
                .testTag(TestTag.RewardDetailsContentSectionTextTitle),
        )
        // The description has no top padding, so the gap between title and description is only the
        // title's bottom padding of one contentPadding.
        SwiftlyText(
            section.descriptionTextViewState,
            Modifier
                .padding(
                    start = SwiftlySpacing.contentPadding,
                    end = SwiftlySpacing.contentPadding,
                    bottom = SwiftlySpacing.contentPadding,
                )
                .testTag(TestTag.RewardDetailsContentSectionTextDescription),
        )
    }
}

// Bridges under the names the Java restart lambdas (app/koinmodules) call the private composables by.
internal fun invokeContentSection(changed: Int, composer: Composer, modifier: Modifier, section: RewardDetailsContentSection): Any =
    JavaComposeBridge.restart(changed, composer) { RewardDetailsContentSection(modifier, section) }

/**
 * Each bridge passes changed and composer to JavaComposeBridge.restart together with a lambda that
 * calls the matching private composable with the given arguments.
 */
internal fun invokeErrorContent(changed: Int, composer: Composer, error: CommonDisplayError): Any =
    JavaComposeBridge.restart(changed, composer) { ErrorContent(error) }

/**
 * The parameters put emptyStateTextViewState before nearbyStores, while NearbyStoresSection takes
 * them the other way round; the lambda reorders them, so callers must follow this function's
 * order.
 */
internal fun invokeNearbyStoresSection(
    changed: Int,
    composer: Composer,
    modifier: Modifier,
    headline: SwiftlyHeadlineViewState,
    emptyStateTextViewState: SwiftlyTextViewState,
    nearbyStores: List<SwiftlyRowViewState>?,
): Any = JavaComposeBridge.restart(changed, composer) { NearbyStoresSection(modifier, headline, nearbyStores, emptyStateTextViewState) }

/**
 * Forwards its arguments unchanged and in the same order to invokeNearbyStoresSection, so both
 * names render the same section.
 */
internal fun invokeNearbyStoresSectionUpdate(
    changed: Int,
    composer: Composer,
    modifier: Modifier,
    headline: SwiftlyHeadlineViewState,
    emptyStateTextViewState: SwiftlyTextViewState,
    nearbyStores: List<SwiftlyRowViewState>?,
): Any = invokeNearbyStoresSection(changed, composer, modifier, headline, emptyStateTextViewState, nearbyStores)

/**
 * Takes nearbyStoresState before detailsState, the reverse of Content's parameter order; the
 * lambda swaps them back when calling Content.
 */
internal fun invokeContent(changed: Int, composer: Composer, nearbyStoresState: NearbyStoresViewState, detailsState: RewardDetailsViewState): Any =
    JavaComposeBridge.restart(changed, composer) { Content(detailsState, nearbyStoresState) }
