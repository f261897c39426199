/*
 * Builds the loyalty wallet screen. WalletScreen collects the wallet, coupons-and-rebates and
 * interactive-content view states from the composite view model. Inside a Scaffold with a scan
 * button, it shows either the anonymous sign-in content or WalletContent. WalletContent stacks the
 * loyalty card, ads, rewards, challenges, coupons, image and menu in one scrolling column, and it
 * shows or hides a modal barcode sheet from the wallet state. One VisibilitySpace is remembered in
 * WalletScreen, set as the Scaffold's visibility container and provided to the lists below it. Two
 * internal bridge functions run the barcode sheet content and the Scaffold content for Java
 * callers.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@file:JvmName("WalletScreenKt")

package com.caltano.platform.compose.loyalty.wallet

import androidx.compose.foundation.layout.*
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.FabPosition
import androidx.compose.material.Scaffold
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.container.swiftlybottomsheet.SwiftlyBottomSheet
import com.caltano.platform.componentlibrary.compose.container.swiftlyhorizontallist.SwiftlyHorizontalList
import com.caltano.platform.componentlibrary.compose.container.swiftlyverticallist.SwiftlyVerticalList
import com.caltano.platform.componentlibrary.compose.structure.swiftlyrewardlist.SwiftlyHorizontalRewardsList
import app.daldavan.ButtonSlot
import app.daldavan.CouponCarousel
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyadplacement.SwiftlyAdPlacement
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyemptystate.SwiftlyEmptyState
import com.caltano.platform.componentlibrary.compose.molecule.swiftlylogo.SwiftlyLogo
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyrow.SwiftlyRow
import com.caltano.platform.componentlibrary.compose.organism.swiftlyfullwidthimage.SwiftlyFullWidthImage
import com.caltano.platform.componentlibrary.compose.organism.swiftlyloyaltycard.SwiftlyLoyaltyCard
import com.caltano.platform.componentlibrary.compose.organism.swiftlyloyaltycard.SwiftlyLoyaltyCardSkeleton
import com.caltano.platform.componentlibrary.compose.organism.swiftlyloyaltycard.barcode.BarcodeGenerator
import com.caltano.platform.componentlibrary.compose.util.LocalViewStateFake
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.componentlibrary.compose.util.modifiers.setAsVisibilityContainer
import com.caltano.platform.componentlibrary.compose.util.modifiers.VisibilitySpace
import com.caltano.platform.feature.products.presentation.api.viewmodel.InteractiveContentViewState
import com.caltano.platform.presentation.ads.AdsViewModel
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyWalletMenuViewState
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListViewState
import com.caltano.platform.ui.loyalty.rewards.list.RewardListViewModel
import com.caltano.platform.ui.loyalty.wallet.AndroidWalletCompositeViewModel
import com.caltano.platform.ui.loyalty.wallet.AnonymousState
import com.caltano.platform.ui.loyalty.wallet.CardSectionState
import com.caltano.platform.ui.loyalty.wallet.SectionState
import com.caltano.platform.ui.loyalty.wallet.WalletIntent
import com.caltano.platform.ui.loyalty.wallet.WalletViewState
import com.caltano.platform.util.testTag.TestTag
import androidx.compose.runtime.Composer
import com.caltano.platform.ui.loyalty.wallet.WalletViewModel
import com.caltano.platform.framework.compose.JavaComposeBridge

/**
 * Barcode sheet body. The remembered brightness state lives as long as this content stays in
 * composition, and it is handed to each BarcodeBrightnessEffect it creates.
 */
@Composable
private fun BarcodeSheetContent(
    state: WalletViewState,
    isVisible: Boolean,
) {
    val context = LocalContext.current
    val originalBrightness = remember { mutableStateOf<Float?>(null) }

    // Keyed on isVisible, so each change disposes the previous effect, with the isVisible it
    // captured, before creating a new one. For example, true then false runs the dispose of the
    // effect built with true, which can restore brightness. Leaving composition also disposes the
    // current effect.
    DisposableEffect(isVisible) {
        BarcodeBrightnessEffect(context, originalBrightness, isVisible)
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // With no barcode data, the sheet shows the empty state instead of a logo, barcode and
        // text. The closing large spacer is added in both cases.
        if (state.barcodeDataWithPrefix.isEmpty()) {
            Spacer(Modifier.height(SwiftlySpacing.medium))
            SwiftlyEmptyState(state.barcodeSheetEmptyState, modifier = Modifier.fillMaxWidth())
        } else {
            SwiftlyLogo(
                state.barcodeSheetLogoViewState,
                modifier = Modifier.padding(SwiftlySpacing.medium)
                    .testTag(TestTag.SwiftlyBottomSheetLogo),
            )

            // The generator gets the prefixed data and the symbology, while the text under it
            // shows the data without the prefix.
            BarcodeGenerator(state.barcodeDataWithPrefix, state.symbology)

            Spacer(Modifier.height(SwiftlySpacing.small))

            SwiftlyText(
                text = state.barcodeDataWithoutPrefix,
                Modifier
                    .padding(SwiftlySpacing.medium)
                    .testTag(TestTag.SwiftlyBottomSheetBarcodeText),
                SwiftlyTextStyle(
                    typography = SwiftlyTypography.BodyRegular,
                    color = LocalSwiftlyColors.current.layoutOnSurface,
                ),
            )
        }
        Spacer(Modifier.height(SwiftlySpacing.large))
    }
}

