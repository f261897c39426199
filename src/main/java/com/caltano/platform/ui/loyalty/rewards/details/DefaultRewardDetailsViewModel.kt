package com.caltano.platform.ui.loyalty.rewards.details

import com.caltano.platform.framework.errors.Error
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.loyalty.models.OfferStoreAvailability
import com.caltano.platform.domain.loyalty.models.rewards.RewardCreationSource
import com.caltano.platform.domain.loyalty.models.rewards.RewardState
import com.caltano.platform.domain.loyalty.rewards.DefaultRewardsInteractor
import com.caltano.platform.feature.apprating.domain.DefaultAppRatingInteractor
import com.caltano.platform.framework.log.RewardClipAttempt
import com.caltano.platform.framework.log.RewardClipFailure
import com.caltano.platform.framework.log.RewardDetailsView
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.InContentAlertViewState
import com.caltano.platform.ui.componentCore.ModalButtonViewState
import com.caltano.platform.ui.componentCore.SemanticTypography
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonIcon
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyChallengeRewardBadgeViewState
import com.caltano.platform.ui.componentCore.SwiftlyDecoratorStyle
import com.caltano.platform.ui.componentCore.SwiftlyDecoratorViewState
import com.caltano.platform.ui.componentCore.SwiftlyDialogViewState
import com.caltano.platform.ui.componentCore.SwiftlyIconOrientation
import com.caltano.platform.ui.componentCore.SwiftlyImagePadding
import com.caltano.platform.ui.componentCore.SwiftlyImageSize
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyImageViewState
import com.caltano.platform.ui.componentCore.SwiftlyGarneDorViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.collectLatest

