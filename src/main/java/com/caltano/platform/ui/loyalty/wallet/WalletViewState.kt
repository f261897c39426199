/*
 * Holds everything the wallet screen renders as one immutable value: the anonymous and loyalty
 * card sections, coupon and challenge lists, the navigation menu, barcode sheet content, a static
 * image, a scan overlay and a cash back row. Several views come paired with a separate Boolean
 * that decides whether they show, while optional views are nullable instead. It also exposes the
 * shared common view state that ViewStateCommon requires.
 */
package com.caltano.platform.ui.loyalty.wallet

import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ViewStateCommon
import com.caltano.platform.ui.componentCore.SwiftlyBottomSheetViewState
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState
import com.caltano.platform.ui.componentCore.SwiftlyFullWidthImageViewState
import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState
import com.caltano.platform.ui.componentCore.SwiftlyLogoViewState
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState
import com.caltano.platform.ui.componentCore.loyalty.BarcodeSymbology
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyLoyaltyCardViewState
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyScanOverlayViewState
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyWalletMenuViewState

/**
 * As a data class, its equality and copy cover every listed property, so a change to any single
 * field gives an unequal state. The barcode is held both with and without its prefix, next to the
 * symbology used to draw it. isBarcodeBottomSheetActive is stored apart from the nullable sheet
 * state itself.
 */
data class WalletViewState(
    val anonymousState: AnonymousState,
    val loyaltyCardState: CardSectionState<SwiftlyLoyaltyCardViewState>,
    val showClippedCouponsListSkeleton: Boolean,
    val clippedCouponsListSkeleton: SwiftlyHorizontalListViewState.Coupons,
    val challengesVerticalListViewState: SwiftlyVerticalListViewState.Challenges?,
    val challengesHorizontalListViewState: SwiftlyHorizontalListViewState.Challenges?,
    val navigationMenuState: SwiftlyWalletMenuViewState,
    val barcodeBottomSheetState: SwiftlyBottomSheetViewState?,
    val barcodeSheetLogoViewState: SwiftlyLogoViewState,
    val isBarcodeBottomSheetActive: Boolean,
    val barcodeSheetEmptyState: SwiftlyEmptyStateViewState,
    val emptyStateText: String,
    val barcodeDataWithPrefix: String,
    val barcodeDataWithoutPrefix: String,
    val symbology: BarcodeSymbology,
    val showStaticImage: Boolean,
    val staticImageViewState: SwiftlyFullWidthImageViewState,
    val showScanOverlayCTA: Boolean,
    val scanOverlayViewState: SwiftlyScanOverlayViewState,
    val showClippedCouponsCarousel: Boolean,
    val cashBackRowViewState: SwiftlyRowViewState?,
    override val commonViewState: CommonViewState,
) : ViewStateCommon<WalletViewState>
