/*
 * Turns rebate list model state into UI view states for a horizontal carousel, a vertical grid,
 * their headlines and an anonymous sign-in dialog. The carousel and grid builders each return null
 * unless the model's display mode matches their layout. Otherwise they choose a skeleton, empty or
 * filled state, and both hand headline building to toRebatesHeadlineViewState, which takes its
 * text from rebatesListTitle. The dialog builder picks a layout and button set from
 * AnonymousDialogButtonOptions and always puts the shared cancel button first. Several paths cast
 * the SwiftlyStringProvider to AndroidSwiftlyStringProvider, so callers must pass that
 * implementation or the cast throws ClassCastException.
 */
package com.caltano.platform.ui.loyalty.rebates

import com.caltano.platform.framework.config.AnonymousDialogButtonOptions
import com.caltano.platform.resources.AndroidSwiftlyStringProvider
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
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardStyle
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState

/**
 * Builds the cancel button used in every dialog variant. Every caller passes
 * onLoginDialogDismissed, so tapping this button runs the same callback as dismissing the dialog.
 * The receiver is AndroidSwiftlyStringProvider, which is why each caller casts the provider first.
 */
private fun AndroidSwiftlyStringProvider.cancelButtonDialogState(performSignInOrRegisterAction: () -> Unit) = ModalButtonViewState(
    id = "ModalButtonViewState.cancellation",
    text = string(Strings.coupons_signin_dialog_not_now),
    onClick = performSignInOrRegisterAction,
    role = ModalButtonRole.CANCEL,
)

/**
 * Returns the carousel state, or null to hide it. Branch order matters: loading is checked before
 * emptiness, so a loading carousel shows skeletons even when the list is empty. The
 * hide-when-empty check also comes before the generic empty branch. For example, in Carousel mode,
 * not loading, with no rebates and showEmptyCarouselBrowseCategoryButton false, the result is
 * null. If emptyStateConfig is null, the comparison with false fails, so the Empty state with its
 * browse button is shown instead.
 */
