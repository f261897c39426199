/*
 * Drives a bottom sheet that shows one flyer coupon and lets the user clip it, share it, or go on
 * to the coupon list or sign-in. Intents reach handleIntent, which updates the
 * FlyerCouponModelState, starts the coupon load, clips through the coupons interactor, or emits an
 * external event after closing the sheet or dialog. mapViewState rebuilds the card, error view and
 * view-all button from the model state. onAttached has to run first: it stores the flyer, store
 * and page ids that the share link and failure logs read, mirrors the repository's coupon states
 * into the model, and loads the argument coupon if one is given.
 */
package com.caltano.platform.flyers.presentation.coupon

import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.navigation.TordaTecFactoryServiceImpl
import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.loyalty.coupons.DefaultCouponsInteractor
import com.caltano.platform.domain.loyalty.models.coupons.CouponState
import com.caltano.platform.feature.apprating.domain.DefaultAppRatingInteractor
import com.caltano.platform.framework.config.tordatec.ScreenRoute
import com.caltano.platform.framework.log.CouponClipAttempt
import com.caltano.platform.framework.log.CouponClipFailure
import com.caltano.platform.framework.log.CouponClipSuccess
import com.caltano.platform.framework.log.CouponTap
import com.caltano.platform.framework.log.FlyerCouponShare
import com.caltano.platform.framework.log.FlyerFullscreenTapFailure
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.framework.ui.sharing.TordaTecFactoryService
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyBottomSheetViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyCloseButtonType
import com.caltano.platform.ui.componentCore.SwiftlyCloseButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState
import com.caltano.platform.ui.componentCore.SwiftlyShareSheetViewState
import com.caltano.platform.ui.loyalty.coupons.anonymousLoginDialogViewState
import com.caltano.platform.ui.loyalty.wallet.toHCouponCardViewState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest

/**
 * The model state starts from a factory built with the loyalty configuration. clipCoupon later
 * reads that configuration for the anonymous dialog's button options.
 */