@Suppress("ktlint:compose:modifier-missing-check", "ktlint:compose:modifier-not-used-at-root")
@Composable
private fun LoyaltyCard(cardState: CardSectionState<*>) {
    // Exhaustive over the three card states. The two loading states differ only in the flag passed
    // to the skeleton.
    when (cardState) {
        CardSectionState.LoadingDefault -> SwiftlyLoyaltyCardSkeleton(true)
        CardSectionState.LoadingLarge -> SwiftlyLoyaltyCardSkeleton(false)
        is CardSectionState.Loaded<*> -> SwiftlyLoyaltyCard(cardState.data)
    }
}

@Composable
fun WalletBottomMenu(menuViewState: SwiftlyWalletMenuViewState) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // One row per menu entry, in list order.
        menuViewState.menuEntries.forEach { viewState ->
            SwiftlyRow(viewState)
        }
    }
}

@Suppress("ktlint:compose:modifier-missing-check")
@Composable
private fun WalletContent(
    modifier: Modifier,
    visible: VisibilitySpace,
    interactiveContentState: InteractiveContentViewState,
    topAdsBannerViewModel: AdsViewModel,
    bottomAdsBannerViewModel: AdsViewModel,
    clippedCouponsAndRebates: CouponsAndRebatesListViewState,
    rewardListViewModel: RewardListViewModel?,
    walletViewState: WalletViewState,
) {
    // The confirm check accepts only Expanded, so any value change the sheet asks to confirm is
    // refused unless its target is Expanded.
    val sheetState = rememberModalBottomSheetState(
        confirmValueChange = { value -> value == SheetValue.Expanded },
    )
    // Restarts whenever either key changes, cancelling a show or hide still running. The sheet is
    // shown only when a sheet state exists and the sheet is active. For example, a non-null state
    // with the active flag false leads to hide().
    LaunchedEffect(walletViewState.barcodeBottomSheetState, walletViewState.isBarcodeBottomSheetActive) {
        if (walletViewState.barcodeBottomSheetState != null && walletViewState.isBarcodeBottomSheetActive) {
            sheetState.show()
        } else {
            sheetState.hide()
        }
    }

    // Leaves extra room at the bottom when the scan button overlays the content.
    val paddingHeight = if (walletViewState.showScanOverlayCTA) SwiftlySpacing.large * 2 else SwiftlySpacing.medium

    Box(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // The caller's modifier, carrying the Scaffold padding, is applied here on the scrolling
        // column, not on the outer Box.
        Column(
            modifier = modifier.fillMaxSize().verticalScroll(rememberScrollState()),
        ) {
            LoyaltyCard(walletViewState.loyaltyCardState)

            // The top ad and its spacer appear only while the ad view model's current placement is
            // non-null. The placement is read from viewState directly, not collected from a flow.
            topAdsBannerViewModel.viewState.swiftlyAdPlacementViewState?.let {
                SwiftlyAdPlacement(it, modifier = Modifier.testTag(TestTag.SwiftlyAdImage))
                Spacer(Modifier.height(SwiftlySpacing.medium))
            }

            walletViewState.cashBackRowViewState?.let {
                SwiftlyRow(it)
            }

            rewardListViewModel?.let {
                // The reward list flow is collected with the view model's current viewState as the
                // initial value.
                val sectionState = it.viewStateFlow.collectAsState(initial = it.viewState).value.swiftlyRewardsListViewState
                // Only a Loaded section shows the rewards and its spacer. Any other section state
                // adds nothing to the column.
                if (sectionState is SectionState.Loaded<*>) {
                    CompositionLocalProvider(LocalViewStateFake provides visible) {
                        SwiftlyHorizontalRewardsList(sectionState.data)
                    }
                    Spacer(Modifier.height(SwiftlySpacing.medium))
                }
            }

            walletViewState.challengesVerticalListViewState?.let {
                // Here the spacer sits inside the tagged Box, so the test tag covers it. In the
                // horizontal challenges case below, the spacer follows the Box.
                Box(modifier = Modifier.testTag(TestTag.SwiftlyVerticalListChallenges)) {
                    CompositionLocalProvider(LocalViewStateFake provides visible) {
                        SwiftlyVerticalList(it)
                    }
                    Spacer(Modifier.height(SwiftlySpacing.medium))
                }
            }

            walletViewState.challengesHorizontalListViewState?.let {
                Box(modifier = Modifier.testTag(TestTag.SwiftlyHorizontalLisChallengesList)) {
                    CompositionLocalProvider(LocalViewStateFake provides visible) {
                        SwiftlyHorizontalList(it)
                    }
                }
                Spacer(Modifier.height(SwiftlySpacing.medium))
            }

            // Always emitted, but it may show nothing when the list it picks is null.
            CompositionLocalProvider(LocalViewStateFake provides visible) {
                InteractiveContentSection(interactiveContentState)
            }

            if (walletViewState.showClippedCouponsCarousel) {
                // The skeleton flag wins over loaded data. The spacer below is added whenever the
                // carousel flag is set, even when the coupon list view state is null.
                if (walletViewState.showClippedCouponsListSkeleton) {
                    SwiftlyHorizontalList(
                        walletViewState.clippedCouponsListSkeleton,
                    )
                } else {
                    clippedCouponsAndRebates.horizontalListViewState?.let {
                        CompositionLocalProvider(LocalViewStateFake provides visible) {
                            // CouponCarousel returns something that is then invoked here to emit
                            // the carousel.
                            CouponCarousel(it)()
                        }
                    }
                }
                Spacer(Modifier.height(SwiftlySpacing.medium))
            }

            // Unlike the top ad, the bottom placement gets the visibility space through the
            // composition local.
            bottomAdsBannerViewModel.viewState.swiftlyAdPlacementViewState?.let {
                CompositionLocalProvider(LocalViewStateFake provides visible) {
                    SwiftlyAdPlacement(it)
                }
                Spacer(Modifier.height(SwiftlySpacing.medium))
            }

            if (walletViewState.showStaticImage) {
                SwiftlyFullWidthImage(
                    state = walletViewState.staticImageViewState,
                    modifier = Modifier.padding(
                        horizontal = SwiftlySpacing.medium,
                    ).testTag(TestTag.SwiftlyFullWidthImage),
                )
                Spacer(Modifier.height(SwiftlySpacing.medium))
            }

            // The menu is skipped entirely when it has no entries.
            if (walletViewState.navigationMenuState.menuEntries.isNotEmpty()) {
                WalletBottomMenu(walletViewState.navigationMenuState)
            }

            // The bottom spacer's height comes from paddingHeight: large times two with the scan
            // overlay shown, medium otherwise.
            Spacer(Modifier.fillMaxWidth().height(paddingHeight).testTag(TestTag.WalletScreenBottom))

            // Show Barcode BottomSheet if the current state is not null.
            walletViewState.barcodeBottomSheetState?.let {
                // The sheet is composed only while its state is non-null. Passing
                // sheetState.isVisible lets BarcodeSheetContent re-key its brightness effect each
                // time the sheet's visibility flips.
                SwiftlyBottomSheet(it,
                    sheetState = sheetState,
                    content = { BarcodeSheetContent(walletViewState, sheetState.isVisible) },
                )
            }
        }
    }
}

