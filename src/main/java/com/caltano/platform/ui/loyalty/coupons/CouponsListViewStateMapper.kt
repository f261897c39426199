/*
 * Turns coupon list model state and ready-made coupon card view states into UI view states: the
 * sign-in prompt shown to anonymous users, a horizontal carousel, a vertical grid and their
 * headlines. horizontalListViewState and verticalListViewState each return null unless the display
 * mode matches theirs, so a caller can build both and get at most one list. Both list builders get
 * their headline from toCouponsHeadlineViewState, which first picks the text and then the headline
 * kind from the display and fetch modes. Every dialog variant starts with the same cancel button
 * from cancelButtonDialogState.
 */
package com.caltano.platform.ui.loyalty.coupons

import com.caltano.platform.framework.config.AnonymousDialogButtonOptions
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.SwiftlyStringProvider
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.ModalButtonRole
import com.caltano.platform.ui.componentCore.ModalButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyDialogViewState
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState
import com.caltano.platform.ui.componentCore.SwiftlyFilterChipViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardStyle
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState

/**
 * Builds one dialog per button option. All variants share the same title, a null description, a
 * leading cancel button and onLoginDialogDismissed as the dismiss handler. The two icon variants
 * switch to the vertical icon modal with the Account icon.
 */
internal fun anonymousLoginDialogViewState(
    anonymousDialogButtonOptions: AnonymousDialogButtonOptions,
    stringProvider: SwiftlyStringProvider,
    onLoginDialogDismissed: () -> Unit,
    onSignUpDialogActionClicked: () -> Unit,
    onSignInDialogActionClicked: () -> Unit,
): SwiftlyDialogViewState {
    // The when is the return value and has no else branch, so a new AnonymousDialogButtonOptions
    // value will not compile until it gets its own branch here.
    return when (anonymousDialogButtonOptions) {
        // Two buttons: cancel, then sign in.
        AnonymousDialogButtonOptions.SignInOnly ->
            SwiftlyDialogViewState.ModalNoIcon(
                title = stringProvider.string(Strings.coupons_signin_dialog_title),
                description = null,
                buttons = listOf(
                    cancelButtonDialogState(
                        provider = stringProvider,
                        onClick = onLoginDialogDismissed,
                    ),
                    ModalButtonViewState(
                        id = "ModalButtonViewState.signin",
                        text = stringProvider.string(Strings.coupons_signin_dialog_signin),
                        onClick = onSignInDialogActionClicked,
                        role = ModalButtonRole.CONFIRMATION,
                    ),
                ),
                onDismissRequest = onLoginDialogDismissed,
            )
        // Three buttons in order: cancel, sign up, sign in. The distinct ids keep the two
        // confirmation buttons apart.
        AnonymousDialogButtonOptions.SignUpAndSignInSeparate ->
            SwiftlyDialogViewState.ModalWithIconVertical(
                icon = SemanticIcon.Account,
                title = stringProvider.string(Strings.coupons_signin_dialog_title),
                description = null,
                buttons = listOf(
                    cancelButtonDialogState(
                        provider = stringProvider,
                        onClick = onLoginDialogDismissed,
                    ),
                    ModalButtonViewState(
                        id = "ModalButtonViewState.signup",
                        text = stringProvider.string(Strings.coupons_signin_dialog_signup),
                        onClick = onSignUpDialogActionClicked,
                        role = ModalButtonRole.CONFIRMATION,
                    ),
                    ModalButtonViewState(
                        id = "ModalButtonViewState.signin",
                        text = stringProvider.string(Strings.coupons_signin_dialog_signin),
                        onClick = onSignInDialogActionClicked,
                        role = ModalButtonRole.CONFIRMATION,
                    ),
                ),
                onDismissRequest = onLoginDialogDismissed,
            )
        // A single combined button is wired to onSignUpDialogActionClicked, so
        // onSignInDialogActionClicked is never used in this branch.
        AnonymousDialogButtonOptions.SignUpAndSignInTogether ->
            SwiftlyDialogViewState.ModalNoIcon(
                title = stringProvider.string(Strings.coupons_signin_dialog_title),
                description = null,
                buttons = listOf(
                    cancelButtonDialogState(
                        provider = stringProvider,
                        onClick = onLoginDialogDismissed,
                    ),
                    ModalButtonViewState(
                        id = "ModalButtonViewState.signupsignin",
                        text = stringProvider.string(Strings.coupons_signin_dialog_signup_or_signin),
                        onClick = onSignUpDialogActionClicked,
                        role = ModalButtonRole.CONFIRMATION,
                    ),
                ),
                onDismissRequest = onLoginDialogDismissed,
            )
        // Same buttons as the combined variant above, but shown in the vertical layout with the
        // Account icon.
        AnonymousDialogButtonOptions.SignUpAndSignInTogetherWithIcon ->
            SwiftlyDialogViewState.ModalWithIconVertical(
                icon = SemanticIcon.Account,
                title = stringProvider.string(Strings.coupons_signin_dialog_title),
                description = null,
                buttons = listOf(
                    cancelButtonDialogState(
                        provider = stringProvider,
                        onClick = onLoginDialogDismissed,
                    ),
                    ModalButtonViewState(
                        id = "ModalButtonViewState.signupsignin",
                        text = stringProvider.string(Strings.coupons_signin_dialog_signup_or_signin),
                        onClick = onSignUpDialogActionClicked,
                        role = ModalButtonRole.CONFIRMATION,
                    ),
                ),
                onDismissRequest = onLoginDialogDismissed,
            )
        // Two buttons: cancel, then sign up. onSignInDialogActionClicked is not used here.
        AnonymousDialogButtonOptions.SignUpOnly ->
            SwiftlyDialogViewState.ModalNoIcon(
                title = stringProvider.string(Strings.coupons_signin_dialog_title),
                description = null,
                buttons = listOf(
                    cancelButtonDialogState(
                        provider = stringProvider,
                        onClick = onLoginDialogDismissed,
                    ),
                    ModalButtonViewState(
                        id = "ModalButtonViewState.signup",
                        text = stringProvider.string(Strings.coupons_signin_dialog_signup),
                        onClick = onSignUpDialogActionClicked,
                        role = ModalButtonRole.CONFIRMATION,
                    ),
                ),
                onDismissRequest = onLoginDialogDismissed,
            )
    }
}