public class DefaultFlyerCouponViewModel(
    private val couponsInteractor: DefaultCouponsInteractor,
    private val sessionInteractor: DefaultSessionInteractor,
    private val appRatingInteractor: DefaultAppRatingInteractor,
    viewModelDependencies: ViewModelDependencies,
    private val tordaTecFactoryService: TordaTecFactoryService,
    singleThreadDispatcher: CoroutineDispatcher,
) : BaseSwiftlyMviModel<FlyerCouponModelState, FlyerCouponArguments, FlyerCouponIntent, FlyerCouponViewState, FlyerCouponExternalEvent>(
    singleThreadDispatcher = singleThreadDispatcher,
    modelStateFactory = FlyerCouponModelStateFactory(viewModelDependencies.appConfigurationProvider.loyaltyConfiguration),
    viewModelDependencies = viewModelDependencies,
),
    FlyerCouponViewModel {

    /**
     * Holds the latest load started by updateCoupons. Cancelling it before each new launch stops
     * an earlier, slower response from overwriting the coupon of a newer request.
     */
    private var job: Job? = null

    /**
     * The attempt event is logged before any guard, so it is recorded even when the clip is
     * skipped. The guards check the coupon's own state field, not couponsStateById.
     */
    private suspend fun clipCoupon(couponId: String, state: FlyerCouponModelState) {
        viewModelDependencies.logger.logEvent(CouponClipAttempt(couponId))

        // Guard against clipping a coupon that has already been clipped
        val coupon = state.coupon
        // A null coupon also returns here, because null differs from UNCLAIMED. Past this guard
        // the coupon is present and unclaimed.
        val alreadyClipped = coupon
            ?.state != CouponState.UNCLAIMED
        if (alreadyClipped) return
        // Guard against clipping if the coupon is already being clipped on the moment
        if (modelState.claimingLoadingCoupon) {
            return
        }

        // Guard against anonymous user clipping a coupon
        val authenticationStatus = sessionInteractor.authenticationStatus
        // The dialog's three callbacks come back as intents, so handleIntent decides what to
        // dismiss and which external event to emit.
        if (authenticationStatus !is AuthenticationStatus.Authenticated) {
            showDialog(
                dialogViewState = anonymousLoginDialogViewState(
                    anonymousDialogButtonOptions = modelState.loyaltyConfig.walletConfig.anonymousStateConfig.anonymousDialogButtonOptions,
                    stringProvider = viewModelDependencies.stringProvider,
                    onLoginDialogDismissed = { onIntent(FlyerCouponIntent.OnLogInDialogDismissed) },
                    onSignUpDialogActionClicked = { onIntent(FlyerCouponIntent.OnSignUpDialogActionClicked) },
                    onSignInDialogActionClicked = { onIntent(FlyerCouponIntent.OnSignInDialogActionClicked) },
                ),
            )
            return
        }

        val clippingId = coupon.clippingId
        // The loading flag is set before the request, so a second tap during it hits the guard
        // above. The earlier failure flag is cleared so the card stops showing it.
        updateState { copy(claimingLoadingCoupon = true, claimingErrorCoupon = false) }
        couponsInteractor.clipCoupon(couponId, clippingId)
            .doOnSuccess {
                viewModelDependencies.logger.logEvent(CouponClipSuccess(couponId))
                updateState { copy(claimingLoadingCoupon = false) }
                // A rating request is only considered after a successful clip, and the interactor
                // decides whether one is due.
                val shouldAppRating = appRatingInteractor.shouldRequestAppRatingForCoupons()
                if (shouldAppRating) {
                    onIntent(CommonIntent.OnAppRatingRequested)
                }
            }
            .doOnError { error ->
                val errorType = error.parseErrorForAnalytics()
                viewModelDependencies.logger.logEvent(CouponClipFailure(couponId, errorType))
                // claimingErrorCoupon stays true until the next clip attempt clears it.
                updateState { copy(claimingLoadingCoupon = false, claimingErrorCoupon = true) }
            }
    }

    /**
     * Returns "" when no coupon is held. It tries the link service first and uses the legacy
     * deeplink only when the returned link is empty. Both calls get the same four path parameters,
     * with the page number as text: page 3 becomes "3".
     */
    private fun getShareContent(): String {
        return with(viewModelDependencies) {
            val coupon = modelState.coupon
            if (coupon != null) {
                with(coupon) {
                    val tordaTecPathParams = mapOf(
                        "storeId" to modelState.storeId,
                        "flyerId" to modelState.flyerId,
                        "flyerPage" to modelState.pageNumber.toString(),
                        "couponId" to id
                    )
                    var shareLink = tordaTecFactoryService.createLink(
                        appConfigurationProvider.tordaTecConfiguration,
                        ScreenRoute.FLYER_TAP_COUPON,
                        tordaTecPathParams
                    )
                    if (shareLink.isEmpty()) {
                        val deeplinkPathParams = mapOf(
                            "storeId" to modelState.storeId,
                            "flyerId" to modelState.flyerId,
                            "flyerPage" to modelState.pageNumber.toString(),
                            "couponId" to id
                        )
                        shareLink = (tordaTecFactoryService as TordaTecFactoryServiceImpl).createLegacyLink(
                            deeplinkConfiguration = appConfigurationProvider.deeplinkConfiguration,
                            screenRoute = ScreenRoute.FLYER_TAP_COUPON,
                            arguments = deeplinkPathParams
                        )
                    }
                    // The placeholders are filled with the coupon summary, then the app name, then
                    // the link.
                    stringProvider.formatted(
                        Strings.product_details_share_content,
                        summary,
                        appConfigurationProvider.packageConfiguration.appName,
                        shareLink
                    )
                }
            } else {
                ""
            }
        }
    }

    /**
     * The close button and the sheet's dismiss request both come here. Clearing the coupon means a
     * later sheet shows a skeleton until its own load delivers a coupon.
     */
    private fun onDismiss() {
        updateState { copy(coupon = null) }
        dismissBottomSheet()
    }

    /**
     * Example: with stored states {a: CLAIMED, b: UNCLAIMED} and ids [a, c], the map becomes {a:
     * CLAIMED, c: UNCLAIMED}.
     */
    private fun updateCoupons(couponIds: List<String>) {
        updateState {
            // Entries are rebuilt for the flyer's coupon ids only. Known states are kept, unknown
            // ids default to UNCLAIMED, and ids outside that list are dropped.
            val couponsStateById = couponIds
                .associateWith { this.couponsStateById[it] ?: CouponState.UNCLAIMED }
            copy(couponIds = couponIds, couponsStateById = couponsStateById)
        }

        // This is built before the load job runs, so it uses whatever coupon the state holds at
        // this moment. With no coupon, the title and the text are both "". With a coupon but no
        // summary, the title falls back to the full share string.
        val shareContent: SwiftlyShareSheetViewState = SwiftlyShareSheetViewState.SharedText(
            previewTitle = modelState.coupon?.summary ?: getShareContent(),
            text = getShareContent(),
        )

        // Showing the sheet does not wait for the load, so the card renders as a skeleton until
        // the result arrives.
        showBottomSheet(
            SwiftlyBottomSheetViewState(
                id = "flyer_coupon_bottom_sheet_id",
                title = viewModelDependencies.stringProvider.string(Strings.flyer_details_coupons_title),
                closeButton = SwiftlyCloseButtonViewState(
                    buttonType = SwiftlyCloseButtonType.OnLight,
                    clickAction = { onDismiss() },
                ),
                onDismissRequest = { onDismiss() },
                swiftlyShareSheetViewState = shareContent
            )
        )

        job?.cancel()
        job = launchActive {
            // Reset to Loading with no error, so mapViewState shows the skeleton and hides any
            // earlier error view while the request runs.
            updateCommonState {
                copy(
                    dataLoadState = LoadState.Loading(),
                    error = null,
                )
            }
            // Only the first returned coupon is shown, and an empty result counts as a failure.
            // For ids [a, b] the logged reason reads "Coupon not found: a,b " with a trailing
            // space.
            couponsInteractor.getCouponsByIds(couponIds)
                .doOnSuccess { couponResponses ->
                    couponResponses.firstOrNull()?.let { coupon ->
                        updateState { copy(coupon = coupon) }
                        updateCommonState { copy(dataLoadState = LoadState.Loaded) }
                    } ?: run {
                        updateCommonState { copy(dataLoadState = LoadState.Failed) }
                        viewModelDependencies.logger
                            .logEvent(
                                event = FlyerFullscreenTapFailure(
                                    flyerId = modelState.flyerId,
                                    errorReason = "Coupon not found: ${couponIds.joinToString(",")} ",
                                    flyerType = modelState.flyerType,
                                )
                            )
                    }
                }
                .doOnError { error ->
                    updateCommonState { copy(dataLoadState = LoadState.Failed) }
                    // The logged reason comes from parsing the thrown error. The coupon already in
                    // the state is left untouched.
                    val reason = error.parseErrorForAnalytics()
                    viewModelDependencies.logger
                        .logEvent(
                            event = FlyerFullscreenTapFailure(
                                flyerId = modelState.flyerId,
                                errorReason = reason,
                                flyerType = modelState.flyerType,
                            )
                        )
                }
        }
    }

    /**
     * Each intent either changes the model state, starts work, or closes UI before emitting an
     * external event.
     */
    override suspend fun handleIntent(state: FlyerCouponModelState, intent: FlyerCouponIntent) {
        when (intent) {
            is FlyerCouponIntent.OnViewAllCoupons -> {
                // The sheet is closed before the external event for view-all, card taps and
                // sign-up. Sign-in only closes the dialog and leaves the sheet open.
                dismissBottomSheet()
                // Emits the full id list stored by updateCoupons, not just the coupon on screen.
                handleExternalEvent(
                    event = FlyerCouponExternalEvent.DidTapViewAllCoupons(
                        modelState.couponIds
                    )
                )
            }

            is FlyerCouponIntent.OnCouponClicked -> {
                viewModelDependencies.logger.logEvent(CouponTap(couponId = intent.couponId))
                dismissBottomSheet()
                handleExternalEvent(FlyerCouponExternalEvent.DidTapCouponCard(intent.couponId))
            }

            is FlyerCouponIntent.OnLogInDialogDismissed -> dismissDialog()
            is FlyerCouponIntent.OnSignInDialogActionClicked -> {
                dismissDialog()
                handleExternalEvent(FlyerCouponExternalEvent.DidClickSignIn)
            }

            is FlyerCouponIntent.OnSignUpDialogActionClicked -> {
                dismissDialog()
                dismissBottomSheet()
                handleExternalEvent(FlyerCouponExternalEvent.DidClickSignUp)
            }

            is FlyerCouponIntent.OnClipCouponClicked -> clipCoupon(intent.couponId, state)
            is FlyerCouponIntent.OnCouponIdsChanged -> updateCoupons(intent.couponIds)
            is FlyerCouponIntent.OnUpdateFlyerType ->
                updateState {
                    // Only the name string is kept, and the failure log events read it as
                    // flyerType.
                    copy(
                        flyerType = intent.flyerType.name,
                    )
                }
        }
    }

    /**
     * Recomputed from each model state. The card's callbacks send intents back through onIntent.
     */
    override fun mapViewState(state: FlyerCouponModelState): FlyerCouponViewState {
        val dataLoadState = state.commonState.dataLoadState
        return with(viewModelDependencies) {
            // Example: Failed while an earlier coupon is still held gives true, so the card and
            // the error view both show. Loaded with a null coupon gives false and a skeleton.
            val hasContent = dataLoadState !is LoadState.Initialized &&
                dataLoadState !is LoadState.Loading &&
                state.coupon != null

            val baseViewState = mapCommonState(
                state = state,
                stringProvider = stringProvider,
            )
            val cardViewState = if (!hasContent) {
                SwiftlyHCouponCardViewState.Skeleton()
            } else {
                val couponId = state.coupon?.id
                // The repository's state wins over the coupon's own. If the map says CLAIMED and
                // the coupon says UNCLAIMED, the card shows CLAIMED and its button does nothing.
                val couponState: CouponState? = state.couponsStateById[couponId] ?: state.coupon?.state
                val coupon = state.coupon?.copy(state = couponState ?: state.coupon.state)
                val isClaimingLoading = state.claimingLoadingCoupon
                val error = state.claimingErrorCoupon
                coupon?.toHCouponCardViewState(
                    stringProvider = stringProvider,
                    clipping = isClaimingLoading,
                    failed = error,
                    tapAction = { couponId ->
                        onIntent(FlyerCouponIntent.OnCouponClicked(couponId))
                    },
                    buttonAction = when (couponState) {
                        // Only UNCLAIMED gets the clip action. Any other state, including null,
                        // gets an empty lambda.
                        CouponState.UNCLAIMED -> {
                            { couponId -> onIntent(FlyerCouponIntent.OnClipCouponClicked(couponId)) }
                        }

                        else -> {
                            { }
                        }
                    }
                )
            }
            // The error view is built only for Failed, whatever coupon is held.
            val emptyStateViewState = if (dataLoadState is LoadState.Failed) {
                SwiftlyEmptyStateViewState(
                    icon = SemanticIcon.Error,
                    iconColor = SemanticColor.AdditionalFail,
                    text = stringProvider.string(Strings.common_error),
                )
            } else null
            // The flag comes straight from the model state, so this method never derives it from
            // the coupon ids.
            val viewAllButton = if (state.showViewAllButton) {
                SwiftlyButtonViewState(
                    content = SwiftlyButtonContent.Text(stringProvider.string(Strings.flyer_details_view_all_coupons_button)),
                    style = SwiftlyButtonStyle.Secondary,
                    state = SwiftlyButtonState.Active,
                    height = SwiftlyButtonHeight.Tall,
                    onClick = { onIntent(FlyerCouponIntent.OnViewAllCoupons) }
                )
            } else null

            FlyerCouponViewState(
                commonViewState = baseViewState,
                couponCardViewState = cardViewState,
                errorState = emptyStateViewState,
                viewAllButtonViewState = viewAllButton
            )
        }
    }

    /**
     * super runs first, then the ids are stored, then collection starts, and the load comes last.
     */
    override fun onAttached(args: FlyerCouponArguments) {
        super.onAttached(args)
        // The ids are set before updateCoupons below, because the share link and the failure logs
        // read them. pageIndex is stored as pageNumber.
        updateState { copy(flyerId = args.flyerId, storeId = args.storeId, pageNumber = args.pageIndex) }
        launchAttached {
            // Each repository emission replaces couponsStateById whole, so entries that
            // updateCoupons dropped can come back. collectLatest cancels the handling of a value
            // when a newer one arrives.
            couponsInteractor.couponsRepository.stateHolder.stateFlow
                .collectLatest { updateState { copy(couponsStateById = it) } }
        }
        // With no couponId, nothing loads until an OnCouponIdsChanged intent arrives.
        args.couponId?.let {
            updateCoupons(listOf(it))
        }
    }
}