@Suppress("ktlint:compose:modifier-missing-check")
@Composable
fun WalletScreen(compositeViewModel: AndroidWalletCompositeViewModel) {
    val wrappedViewModel = compositeViewModel.wrappedViewModel
    // With no wallet view model, the screen emits nothing and collects no flows.
    val walletViewModel = wrappedViewModel.walletViewModel ?: return
    // Each flow is collected with its view model's current viewState as the initial value, so the
    // first frame uses the present state rather than a placeholder.
    val walletState = walletViewModel.viewStateFlow.collectAsState(initial = walletViewModel.viewState)
    val clippedCouponsAndRebates = wrappedViewModel.couponsAndRebatesListViewModel.viewStateFlow.collectAsState(
        initial = wrappedViewModel.couponsAndRebatesListViewModel.viewState,
    )
    val interactiveContentState = wrappedViewModel.interactiveContentViewModel.viewStateFlow.collectAsState(
        initial = wrappedViewModel.interactiveContentViewModel.viewState,
    )

    // Remembered once per composition of the screen. The same VisibilitySpace instance is both the
    // Scaffold's visibility container and the value provided to the lists inside WalletContent.
    val visible = remember { mutableStateOf(VisibilitySpace()) }

    // The floating button takes the collected wallet state object itself, not a snapshot of its
    // value.
    Scaffold(
        modifier = Modifier.setAsVisibilityContainer(container = visible.value),
        floatingActionButton = { ButtonSlot(ButtonSlot.ScanOverlay, walletState)() },
        floatingActionButtonPosition = FabPosition.End,
        backgroundColor = LocalSwiftlyColors.current.layoutSurfaceLow,
        content = { paddingValues ->
            val currentWalletState = walletState.value
            val anonymousState = currentWalletState.anonymousState
            if (anonymousState is AnonymousState.Showing) {
                // An anonymous user sees only the anonymous content, and its two buttons send the
                // sign-up and sign-in intents to the wallet view model. None of the wallet
                // sections are composed then.
                WalletAnonymousContent(
                    state = anonymousState,
                    onSignUpButtonClicked = { walletViewModel.onIntent(WalletIntent.SignUpClicked) },
                    onSignInButtonClicked = { walletViewModel.onIntent(WalletIntent.SignInClicked) },
                )
            } else {
                // Only this branch applies the Scaffold padding. The anonymous branch above
                // receives no padding values.
                WalletContent(
                    modifier = Modifier.padding(paddingValues),
                    visible = visible.value,
                    interactiveContentState = interactiveContentState.value,
                    clippedCouponsAndRebates = clippedCouponsAndRebates.value,
                    topAdsBannerViewModel = wrappedViewModel.topAdsBannerViewModel,
                    bottomAdsBannerViewModel = wrappedViewModel.bottomAdsBannerViewModel,
                    rewardListViewModel = wrappedViewModel.rewardListViewModel,
                    walletViewState = walletState.value,
                )
            }
        },
    )
}