/**
 * Every dialog variant shares this button's id and CANCEL role, so the cancel button looks and
 * behaves the same in all of them.
 */
private fun cancelButtonDialogState(
    provider: SwiftlyStringProvider,
    onClick: () -> Unit,
): ModalButtonViewState {
    return ModalButtonViewState(
        id = "ModalButtonViewState.cancellation",
        text = provider.string(Strings.coupons_signin_dialog_not_now),
        onClick = onClick,
        role = ModalButtonRole.CANCEL,
    )
}

/**
 * Carousel builder. Skeleton state wins first, then a list or an empty state, otherwise null. For
 * example, an emptyStateConfig with showEmptyCarouselBrowseCategoryButton false and no coupons
 * yields null, and the carousel is not shown at all.
 */
internal fun horizontalListViewState(
    currentState: CouponsListModelState,
    stringProvider: SwiftlyStringProvider,
    coupons: List<SwiftlyVCouponCardViewState.Content>,
    showSkeleton: Boolean,
    couponStyle: SwiftlyVCouponCardStyle,
    onViewAllClicked: () -> Unit,
    onEmptyListAction: () -> Unit,
): SwiftlyHorizontalListViewState? {
    // if the data display mode isn't carousel, we don't do anything...
    if (currentState.dataDisplayMode !is CouponsListDataDisplayMode.Carousel) return null

    // The skeleton ignores the coupons argument and ad placement. It renders ten placeholder cards
    // with ids skeleton_coupon_0 to skeleton_coupon_9 under a skeleton headline.
    return if (showSkeleton) {
        SwiftlyHorizontalListViewState.Coupons(
            headlineViewState = SwiftlyHeadlineViewState.Skeleton(),
            isSkeleton = true,
            adPlacementViewState = null,
            couponViewStates = (0..9).map { index ->
                SwiftlyVCouponCardViewState.Skeleton(
                    id = "skeleton_coupon_$index",
                    style = couponStyle,
                )
            },
        )
    } else if (currentState.emptyStateConfig == null ||
        currentState.emptyStateConfig.showEmptyCarouselBrowseCategoryButton ||
        coupons.isNotEmpty()
    ) {
        // An empty list reaches here only when no empty-state config exists or that config asks
        // for the browse button. The button's click goes to onEmptyListAction, not the headline
        // handler.
        if (coupons.isEmpty()) {
            SwiftlyHorizontalListViewState.Empty(
                headlineViewState = currentState.toCouponsHeadlineViewState(
                    stringProvider = stringProvider,
                    showSkeleton = showSkeleton,
                    onClick = onViewAllClicked,
                ),
                adPlacementViewState = currentState.adPlacementViewState,
                swiftlyButtonViewState = SwiftlyButtonViewState(
                    content = SwiftlyButtonContent.Text(
                        text = stringProvider.string(Strings.coupons_carousel_empty_state_button),
                    ),
                    style = SwiftlyButtonStyle.Primary,
                    state = SwiftlyButtonState.Active,
                    height = SwiftlyButtonHeight.Tall,
                    onClick = onEmptyListAction,
                ),
            )
        } else {
            // The headline's View All tap goes to onViewAllClicked. The cards are passed through
            // unchanged.
            SwiftlyHorizontalListViewState.Coupons(
                isSkeleton = false,
                headlineViewState = currentState.toCouponsHeadlineViewState(
                    stringProvider = stringProvider,
                    showSkeleton = showSkeleton,
                    onClick = onViewAllClicked,
                ),
                adPlacementViewState = currentState.adPlacementViewState,
                couponViewStates = coupons,
            )
        }
    } else {
        // Reached only with a non-null config whose browse-button flag is false and an empty
        // coupon list.
        null
    }
}