internal class DefaultRewardDetailsViewModel(
    private val interactor: DefaultRewardsInteractor,
    private val appRatingInteractor: DefaultAppRatingInteractor,
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
    private val shopperAccountInteractor: ShopperAccountInteractor,
) : BaseSwiftlyMviModel<RewardDetailsModelState, RewardDetailsArguments, RewardDetailsIntent, RewardDetailsViewState, RewardDetailsExternalEvent>(
    singleThreadDispatcher, RewardDetailsModelStateFactory.INSTANCE,
    viewModelDependencies,
),
    RewardDetailsViewModel {

    private val logger get() = viewModelDependencies.logger
    private val stringProvider get() = viewModelDependencies.stringProvider
    private val formatters get() = viewModelDependencies.formatters
    private val appConfigurationProvider get() = viewModelDependencies.appConfigurationProvider

    override suspend fun handleIntent(state: RewardDetailsModelState, intent: RewardDetailsIntent) {
        when (intent) {
            is RewardDetailsIntent.OnActivateClicked -> {
                // The attempt is logged before any confirmation, so it is recorded even if the
                // shopper cancels. With no id nothing is logged.
                state.rewardId?.let {
                    logger.logEvent(RewardClipAttempt(it))
                }
                when {
                    // When the confirmation flag is off, the accept intent is sent directly so
                    // activation still goes through the same in-flight guard.
                    appConfigurationProvider.loyaltyConfiguration.rewardsConfiguration.displayRewardPurchaseConfirmation -> {
                        val iconResource = SemanticIcon.Rewards
                        val titleText = stringProvider.string(Strings.reward_activation_confirmation_title)
                        val contentText = stringProvider.string(Strings.reward_activation_confirmation_description)
                        val buttonText = stringProvider.string(Strings.reward_activation_confirmation_activate)
                        val cancelText = stringProvider.string(Strings.reward_activation_confirmation_cancel)

                        // Both the cancel button and dismissing the dialog send the same dismissed
                        // intent, which only closes the dialog.
                        showDialog(
                            dialogViewState = SwiftlyDialogViewState.ModalWithIconHorizontal(
                                icon = iconResource,
                                title = titleText,
                                description = contentText,
                                buttons = ModalButtonViewState.defaultButtons(
                                    negativeLabel = cancelText,
                                    positiveLabel = buttonText,
                                    onNegativeClicked = {
                                        onIntent(RewardDetailsIntent.OnActivationConfirmationDismissed)
                                    },
                                    onPositiveClicked = {
                                        onIntent(RewardDetailsIntent.OnActivationConfirmationAccepted)
                                    },
                                ),
                                onDismissRequest = { onIntent(RewardDetailsIntent.OnActivationConfirmationDismissed) },
                            ),
                        )
                    }
                    else -> onIntent(RewardDetailsIntent.OnActivationConfirmationAccepted)
                }
            }
            is RewardDetailsIntent.OnActivationConfirmationDismissed -> {
                dismissDialog()
            }
            is RewardDetailsIntent.OnActivationConfirmationAccepted -> {
                // Accepting needs a reward id; a null id here throws IllegalStateException instead
                // of quietly doing nothing.
                val rewardId = checkNotNull(state.rewardId)
                // Repeated taps, or a confirm arriving while a request is in flight, are dropped
                // so only one activation runs at a time.
                if (state.isActivateLoading.not()) {
                    // Loading is set before the request starts and the error flag is cleared, so
                    // the button switches from the retry style to the pending style.
                    updateState { copy(isActivateLoading = true, isActivateError = false) }
                    dismissDialog()
                    activateReward(rewardId)
                }
            }
        }
    }

    override suspend fun loadData(forceRefresh: Boolean): Outcome<*, Error> {
        // Without a reward id nothing is fetched and the load reports success, so the reward stays
        // null and the card keeps its loading placeholder.
        val rewardId = modelState.rewardId ?: return Outcome.Success(Unit)
        return interactor.getRewardById(rewardId, forceRefresh).doOnSuccess { reward ->
            updateState { copy(reward = reward) }
            // Only AVAILABLE reports an available challenge; UNAVAILABLE and any other
            // availability value report unavailable.
            when (reward.storeAvailability) {
                OfferStoreAvailability.AVAILABLE -> handleExternalEvent(RewardDetailsExternalEvent.DidLoadAvailableChallenge)
                else -> handleExternalEvent(RewardDetailsExternalEvent.DidLoadUnavailableChallenge)
            }
        }
    }

    @Suppress("CyclomaticComplexMethod", "LongMethod")
    override fun mapViewState(currentState: RewardDetailsModelState): RewardDetailsViewState {
        val stringProvider = stringProvider
        val numberFormatter = formatters.numberFormatter
        val config = appConfigurationProvider

        val reward = currentState.reward
        val rewardState = reward?.state
        // An expiry line exists only for ACTIVE or EXPIRED rewards with a non-null end date; every
        // other state gets none.
        val expiryDate = reward?.run {
            when (rewardState) {
                RewardState.ACTIVE -> endDate?.let {
                    stringProvider.formatted(Strings.reward_details_expiring_date, it)
                }
                RewardState.EXPIRED -> endDate?.let {
                    stringProvider.formatted(Strings.reward_details_expired_date, it)
                }
                else -> null
            }
        }
        val shouldShowAdditionalRewardsContent = config.loyaltyConfiguration.rewardsConfiguration.shouldShowAdditionalRewardContent
        // Initialized counts as loading too, so the placeholders show before the first load has
        // started.
        val dataLoadState = currentState.commonState.dataLoadState
        val isLoading = dataLoadState is LoadState.Loading || dataLoadState is LoadState.Initialized

        // A missing reward counts as not available, which hides the button and, once loaded, shows
        // the alert.
        val isRewardAvailableAtTargetStore = currentState.reward?.storeAvailability == OfferStoreAvailability.AVAILABLE
        val rewardViewState = reward?.run {
            SwiftlyGarneDorViewState.Default(
                id = internalId,
                imageViewState = SwiftlyImageViewState(
                    source = SwiftlyImageSource.Remote(
                        urlString = imageDetailsUrl,
                    ),
                    size = SwiftlyImageSize.XLarge,
                    padding = SwiftlyImagePadding.None,
                ),
                titleText = displayName,
                descriptionText = description,
                expired = rewardState == RewardState.EXPIRED,
                expirationText = expiryDate,
                challengeRewardBadge = SwiftlyChallengeRewardBadgeViewState()
                    .takeIf { reward.source == RewardCreationSource.CHALLENGE },
                // Store availability is only shown for rewards that can still be activated
                decorator = storeAvailability
                    .takeIf {
                        // The store decorator needs the store-targeting flag plus a state in which
                        // activation could still happen. Availability values other than AVAILABLE
                        // and UNAVAILABLE give no decorator.
                        config.loyaltyConfiguration.rewardsConfiguration.storeTargetedRewardsEnabled &&
                            (
                                rewardState == RewardState.AVAILABLE ||
                                    rewardState == RewardState.ACTIVE ||
                                    rewardState == RewardState.INSUFFICIENT_POINTS
                                )
                    }
                    ?.let { availability ->
                        when (availability) {
                            OfferStoreAvailability.AVAILABLE -> SwiftlyDecoratorViewState(
                                style = SwiftlyDecoratorStyle.AvailableAtYourStore(
                                    stringProvider.string(Strings.reward_store_available),
                                ),
                            )
                            OfferStoreAvailability.UNAVAILABLE -> SwiftlyDecoratorViewState(
                                style = SwiftlyDecoratorStyle.NotAvailableAtYourStore(
                                    stringProvider.string(Strings.reward_store_unavailable),
                                ),
                            )
                            else -> null
                        }
                    },
            )
        } ?: SwiftlyGarneDorViewState.Loading

        val detailsSection = RewardDetailsContentSection(
            titleTextViewState = SwiftlyTextViewState(
                text = stringProvider.string(Strings.reward_details_how_it_works_title),
                typography = SemanticTypography.TitleBold,
                color = SemanticColor.LayoutOnSurface,
                skeleton = isLoading,
            ),
            descriptionTextViewState = SwiftlyTextViewState(
                text = stringProvider.string(Strings.reward_details_how_it_works_description),
                typography = SemanticTypography.BodyRegular,
                color = SemanticColor.LayoutOnSurface,
                skeleton = isLoading,
            ),
        )

        // Terms are built only while loading or loaded, so the section disappears in any other
        // load state. The config text wins over the reward's own terms, and empty reward terms
        // give no section.
        val termsAndConditionsSection = if (dataLoadState is LoadState.Loading || dataLoadState is LoadState.Loaded) {
            when {
                shouldShowAdditionalRewardsContent -> {
                    RewardDetailsContentSection(
                        titleTextViewState = SwiftlyTextViewState(
                            text = stringProvider.string(Strings.reward_details_terms_and_conditions_title),
                            typography = SemanticTypography.TitleBold,
                            color = SemanticColor.LayoutOnSurface,
                            skeleton = isLoading,
                        ),
                        descriptionTextViewState = SwiftlyTextViewState(
                            text = stringProvider.string(Strings.reward_details_terms_and_conditions_description),
                            typography = SemanticTypography.BodyRegular,
                            color = SemanticColor.LayoutOnSurface,
                            skeleton = isLoading,
                        ),
                    )
                }
                reward != null && reward.termsAndConditions.isNotEmpty() -> {
                    RewardDetailsContentSection(
                        titleTextViewState = SwiftlyTextViewState(
                            text = stringProvider.string(Strings.reward_details_terms_and_conditions_title),
                            typography = SemanticTypography.TitleBold,
                            color = SemanticColor.LayoutOnSurface,
                            skeleton = isLoading,
                        ),
                        descriptionTextViewState = SwiftlyTextViewState(
                            text = reward.termsAndConditions,
                            typography = SemanticTypography.BodyRegular,
                            color = SemanticColor.LayoutOnSurface,
                            skeleton = isLoading,
                        ),
                    )
                }
                else -> null
            }
        } else {
            null
        }

        // stringProvider is used only as a non-null value to gate on; the section is null unless
        // additional content is enabled and the load state is Loading or Loaded.
        val additionalDetailsSection = stringProvider
            .takeIf {
                shouldShowAdditionalRewardsContent &&
                    (dataLoadState is LoadState.Loading || dataLoadState is LoadState.Loaded)
            }?.let { strings ->
                RewardDetailsContentSection(
                    titleTextViewState = SwiftlyTextViewState(
                        text = strings.string(Strings.reward_details_how_it_works_title_additional),
                        typography = SemanticTypography.TitleBold,
                        color = SemanticColor.LayoutOnSurface,
                        skeleton = dataLoadState is LoadState.Loading,
                    ),
                    descriptionTextViewState = SwiftlyTextViewState(
                        text = strings.string(Strings.reward_details_how_it_works_description_additional),
                        typography = SemanticTypography.BodyRegular,
                        color = SemanticColor.LayoutOnSurface,
                        skeleton = dataLoadState is LoadState.Loading,
                    ),
                )
            }

        // Same gate as the additional details section. Its skeleton follows Loading alone, because
        // Initialized is already excluded by the gate.
        val additionalTermsAndConditionsSection = stringProvider
            .takeIf {
                shouldShowAdditionalRewardsContent &&
                    (dataLoadState is LoadState.Loading || dataLoadState is LoadState.Loaded)
            }?.let { strings ->
                RewardDetailsContentSection(
                    titleTextViewState = SwiftlyTextViewState(
                        text = strings.string(Strings.reward_details_terms_and_conditions_title),
                        typography = SemanticTypography.TitleBold,
                        color = SemanticColor.LayoutOnSurface,
                        skeleton = dataLoadState is LoadState.Loading,
                    ),
                    descriptionTextViewState = SwiftlyTextViewState(
                        text = strings.string(Strings.reward_details_terms_and_conditions_description_additional),
                        typography = SemanticTypography.BodyRegular,
                        color = SemanticColor.LayoutOnSurface,
                        skeleton = dataLoadState is LoadState.Loading,
                    ),
                )
            }
        // Button priority is loading, then error, then reward state. The whole button is dropped
        // unless a store is selected and the reward is available at that store.
        val activateButtonViewState = if (currentState.isActivateLoading) {
            SwiftlyButtonViewState(
                content = SwiftlyButtonContent.Icon(
                    SwiftlyButtonIcon(
                        icon = SemanticIcon.Pending,
                        orientation = SwiftlyIconOrientation.Leading,
                    ),
                ),
                state = SwiftlyButtonState.Loading,
                style = SwiftlyButtonStyle.Primary,
                height = SwiftlyButtonHeight.Tall,
            )
        } else if (currentState.isActivateError) {
            SwiftlyButtonViewState(
                content = SwiftlyButtonContent.IconWithText(
                    SwiftlyButtonIcon(
                        icon = SemanticIcon.Refresh,
                        orientation = SwiftlyIconOrientation.Leading,
                    ),
                    text = stringProvider.string(Strings.reward_cta_error),
                ),
                onClick = {
                    onIntent(RewardDetailsIntent.OnActivateClicked)
                },
                style = SwiftlyButtonStyle.Primary,
                state = SwiftlyButtonState.Failed,
                height = SwiftlyButtonHeight.Short,
            )
        } else {
            // A null reward or an unlisted state falls through to a skeleton button with empty
            // text and no click handler.
            when (reward?.state) {
                RewardState.ACTIVE -> SwiftlyButtonViewState(
                    content = SwiftlyButtonContent.IconWithText(
                        SwiftlyButtonIcon(
                            icon = SemanticIcon.Check,
                            orientation = SwiftlyIconOrientation.Leading,
                        ),
                        text = stringProvider.string(Strings.reward_cta_added),
                    ),
                    state = SwiftlyButtonState.Success,
                    style = SwiftlyButtonStyle.Primary,
                    height = SwiftlyButtonHeight.Tall,
                )
                // Expired rewards reuse the success styling and check icon with their own label,
                // and have no click handler.
                RewardState.EXPIRED -> SwiftlyButtonViewState(
                    content = SwiftlyButtonContent.IconWithText(
                        SwiftlyButtonIcon(
                            icon = SemanticIcon.Check,
                            orientation = SwiftlyIconOrientation.Leading,
                        ),
                        text = stringProvider.string(Strings.reward_cta_expired),
                    ),
                    state = SwiftlyButtonState.Success,
                    style = SwiftlyButtonStyle.Primary,
                    height = SwiftlyButtonHeight.Tall,
                )
                // AVAILABLE is the only state whose button starts activation. The label combines
                // the formatted point cost with the points label, e.g. a cost of 1500 is passed
                // through the number formatter before being inserted.
                RewardState.AVAILABLE -> {
                    SwiftlyButtonViewState(
                        content = SwiftlyButtonContent.Text(
                            stringProvider.formatted(
                                Strings.reward_cta_available,
                                numberFormatter.formatNumber(reward.pointCost),
                                stringProvider.string(Strings.loyalty_card_points_label),
                            ),
                        ),
                        state = SwiftlyButtonState.Active,
                        style = SwiftlyButtonStyle.Primary,
                        height = SwiftlyButtonHeight.Tall,
                        onClick = {
                            onIntent(RewardDetailsIntent.OnActivateClicked)
                        },
                    )
                }
                RewardState.USED -> SwiftlyButtonViewState(
                    content = SwiftlyButtonContent.IconWithText(
                        SwiftlyButtonIcon(
                            icon = SemanticIcon.Check,
                            orientation = SwiftlyIconOrientation.Leading,
                        ),
                        text = stringProvider.string(Strings.reward_cta_used),
                    ),
                    state = SwiftlyButtonState.Success,
                    style = SwiftlyButtonStyle.Primary,
                    height = SwiftlyButtonHeight.Tall,
                )
                // The cost is shown with a lock icon and an inactive state; there is no click
                // handler, so the button cannot trigger activation.
                RewardState.INSUFFICIENT_POINTS -> SwiftlyButtonViewState(
                    content = SwiftlyButtonContent.IconWithText(
                        SwiftlyButtonIcon(
                            icon = SemanticIcon.Lock,
                            orientation = SwiftlyIconOrientation.Leading,
                        ),
                        text = stringProvider.formatted(
                            Strings.reward_cta_locked,
                            numberFormatter.formatNumber(reward.pointCost),
                            stringProvider.string(Strings.loyalty_card_points_label),
                        ),
                    ),
                    state = SwiftlyButtonState.Inactive,
                    style = SwiftlyButtonStyle.Primary,
                    height = SwiftlyButtonHeight.Tall,
                )
                else -> SwiftlyButtonViewState(
                    content = SwiftlyButtonContent.Text(
                        text = stringProvider.string(Strings.common_empty),
                    ),
                    state = SwiftlyButtonState.Active,
                    style = SwiftlyButtonStyle.Skeleton,
                    height = SwiftlyButtonHeight.Tall,
                )
            }
        }.takeIf { currentState.hasStoreSelected && isRewardAvailableAtTargetStore }

        val alertViewState = InContentAlertViewState.Neutral(
            title = stringProvider.string(
                if (currentState.hasStoreSelected) {
                    Strings.reward_details_activation_unavailable_at_selected_store_alert_title
                } else {
                    Strings.reward_details_activation_unavailable_select_a_store_alert
                },
            ),
            subtitle = stringProvider
                .takeIf { currentState.hasStoreSelected }
                ?.string(Strings.reward_details_activation_unavailable_at_selected_store_alert_subtitle),
            icon = SemanticIcon.Info,
        ).takeIf {
            // The alert appears only once loading has finished, and exactly when the button is
            // hidden for store reasons: no store selected, or the reward is not available at it.
            currentState.commonState.dataLoadState == LoadState.Loaded &&
                (currentState.hasStoreSelected.not() || isRewardAvailableAtTargetStore.not())
        }
        return RewardDetailsViewState(
            commonViewState = mapCommonState(currentState, stringProvider),
            garneDor = rewardViewState,
            howItWorksSection = detailsSection,
            termsSection = termsAndConditionsSection,
            detailsSection = additionalDetailsSection,
            additionalSection = additionalTermsAndConditionsSection,
            actionButtonViewState = activateButtonViewState,
            alertViewState = alertViewState,
        )
    }

    /**
     * Success only stores the result and leaves isActivateLoading as it is. Failure clears loading
     * and sets the error flag, which turns the button into a retry that sends OnActivateClicked
     * again, confirmation dialog included.
     */
    private suspend fun activateReward(rewardId: String) {
        interactor.activateReward(rewardId)
            .doOnSuccess { activatedRewardResult ->
                updateState { copy(activatedRewardResult = activatedRewardResult) }
                // The rating prompt is only considered after a successful activation, and only
                // shown when the rating interactor allows it.
                if (appRatingInteractor.shouldRequestAppRatingForRewards()) {
                    showAppRating()
                }
            }
            .doOnError {
                // The failure event is logged before the state change, keyed by the same id as the
                // attempt event.
                logger.logEvent(RewardClipFailure(rewardId))
                updateState { copy(isActivateLoading = false, isActivateError = true) }
            }
    }

    /**
     * The base class is attached first. The arguments are then copied into model state so later
     * state reads see them.
     */
    override fun onAttached(args: RewardDetailsArguments) {
        super.onAttached(args)
        logger.logEvent(RewardDetailsView(args.rewardId))
        updateState { copy(rewardId = args.rewardId) }

        // collectLatest handles only the newest account emission. Each one replaces the stored
        // shopper account, which drives hasStoreSelected for the button and the alert.
        launchAttached {
            shopperAccountInteractor.shopperAccountWithAuthState.collectLatest {
                updateState { copy(hasStoreSelected = it.shopperAccount?.attributes?.selectedStore != null) }
            }
        }
    }
}