/**
 * The featured products of the interactive content: the horizontal list when the state asks for
 * it, else the vertical one.
 */
@Composable
private fun InteractiveContentSection(state: InteractiveContentViewState) {
    // Only the list the flag selects is considered. If that list is null, nothing is shown, and
    // there is no fallback to the other list.
    if (state.shouldShowHorizontalList) {
        state.horizontalListViewState?.let { SwiftlyHorizontalList(it) }
    } else {
        state.verticalListViewState?.let { SwiftlyVerticalList(it) }
    }
}

// Bridge under the name the Java restart lambda (app/daldavan/WalletContent2) calls the sheet by.
internal fun barcodeSheetContentRestart(changed: Int, composer: Composer, state: WalletViewState, isVisible: Boolean): Any =
    JavaComposeBridge.restart(changed, composer) { BarcodeSheetContent(state, isVisible) }

// Bridge for the Java form of the Scaffold's content lambda (app/daldavan/WalletScaffoldContent): the
// wallet view model, its composite, the three collected states and the shared visibility space,
// then the Scaffold's padding.
internal fun walletScaffoldContent(
    walletViewModel: WalletViewModel,
    compositeViewModel: AndroidWalletCompositeViewModel,
    walletState: State<WalletViewState>,
    clippedCouponsAndRebates: State<CouponsAndRebatesListViewState>,
    interactiveContentState: State<InteractiveContentViewState>,
    visible: MutableState<*>,
    paddingValues: PaddingValues,
    composer: Composer,
    changed: Int,
): Any {
    // Same branching as the Scaffold content in WalletScreen, built from the passed-in view models
    // and states. The cast of the visibility value requires the state to hold a VisibilitySpace,
    // and the lambda is then run through ComposableLambda with the given composer and changed
    // flags.
    val content: @Composable () -> Unit = {
        val wrappedViewModel = compositeViewModel.wrappedViewModel
        val anonymousState = walletState.value.anonymousState
        if (anonymousState is AnonymousState.Showing) {
            WalletAnonymousContent(
                state = anonymousState,
                onSignUpButtonClicked = { walletViewModel.onIntent(WalletIntent.SignUpClicked) },
                onSignInButtonClicked = { walletViewModel.onIntent(WalletIntent.SignInClicked) },
            )
        } else {
            WalletContent(
                modifier = Modifier.padding(paddingValues),
                visible = visible.value as VisibilitySpace,
                interactiveContentState = interactiveContentState.value,
                clippedCouponsAndRebates = clippedCouponsAndRebates.value,
                topAdsBannerViewModel = wrappedViewModel.topAdsBannerViewModel,
                bottomAdsBannerViewModel = wrappedViewModel.bottomAdsBannerViewModel,
                rewardListViewModel = wrappedViewModel.rewardListViewModel,
                walletViewState = walletState.value,
            )
        }
    }
    (content as androidx.compose.runtime.internal.ComposableLambda).invoke(composer, changed)
    // The result is always Unit.
    return Unit
}
