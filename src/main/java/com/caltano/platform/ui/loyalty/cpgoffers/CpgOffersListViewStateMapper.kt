package com.caltano.platform.ui.loyalty.cpgoffers

import com.caltano.platform.feature.loyalty.rebates.toVCouponCardViewState
import com.caltano.platform.framework.config.CouponsConfiguration
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.resources.AndroidSwiftlyStringProvider
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.SwiftlyStringProvider
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardStyle
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState
import com.caltano.platform.util.Formatters

/**
 * Maps the loaded CPG offers to the horizontal carousel. Returns null when loading failed, so the
 * caller gets no carousel state at all.
 */
fun horizontalListViewState(
    currentState: CpgOffersListModelState,
    dataLoadState: LoadState,
    stringProvider: SwiftlyStringProvider,
    formatters: Formatters,
    couponsConfiguration: CouponsConfiguration,
    cpgBonusOffersHeadlineViewState: SwiftlyHeadlineViewState.TrailingText,
    shouldShowSlButtonsForCoupons: Boolean,
    onCpgOfferViewAllClicked: (String) -> Unit,
    onCpgOfferClicked: (String) -> Unit
): SwiftlyHorizontalListViewState? {
    return when (dataLoadState) {
        LoadState.Failed -> {
            null
        }
        // Initialized is treated like Loading, so skeleton cards show before the first fetch has
        // started.
        LoadState.Initialized,
        is LoadState.Loading -> {
            SwiftlyHorizontalListViewState.Coupons(
                isSkeleton = true,
                headlineViewState = cpgBonusOffersHeadlineViewState,
                adPlacementViewState = null,
                couponViewStates = createSkeletonCoupons()
            )
        }

        LoadState.Loaded -> {
            // A null list and an empty list both go to the Empty branch.
            currentState.cpgOffers.let { offers ->
                if (!offers.isNullOrEmpty()) {
                    // stringProvider must be an AndroidSwiftlyStringProvider here. Any other
                    // implementation makes this cast throw ClassCastException.
                    SwiftlyHorizontalListViewState.Coupons(
                        headlineViewState = SwiftlyHeadlineViewState.TrailingText(
                            title = SemanticText.FormattedRes(Strings.cpg_bonus_point_offers_title),
                            trailing = (stringProvider as AndroidSwiftlyStringProvider).string(Strings.common_display_all),
                            tapAction = onCpgOfferViewAllClicked
                        ),
                        adPlacementViewState = null,
                        couponViewStates = offers.map {
                            // Cards are never flagged or clipping; a tap on the card or its button
                            // opens the offer.
                            it.toVCouponCardViewState(
                                stringProvider = stringProvider,
                                dateFormatter = formatters.dateTimeFormatter,
                                expiryDateFormat = couponsConfiguration.couponsExpiryDateFormat,
                                style = SwiftlyVCouponCardStyle.BUTTON,
                                isClipping = false,
                                isFailed = false,
                                tapAction = onCpgOfferClicked,
                                buttonAction = onCpgOfferClicked,
                                hideButton = !shouldShowSlButtonsForCoupons,
                                showFlag = false,
                                onVisibilityChanged = { _, _ -> },
                            )
                        }
                    )
                } else {
                    SwiftlyHorizontalListViewState.Empty(
                        headlineViewState = cpgBonusOffersHeadlineViewState,
                        adPlacementViewState  = null,
                        swiftlyButtonViewState = SwiftlyButtonViewState(
                            content = SwiftlyButtonContent.Text(text = ""),
                            style = SwiftlyButtonStyle.Primary,
                            state = SwiftlyButtonState.Active,
                            height = SwiftlyButtonHeight.Short,
                        )
                    )
                }
            }
        }
    }
}

/**
 * Maps the loaded CPG offers to the full vertical grid. Like the carousel, it returns null when
 * loading failed.
 */
fun verticalListViewState(
    currentState: CpgOffersListModelState,
    dataLoadState: LoadState,
    stringProvider: SwiftlyStringProvider,
    formatters: Formatters,
    couponsConfiguration: CouponsConfiguration,
    shouldShowSlButtonsForCoupons: Boolean,
    onCpgOfferClicked: (String) -> Unit
): SwiftlyVerticalListViewState? {
    return when (dataLoadState) {
        LoadState.Failed -> {
            null
        }

        LoadState.Initialized,
        is LoadState.Loading -> {
            SwiftlyVerticalListViewState.Coupons(
                headlineViewState = SwiftlyHeadlineViewState.Skeleton(),
                couponsViewState = createSkeletonCoupons(),
                couponStyle = SwiftlyVCouponCardStyle.BUTTON,
                isSkeleton = true
            )
        }

        LoadState.Loaded -> {
            currentState.cpgOffers.let { offers ->
                if (!offers.isNullOrEmpty()) {
                    SwiftlyVerticalListViewState.Coupons(
                        headlineViewState = SwiftlyHeadlineViewState.Simple(
                            title = SemanticText.FormattedRes(
                                Strings.all_cpg_offers_grid_headline_with_count,
                                listOf(offers.size)
                            )
                        ),
                        couponsViewState = offers.map {
                            // The card settings match the carousel, so the same offer looks and
                            // behaves the same in both lists.
                            it.toVCouponCardViewState(
                                stringProvider = stringProvider,
                                dateFormatter = formatters.dateTimeFormatter,
                                expiryDateFormat = couponsConfiguration.couponsExpiryDateFormat,
                                style = SwiftlyVCouponCardStyle.BUTTON,
                                isClipping = false,
                                isFailed = false,
                                tapAction = onCpgOfferClicked,
                                buttonAction = onCpgOfferClicked,
                                hideButton = !shouldShowSlButtonsForCoupons,
                                showFlag = false,
                                onVisibilityChanged = { _, _ -> },
                            )
                        },
                        couponStyle = SwiftlyVCouponCardStyle.BUTTON
                    )
                } else {
                    // stringProvider must be an AndroidSwiftlyStringProvider, or the cast below
                    // throws ClassCastException.
                    SwiftlyVerticalListViewState.Empty(
                      emptyViewState = SwiftlyEmptyStateViewState(
                          icon = SemanticIcon.Basket,
                          iconColor = SemanticColor.TextInputError,
                          text = (stringProvider as AndroidSwiftlyStringProvider).string(Strings.cpg_offers_empty_list_title)
                      )
                    )
                }
            }
        }
    }
}

/**
 * Always returns four placeholder cards, with ids skeleton_cpg_offer_0 to skeleton_cpg_offer_3.
 * Each id is distinct, so list keys stay unique.
 */
private fun createSkeletonCoupons(): List<SwiftlyVCouponCardViewState> {
    return List(4) { index ->
        SwiftlyVCouponCardViewState.Skeleton(
            id = "skeleton_cpg_offer_${index}",
            style = SwiftlyVCouponCardStyle.BUTTON
        )
    }
}