internal fun horizontalListViewState(
    currentState: RebatesListModelState,
    stringProvider: SwiftlyStringProvider,
    rebates: List<SwiftlyVCouponCardViewState.Content>,
    isLoadingRebatesCarousel: Boolean,
    couponStyle: SwiftlyVCouponCardStyle,
    onViewAllClicked: () -> Unit,
    onEmptyListAction: () -> Unit,
    showCouponAction: Boolean,
    rebatesListState: RebatesListState?,
): SwiftlyHorizontalListViewState? = when {
    currentState.dataDisplayMode !is RebatesListDataDisplayMode.Carousel -> null

    isLoadingRebatesCarousel -> SwiftlyHorizontalListViewState.Coupons(
        headlineViewState = SwiftlyHeadlineViewState.Skeleton(),
        isSkeleton = true,
        couponViewStates = buildList {
            // Adds ten placeholder cards with ids skeleton_coupon_0 to skeleton_coupon_9.
            // buttonAction is null when showCouponAction is true and a no-op lambda when it is
            // false.
            repeat(10) { index ->
                add(
                    SwiftlyVCouponCardViewState.Skeleton(
                        id = "skeleton_coupon_$index",
                        style = couponStyle,
                        buttonAction = if (showCouponAction) null else ({ }),
                    ),
                )
            }
        },
        adPlacementViewState = null,
    )

    // An empty carousel is hidden when its config turns the browse button off.
    currentState.emptyStateConfig?.showEmptyCarouselBrowseCategoryButton == false && rebates.isEmpty() -> null

    // The view-all action is withheld for ProductQualifying fetch mode. Here rebates is empty, so
    // size is 0, and toRebatesHeadlineViewState falls through to a Simple headline whatever action
    // is passed. The empty carousel therefore never shows a view-all link.
    rebates.isEmpty() -> SwiftlyHorizontalListViewState.Empty(
        headlineViewState = currentState.toRebatesHeadlineViewState(
            stringProvider,
            rebates.size,
            isLoadingRebatesCarousel,
            rebatesListState,
            if (currentState.dataFetchMode !is RebatesListDataFetchMode.ProductQualifying) onViewAllClicked else null,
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

    else -> SwiftlyHorizontalListViewState.Coupons(
        headlineViewState = currentState.toRebatesHeadlineViewState(
            stringProvider,
            rebates.size,
            isLoadingRebatesCarousel,
            rebatesListState,
            if (currentState.dataFetchMode !is RebatesListDataFetchMode.ProductQualifying) onViewAllClicked else null,
        ),
        isSkeleton = false,
        couponViewStates = rebates,
        adPlacementViewState = currentState.adPlacementViewState,
    )
}

/**
 * Grid counterpart of the carousel builder, returning null outside Grid mode. It never passes a
 * view-all action. In the non-loading branches isLoadingRebatesGrid is false, so their headline is
 * always Simple, with the counted or custom title.
 */
internal fun verticalListViewState(
    currentState: RebatesListModelState,
    isLoadingRebatesGrid: Boolean,
    couponStyle: SwiftlyVCouponCardStyle,
    rebates: List<SwiftlyVCouponCardViewState.Content>,
    stringProvider: SwiftlyStringProvider,
    showCouponAction: Boolean,
    rebatesListState: RebatesListState?,
): SwiftlyVerticalListViewState? {
    if (currentState.dataDisplayMode !is RebatesListDataDisplayMode.Grid) return null

    return when {
        isLoadingRebatesGrid -> SwiftlyVerticalListViewState.Coupons(
            headlineViewState = SwiftlyHeadlineViewState.Skeleton(),
            couponsViewState = buildList {
                // Adds four skeleton cards for the grid, against ten for the carousel, using the
                // same id pattern and the same buttonAction rule.
                repeat(4) { index ->
                    add(
                        SwiftlyVCouponCardViewState.Skeleton(
                            id = "skeleton_coupon_$index",
                            style = couponStyle,
                            buttonAction = if (showCouponAction) null else ({ }),
                        ),
                    )
                }
            },
            couponStyle = couponStyle,
            isSkeleton = true,
        )

        // Uses the configured gridEmptyStateViewState when both emptyStateConfig and that field
        // are non-null. Otherwise it builds a default with a basket icon, an error text color and
        // the Android-cast string.
        rebates.isEmpty() -> SwiftlyVerticalListViewState.Empty(
            headlineViewState = currentState.toRebatesHeadlineViewState(stringProvider, rebates.size, isLoadingRebatesGrid, rebatesListState, null),
            emptyViewState = currentState.emptyStateConfig?.gridEmptyStateViewState ?: SwiftlyEmptyStateViewState(
                icon = SemanticIcon.Basket,
                iconColor = SemanticColor.TextInputError,
                text = (stringProvider as AndroidSwiftlyStringProvider).string(Strings.vertical_list_rebates_empty_state),
            ),
        )

        else -> SwiftlyVerticalListViewState.Coupons(
            headlineViewState = currentState.toRebatesHeadlineViewState(stringProvider, rebates.size, isLoadingRebatesGrid, rebatesListState, null),
            couponsViewState = rebates,
            couponStyle = couponStyle,
            isSkeleton = false,
        )
    }
}

/**
 * Maps each of the five button options to a dialog. Every variant has the cancel button first,
 * followed by confirmation-role buttons. Each uses onLoginDialogDismissed for both cancel and
 * onDismissRequest. In the two combined variants, the single sign-up-or-sign-in button runs
 * onSignUpDialogActionClicked, and onSignInDialogActionClicked is not used.
 */
internal fun rebatesListAnonymousLoginDialogViewState(
    anonymousDialogButtonOptions: AnonymousDialogButtonOptions,
    stringProvider: SwiftlyStringProvider,
    onLoginDialogDismissed: () -> Unit,
    onSignUpDialogActionClicked: () -> Unit,
    onSignInDialogActionClicked: () -> Unit,
): SwiftlyDialogViewState = when (anonymousDialogButtonOptions) {
    AnonymousDialogButtonOptions.SignInOnly -> SwiftlyDialogViewState.ModalNoIcon(
        title = (stringProvider as AndroidSwiftlyStringProvider).string(Strings.coupons_signin_dialog_title),
        description = null,
        buttons = listOf(
            stringProvider.cancelButtonDialogState(onLoginDialogDismissed),
            ModalButtonViewState(
                id = "ModalButtonViewState.signin",
                text = stringProvider.string(Strings.coupons_signin_dialog_signin),
                onClick = onSignInDialogActionClicked,
                role = ModalButtonRole.CONFIRMATION,
            ),
        ),
        onDismissRequest = onLoginDialogDismissed,
    )

    AnonymousDialogButtonOptions.SignUpOnly -> SwiftlyDialogViewState.ModalNoIcon(
        title = (stringProvider as AndroidSwiftlyStringProvider).string(Strings.coupons_signin_dialog_title),
        description = null,
        buttons = listOf(
            stringProvider.cancelButtonDialogState(onLoginDialogDismissed),
            ModalButtonViewState(
                id = "ModalButtonViewState.signup",
                text = stringProvider.string(Strings.coupons_signin_dialog_signup),
                onClick = onSignUpDialogActionClicked,
                role = ModalButtonRole.CONFIRMATION,
            ),
        ),
        onDismissRequest = onLoginDialogDismissed,
    )

    // The only three-button variant: cancel, sign up, then sign in. It uses the vertical layout
    // with the account icon.
    AnonymousDialogButtonOptions.SignUpAndSignInSeparate -> SwiftlyDialogViewState.ModalWithIconVertical(
        icon = SemanticIcon.Account,
        title = (stringProvider as AndroidSwiftlyStringProvider).string(Strings.coupons_signin_dialog_title),
        description = null,
        buttons = listOf(
            stringProvider.cancelButtonDialogState(onLoginDialogDismissed),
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

    // One combined confirmation button, wired to the sign-up callback, in a layout without an
    // icon.
    AnonymousDialogButtonOptions.SignUpAndSignInTogether -> SwiftlyDialogViewState.ModalNoIcon(
        title = (stringProvider as AndroidSwiftlyStringProvider).string(Strings.coupons_signin_dialog_title),
        description = null,
        buttons = listOf(
            stringProvider.cancelButtonDialogState(onLoginDialogDismissed),
            ModalButtonViewState(
                id = "ModalButtonViewState.signupsignin",
                text = stringProvider.string(Strings.coupons_signin_dialog_signup_or_signin),
                onClick = onSignUpDialogActionClicked,
                role = ModalButtonRole.CONFIRMATION,
            ),
        ),
        onDismissRequest = onLoginDialogDismissed,
    )

    // Same single combined button as the previous variant, but shown in the vertical layout with
    // the account icon.
    AnonymousDialogButtonOptions.SignUpAndSignInTogetherWithIcon -> SwiftlyDialogViewState.ModalWithIconVertical(
        icon = SemanticIcon.Account,
        title = (stringProvider as AndroidSwiftlyStringProvider).string(Strings.coupons_signin_dialog_title),
        description = null,
        buttons = listOf(
            stringProvider.cancelButtonDialogState(onLoginDialogDismissed),
            ModalButtonViewState(
                id = "ModalButtonViewState.signupsignin",
                text = stringProvider.string(Strings.coupons_signin_dialog_signup_or_signin),
                onClick = onSignUpDialogActionClicked,
                role = ModalButtonRole.CONFIRMATION,
            ),
        ),
        onDismissRequest = onLoginDialogDismissed,
    )
}

/**
 * customHeadlineTitle wins whenever it is non-null. Otherwise ProductQualifying mode uses a fixed
 * string with no count, fetched through plain string() without a cast. Every other mode picks a
 * count-formatted string by list state. For example, CLAIMED with size 3 gives the clipped
 * headline formatted with 3. A null state, or any state other than CLAIMED and REDEEMED, falls
 * back to the generic headline.
 */
private fun RebatesListModelState.rebatesListTitle(
    stringProvider: SwiftlyStringProvider,
    size: Int,
    rebatesListState: RebatesListState?,
) = customHeadlineTitle ?: when (dataFetchMode) {
    is RebatesListDataFetchMode.ProductQualifying -> stringProvider.string(Strings.product_details_qualifying_rebates)
    else -> when (rebatesListState) {
        RebatesListState.CLAIMED -> (stringProvider as AndroidSwiftlyStringProvider).formatted(
            Strings.all_rebates_clipped_grid_headline_with_count,
            size,
        )

        RebatesListState.REDEEMED -> (stringProvider as AndroidSwiftlyStringProvider).formatted(
            Strings.all_rebates_redeemed_grid_headline_with_count,
            size,
        )

        else -> (stringProvider as AndroidSwiftlyStringProvider).formatted(
            Strings.all_rebates_grid_headline_with_count,
            size,
        )
    }
}

/**
 * isLoadingRebatesCarousel also receives the grid's loading flag from the grid builder. The result
 * is a Skeleton while loading, and a ViewAll only when an action is given and size is above zero.
 * Otherwise it is Simple. For example, a carousel of 5 rebates in a non-ProductQualifying mode
 * gets ViewAll. The same carousel in ProductQualifying mode receives a null action and gets
 * Simple.
 */
private fun RebatesListModelState.toRebatesHeadlineViewState(
    stringProvider: SwiftlyStringProvider,
    size: Int,
    isLoadingRebatesCarousel: Boolean,
    rebatesListState: RebatesListState?,
    onViewAllClicked: (() -> Unit)?,
) = when {
    isLoadingRebatesCarousel -> SwiftlyHeadlineViewState.Skeleton()
    // The tap action wraps the non-null callback in a new lambda that calls it when the headline
    // is tapped.
    onViewAllClicked != null && size > 0 -> SwiftlyHeadlineViewState.ViewAll(
        title = this.rebatesListTitle(stringProvider = stringProvider, size = size, rebatesListState = rebatesListState),
        tapAction = { onViewAllClicked() },
    )

    else -> SwiftlyHeadlineViewState.Simple(
        title = this.rebatesListTitle(stringProvider = stringProvider, size = size, rebatesListState = rebatesListState),
    )
}