/**
 * Grid counterpart of the carousel builder. Unlike the carousel, an empty grid always produces a
 * view state and never null.
 */
internal fun verticalListViewState(
    currentState: CouponsListModelState,
    showSkeleton: Boolean,
    couponStyle: SwiftlyVCouponCardStyle,
    coupons: List<SwiftlyVCouponCardViewState.Content>,
    stringProvider: SwiftlyStringProvider,
    onOrderingClicked: () -> Unit,
): SwiftlyVerticalListViewState? {
    // Only the Grid display mode gets a vertical list. Every other mode returns null here.
    if (currentState.dataDisplayMode !is CouponsListDataDisplayMode.Grid) return null

    // The grid skeleton uses four placeholder cards, ids skeleton_coupon_0 to skeleton_coupon_3,
    // and passes couponStyle to both the cards and the list.
    return if (showSkeleton) {
        SwiftlyVerticalListViewState.Coupons(
            headlineViewState = SwiftlyHeadlineViewState.Skeleton(),
            isSkeleton = true,
            couponsViewState = (0..3).map { index ->
                SwiftlyVCouponCardViewState.Skeleton(
                    id = "skeleton_coupon_$index",
                    style = couponStyle,
                )
            },
            couponStyle = couponStyle,
        )
    } else if (coupons.isEmpty()) {
        // Uses the configured gridEmptyStateViewState when one exists. Otherwise it falls back to
        // an error icon and the no-coupons text.
        SwiftlyVerticalListViewState.Empty(
            headlineViewState = currentState.toCouponsHeadlineViewState(
                stringProvider = stringProvider,
                showSkeleton = showSkeleton,
                onClick = onOrderingClicked,
            ),
            emptyViewState = currentState.emptyStateConfig?.gridEmptyStateViewState
                ?: SwiftlyEmptyStateViewState(
                    icon = SemanticIcon.Error,
                    iconColor = SemanticColor.TextInputError,
                    text = stringProvider.string(Strings.coupons_container_no_coupons),
                ),
        )
    } else {
        // Here the headline tap goes to onOrderingClicked. It only becomes tappable when the
        // headline gets a filter chip.
        SwiftlyVerticalListViewState.Coupons(
            headlineViewState = currentState.toCouponsHeadlineViewState(
                stringProvider = stringProvider,
                showSkeleton = showSkeleton,
                onClick = onOrderingClicked,
            ),
            couponsViewState = coupons,
            couponStyle = couponStyle,
            isSkeleton = false,
        )
    }
}

/**
 * The list builders call this only in their non-skeleton branches, so showSkeleton is false there
 * and the chip state becomes Inactive. loadedCouponsSize counts the model's own coupons list, not
 * the list passed to the builders; a null list counts as 0.
 */
private fun CouponsListModelState.toCouponsHeadlineViewState(
    stringProvider: SwiftlyStringProvider,
    showSkeleton: Boolean,
    onClick: () -> Unit,
): SwiftlyHeadlineViewState {
    // Properties are copied into locals so that Kotlin can smart-cast them. dataFetchMode.state
    // below relies on this after the is check.
    val coupons = this.coupons
    val dataDisplayMode = this.dataDisplayMode
    val dataFetchMode = this.dataFetchMode
    val loadedCouponsSize = coupons?.size ?: 0

    // A non-null customHeadlineTitle replaces all generated text, but the headline kind is still
    // chosen by the modes below. Grid text includes the count. For example, UNCLAIMED with 3
    // loaded coupons formats unclaimed_coupons_grid_headline_with_count with 3.
    val headlineText = customHeadlineTitle ?: when (dataDisplayMode) {
        is CouponsListDataDisplayMode.Grid ->
            when ((dataFetchMode as? CouponsListDataFetchMode.ByState)?.state) {
                // The safe cast yields a null state for any fetch mode that is not ByState, so
                // those modes fall through to the all-coupons text.
                CouponsListState.UNCLAIMED ->
                    stringProvider.formatted(Strings.unclaimed_coupons_grid_headline_with_count, loadedCouponsSize)
                CouponsListState.CLAIMED ->
                    stringProvider.formatted(Strings.clipped_coupons_grid_headline_with_count, loadedCouponsSize)
                CouponsListState.REDEEMED ->
                    stringProvider.formatted(Strings.redeemed_coupons_grid_headline_with_count, loadedCouponsSize)
                // Covers both a ByState with no state and any non-ByState fetch mode.
                null ->
                    stringProvider.formatted(Strings.all_coupons_grid_headline_with_count, loadedCouponsSize)
            }
        is CouponsListDataDisplayMode.Carousel? ->
            when (dataFetchMode) {
                is CouponsListDataFetchMode.ByState ->
                    when (dataFetchMode.state) {
                        // Carousel text has no count. Because the pattern is nullable, this outer
                        // branch also matches a null display mode.
                        CouponsListState.UNCLAIMED ->
                            stringProvider.string(Strings.unclaimed_coupons_grid_headline)
                        CouponsListState.CLAIMED ->
                            stringProvider.string(Strings.clipped_coupons_grid_headline)
                        CouponsListState.REDEEMED ->
                            stringProvider.string(Strings.redeemed_coupons_grid_headline)
                        // A ByState fetch mode with no state gets the all-coupons headline.
                        null ->
                            stringProvider.string(Strings.all_coupons_grid_headline)
                    }
                is CouponsListDataFetchMode.ProductQualifying ->
                    stringProvider.string(Strings.product_details_qualifying_coupons)
                is CouponsListDataFetchMode.ByIds? ->
                    stringProvider.string(Strings.all_coupons_grid_headline)
            }
    }

    // Picks the headline kind. In grid mode, ByIds gets a plain title, and other fetch modes get a
    // filter chip only when ordering is enabled and at least one coupon is loaded. In carousel
    // mode, ProductQualifying gets a plain title and everything else gets View All.
    return when (dataDisplayMode) {
        is CouponsListDataDisplayMode.Grid ->
            when (dataFetchMode) {
                is CouponsListDataFetchMode.ByIds ->
                    SwiftlyHeadlineViewState.Simple(
                        title = headlineText,
                    )
                else ->
                    if (dataDisplayMode.showOrdering && loadedCouponsSize > 0) {
                        // With 0 loaded coupons, or with showOrdering false, the Simple branch is
                        // used instead and no ordering chip appears.
                        SwiftlyHeadlineViewState.WithFilterChip(
                            title = headlineText,
                            chipState = if (showSkeleton) {
                                // A skeleton chip is shown while loading. Otherwise the chip stays
                                // Inactive.
                                SwiftlyFilterChipViewState.Skeleton
                            } else {
                                SwiftlyFilterChipViewState.Inactive
                            },
                            tapAction = { onClick() },
                        )
                    } else {
                        SwiftlyHeadlineViewState.Simple(
                            title = headlineText,
                        )
                    }
            }
        is CouponsListDataDisplayMode.Carousel ->
            when (dataFetchMode) {
                is CouponsListDataFetchMode.ProductQualifying ->
                    SwiftlyHeadlineViewState.Simple(
                        title = headlineText,
                    )
                else ->
                    SwiftlyHeadlineViewState.ViewAll(
                        title = headlineText,
                        tapAction = { onClick() },
                    )
            }
        // A null display mode gives a skeleton headline and discards the computed text. The list
        // builders return early before reaching this, since they require a non-null mode.
        null ->
            SwiftlyHeadlineViewState.Skeleton()
    }
}
