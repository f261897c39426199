/*
 * Maps the wallet's model state into one view state and turns user intents into navigation events,
 * analytics logs and state updates. The base MVI model holds a WalletModelState built by
 * WalletModelStateFactory from the app configuration and the shopper account with its auth status.
 * Intents reach handleIntent through onIntent, and each branch either emits a WalletExternalEvent
 * or changes state with updateState. Each new state is rendered by mapViewState, whose row, button
 * and sheet callbacks feed back into the model, mostly as new intents. onActive starts the
 * observers, and challenge activation keeps a set of in-flight ids in state so repeated taps are
 * ignored.
 */
package com.caltano.platform.ui.loyalty.wallet

import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.loyalty.challenges.DefaultChallengesInteractor
import com.caltano.platform.domain.loyalty.models.challenges.ChallengePrizeType
import com.caltano.platform.domain.loyalty.models.challenges.ChallengeStatus
import com.caltano.platform.domain.loyalty.models.rewards.Reward
import com.caltano.platform.domain.loyalty.rewards.DefaultRewardsInteractor
import com.caltano.platform.domain.loyalty.wallet.DefaultWalletInteractor
import com.caltano.platform.framework.config.AnonymousScreenButtonOptions
import com.caltano.platform.framework.config.BottomSegmentStaticImage
import com.caltano.platform.framework.config.CardConfig
import com.caltano.platform.framework.config.LoyaltyIdSymbology
import com.caltano.platform.framework.config.WalletBottomInternalNavigationEntry
import com.caltano.platform.framework.config.WalletBottomNavigationEntry
import com.caltano.platform.framework.config.WalletChallengesListOrientation
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.log.CashbackBalanceTap
import com.caltano.platform.framework.log.ChallengeActionAttempt
import com.caltano.platform.framework.log.ChallengeTap
import com.caltano.platform.framework.log.ChallengeView
import com.caltano.platform.framework.log.PointHistoryAccessTap
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.framework.mvi.visibilitytracking.VisibilityTrackable
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.resources.images.SemanticImage
import com.caltano.platform.ui.componentCore.SwiftlyBottomSheetViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonIcon
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonWidth
import com.caltano.platform.ui.componentCore.SwiftlyCloseButtonType
import com.caltano.platform.ui.componentCore.SwiftlyCloseButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyDividerOrientation
import com.caltano.platform.ui.componentCore.SwiftlyDividerStrokeStyle
import com.caltano.platform.ui.componentCore.SwiftlyDividerThickness
import com.caltano.platform.ui.componentCore.SwiftlyDividerViewState
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState
import com.caltano.platform.ui.componentCore.SwiftlyFullWidthImageViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState
import com.caltano.platform.ui.componentCore.SwiftlyIconOrientation
import com.caltano.platform.ui.componentCore.SwiftlyImageBackground
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyLogoType
import com.caltano.platform.ui.componentCore.SwiftlyLogoViewState
import com.caltano.platform.ui.componentCore.SwiftlyNarrativeListViewState
import com.caltano.platform.ui.componentCore.SwiftlyNarrativeViewState
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState
import com.caltano.platform.ui.componentCore.loyalty.BarcodeSymbology
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyScanOverlayViewState
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyWalletMenuViewState
import com.caltano.platform.ui.loyalty.challenges.toAnalyticsValue
import com.caltano.platform.ui.loyalty.wallet.utils.BarcodeUtils
import com.caltano.platform.util.SwiftlyNumberFormatter
import com.caltano.platform.util.phone.PhoneNumberFormatter
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * A concrete implementation of [WalletViewModel]
 */
@Suppress("LongParameterList", "ValueClassHashCode")
internal class DefaultWalletViewModel(
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
    challengesInteractor: DefaultChallengesInteractor,
    walletInteractor: DefaultWalletInteractor,
    rewardsInteractor: DefaultRewardsInteractor,
    swiftlyNumberFormatter: SwiftlyNumberFormatter,
    shopperAccountInteractor: ShopperAccountInteractor,
    swiftlyPhoneNumberFormatter: PhoneNumberFormatter,
) : BaseSwiftlyMviModel<WalletModelState, WalletArguments, WalletIntent, WalletViewState, WalletExternalEvent>(
    singleThreadDispatcher,
    WalletModelStateFactory(
        viewModelDependencies.appConfigurationProvider,
        shopperAccountInteractor.shopperAccountWithAuth,
    ),
    viewModelDependencies,
),
    WalletViewModel,
    VisibilityTrackable {
    // Job of the running no-loyalty-id timer
    internal var job: Job? = null
    /**
     * Shared services read throughout the class: the logger for analytics, stringProvider for
     * localized text, appConfigurationProvider for feature flags and wallet setup, and formatters
     * for challenge dates.
     */
    internal val dependencies = viewModelDependencies
    /**
     * The interactors are internal rather than private, so other code in this module can reach
     * them through this instance.
     */
    internal val challengesInteractor: DefaultChallengesInteractor = challengesInteractor
    internal val walletInteractor: DefaultWalletInteractor = walletInteractor
    internal val rewardsInteractor: DefaultRewardsInteractor = rewardsInteractor
    /**
     * Used only by mapViewState, which passes it to the loyalty card mapping.
     */
    private val numberFormatter: SwiftlyNumberFormatter = swiftlyNumberFormatter
    internal val shopperAccountInteractor: ShopperAccountInteractor =
        shopperAccountInteractor
    /**
     * Formats the loyalty id as a phone number when the wallet config flags the barcode as a phone
     * number, both on the card and in barcodeDataWithoutPrefix.
     */
    private val phoneNumberFormatter: PhoneNumberFormatter = swiftlyPhoneNumberFormatter
    // Tracks challenges that have been seen on the Wallet Screen
    override val viewedIds: LinkedHashSet<String> = LinkedHashSet()

    /**
     * Dispatches one intent against the state snapshot it was given. The `return` statements
     * inside the `let` lambdas below leave handleIntent itself, because `let` is inline. A guard
     * that fails therefore ends the whole call, and no event is sent.
     */
    override suspend fun handleIntent(
        state: WalletModelState,
        intent: WalletIntent,
    ) {
        when (intent) {
            is WalletIntent.SignInClicked -> {
                handleExternalEvent(
                    WalletExternalEvent.DidClickSignIn,
                )
            }

            is WalletIntent.SignUpClicked -> {
                handleExternalEvent(
                    WalletExternalEvent.DidClickSignUp,
                )
            }

            is WalletIntent.OnClippedCouponsClicked -> {
                handleExternalEvent(WalletExternalEvent.DidClickClippedCoupons)
            }

            is WalletIntent.OnRedeemedCouponsClicked -> {
                handleExternalEvent(WalletExternalEvent.DidClickRedeemedCoupons)
            }

            is WalletIntent.OnAddedRewardsClicked -> {
                handleExternalEvent(WalletExternalEvent.DidClickAddedRewards)
            }

            is WalletIntent.OnRedeemedRewardsClicked -> {
                handleExternalEvent(WalletExternalEvent.DidClickRedeemedRewards)
            }

            is WalletIntent.OnRewardsHistoryClicked -> {
                handleExternalEvent(WalletExternalEvent.DidClickRewardsHistory)
            }

            is WalletIntent.OnPointsHistoryClicked -> {
                // The analytics event is logged before the navigation event is emitted, so the tap
                // is recorded even if the screen changes at once.
                dependencies.logger.logEvent(
                    PointHistoryAccessTap.instance,
                )
                handleExternalEvent(WalletExternalEvent.DidClickPointsHistory)
            }

            is WalletIntent.OnStaticImageClicked -> {
                // The web view title is resolved here, so the external event carries ready text
                // alongside the action URL from the intent.
                val webViewTitle = dependencies.stringProvider.string(Strings.wallet_static_image_webview_title)
                handleExternalEvent(WalletExternalEvent.DidClickStaticImage(intent.actionUrl, webViewTitle))
            }

            is WalletIntent.OnBarcodeExpandClicked -> {
                // Only sets the flag. mapViewState builds the bottom sheet state while it is true,
                // and the close and dismiss callbacks below set it back to false.
                updateState { copy(showBarcodeBottomSheet = true) }
            }

            is WalletIntent.OnCashBackClicked -> {
                // The cash back tap is logged with an empty parameter map before navigation is
                // requested.
                dependencies.logger.logEvent(CashbackBalanceTap("cashback_balance_tap", mutableMapOf<String, Any>()))
                handleExternalEvent(WalletExternalEvent.DidClickCashBack)
            }

            is WalletIntent.OnBottomNavigationExternalUrlClicked -> {
                handleExternalEvent(WalletExternalEvent.ShowBottomNavigationExternalUrl(intent.url, intent.title))
            }

            is WalletIntent.OnChallengeClicked -> {
                // The challenge is looked up in the current state only to fill the analytics
                // event. If challenges is null or the id is absent, nothing is logged, but the
                // navigation event below is still sent with the raw id.
                state.challenges?.firstOrNull { it.challengeId == intent.id }?.let { challenge ->
                    dependencies.logger.logEvent(
                        ChallengeTap(
                            challengeId = challenge.challengeId,
                            flagType = challenge.flag.toAnalyticsValue(),
                        ),
                    )
                }
                handleExternalEvent(WalletExternalEvent.DidClickChallenge(intent.id))
            }

            is WalletIntent.OnChallengeViewAllClicked -> {
                // Plain forward to the full challenges list, with no state change.
                handleExternalEvent(WalletExternalEvent.DidClickViewAllChallenges)
            }

            is WalletIntent.OnChallengePrizeButtonClicked -> {
                // Navigation happens only when the challenge has a prize, that prize is of type
                // REWARD, and it carries an id. For example, a REWARD prize with id null or a
                // prize of another type emits nothing. An unknown challenge id also emits nothing.
                state.challenges?.find { it.challengeId == intent.id }?.let { challenge ->
                    val challengePrize = challenge.challengePrize ?: return
                    if (challengePrize.type != ChallengePrizeType.REWARD) return
                    val rewardId = challengePrize.id ?: return
                    handleExternalEvent(
                        WalletExternalEvent.DidClickChallengeViewReward(rewardId),
                    )
                }
            }

            is WalletIntent.OnActivateChallengeClicked -> {
                // Activation flow: check, mark as in flight, call the interactor, then clear the
                // mark. The `challenge` value captured here is the entry as it was in the state
                // before the call.
                state.challenges?.firstOrNull { it.challengeId == intent.id }?.let { challenge ->
                    val challengeId = challenge.challengeId

                    // Only challenges still in the Available status can be activated. Any other
                    // status ends handleIntent silently.
                    if (challenge.status != ChallengeStatus.Available) return
                    // Duplicate guard. A second tap on challenge "c1" while "c1" is still in
                    // challengesActivatingIds returns here, so only one activation request is in
                    // flight per id.
                    if (challengeId in state.challengesActivatingIds) return
                    // The attempt is logged before the request, so a failed activation is still
                    // counted as an attempt.
                    dependencies.logger.logEvent(
                        ChallengeActionAttempt(
                            challengeId = challengeId,
                            flagType = challenge.flag.toAnalyticsValue(),
                        ),
                    )
                    // The id is added before the suspending call, so a repeat intent arriving
                    // meanwhile hits the guard above.
                    updateState { copy(challengesActivatingIds = challengesActivatingIds + challengeId) }

                    // Suspends until the interactor reports an Outcome. The in-flight mark stays
                    // set for that whole time.
                    val outcome = challengesInteractor.activateChallenge(challengeId)

                    // On success, only the in-flight mark is removed. This branch leaves the
                    // challenge entry itself as it is in state.
                    outcome.doOnSuccess {
                        updateState { copy(challengesActivatingIds = challengesActivatingIds - challengeId) }
                    }.doOnError {
                        // On error, the mark is removed and the entry with this id is replaced by
                        // the snapshot captured before the request. If challenges is null, it
                        // stays null, because the map is applied with a safe call.
                        updateState {
                            copy(
                                challengesActivatingIds = challengesActivatingIds - challengeId,
                                challenges = challenges?.map {
                                    // Entries with other ids are kept unchanged, so only the
                                    // activated challenge is restored.
                                    if (it.challengeId == challengeId) challenge else it
                                },
                            )
                        }
                    }
                }
            }

            is WalletIntent.OnChallengeViewEvent -> {
                // Visibility changes go to handleVisibilityEvent together with a ChallengeView
                // analytics event for the same id.
                handleVisibilityEvent(intent.id, intent.isVisible, dependencies.logger, ChallengeView(intent.id))
            }

            is WalletIntent.OnContactSupportCancelClicked -> {
                // Cancel only closes the dialog and emits no event.
                dismissDialog()
            }
            is WalletIntent.OnContactSupportCallClicked -> {
                // The dialog is closed before the call request is emitted.
                dismissDialog()
                // The number is prefixed as a tel: URI. For example, contactNumber "5551234"
                // becomes "tel:5551234". The number is used unchanged, with no formatting or
                // checking.
                handleExternalEvent(WalletExternalEvent.DidAskForPhoneCall("tel:${intent.contactNumber}"))
            }
        }
    }

    /**
     * coroutineScope makes this call return only after every child launched by the wallet load has
     * finished. A failing child cancels the others. The state is the model snapshot at the moment
     * of the call.
     */
    override suspend fun loadData(forceRefresh: Boolean): Outcome<*, *> = coroutineScope {
        // Passes this scope to the scope-taking overload, so anything it launches becomes a child
        // of this coroutineScope block.
        loadData(
            coroutineScope = this,
            forceRefresh = forceRefresh,
        )
    }

    /**
     * Rebuilds every section of the screen from one model state, reading the configuration and
     * strings again on each call. It changes no state itself. The returned callbacks are what
     * route taps back into this model.
     */
    override fun mapViewState(currentState: WalletModelState): WalletViewState {
        // Only an Authenticated status counts as signed in. Every other status renders the
        // anonymous content.
        val isLoggedIn = when (currentState.shopperAccountWithAuth.authStatus) {
            is AuthenticationStatus.Authenticated<*> -> {
                true
            }
            else -> {
                false
            }
        }
        val commonState = currentState.commonState
        val stringProvider = dependencies.stringProvider
        // The app configuration here is read live from the provider, while walletConfig comes from
        // the model state. Both are consulted below.
        val appConfiguration = dependencies.appConfigurationProvider

        // Show anonymous state content if shopper is signed out.
        val anonymousState = if (!isLoggedIn) {
            // narrativeCount from the anonymous state config decides how many explainer narratives
            // appear.
            val anonymousStateConfig = currentState.walletConfig.anonymousStateConfig
            // The button options come from the authentication configuration and decide which of
            // the sign up and sign in buttons exist.
            val anonymousButtonOptions = appConfiguration.authenticationConfiguration.anonymousScreenButtonOptions
            var anonymousNarrativeList: SwiftlyNarrativeListViewState? = null
            // Fifteen is the number of narrative string and image slots coded below.
            val maxSupportedAnonymousNarratives = 15
            // A narrativeCount of 16 or more throws UnsupportedOperationException from
            // mapViewState itself, so the screen cannot render the anonymous state with such a
            // config.
            if (anonymousStateConfig.narrativeCount > maxSupportedAnonymousNarratives) {
                throw UnsupportedOperationException("The max supported wallet explainer narratives is $maxSupportedAnonymousNarratives")
            }

            // All fifteen title and body pairs are resolved on every signed-out render, whatever
            // narrativeCount is.
            val anonymousStateNarrative1Title = stringProvider.string(Strings.wallet_anonymous_narrative_1_title)
            val anonymousStateNarrative1Body = stringProvider.string(Strings.wallet_anonymous_narrative_1_description)
            val anonymousStateNarrative2Title = stringProvider.string(Strings.wallet_anonymous_narrative_2_title)
            val anonymousStateNarrative2Body = stringProvider.string(Strings.wallet_anonymous_narrative_2_description)
            val anonymousStateNarrative3Title = stringProvider.string(Strings.wallet_anonymous_narrative_3_title)
            val anonymousStateNarrative3Body = stringProvider.string(Strings.wallet_anonymous_narrative_3_description)
            val anonymousStateNarrative4Title = stringProvider.string(Strings.wallet_anonymous_narrative_4_title)
            val anonymousStateNarrative4Body = stringProvider.string(Strings.wallet_anonymous_narrative_4_description)
            val anonymousStateNarrative5Title = stringProvider.string(Strings.wallet_anonymous_narrative_5_title)
            val anonymousStateNarrative5Body = stringProvider.string(Strings.wallet_anonymous_narrative_5_description)
            val anonymousStateNarrative6Title = stringProvider.string(Strings.wallet_anonymous_narrative_6_title)
            val anonymousStateNarrative6Body = stringProvider.string(Strings.wallet_anonymous_narrative_6_description)
            val anonymousStateNarrative7Title = stringProvider.string(Strings.wallet_anonymous_narrative_7_title)
            val anonymousStateNarrative7Body = stringProvider.string(Strings.wallet_anonymous_narrative_7_description)
            val anonymousStateNarrative8Title = stringProvider.string(Strings.wallet_anonymous_narrative_8_title)
            val anonymousStateNarrative8Body = stringProvider.string(Strings.wallet_anonymous_narrative_8_description)
            val anonymousStateNarrative9Title = stringProvider.string(Strings.wallet_anonymous_narrative_9_title)
            val anonymousStateNarrative9Body = stringProvider.string(Strings.wallet_anonymous_narrative_9_description)
            val anonymousStateNarrative10Title = stringProvider.string(Strings.wallet_anonymous_narrative_10_title)
            val anonymousStateNarrative10Body = stringProvider.string(Strings.wallet_anonymous_narrative_10_description)
            val anonymousStateNarrative11Title = stringProvider.string(Strings.wallet_anonymous_narrative_11_title)
            val anonymousStateNarrative11Body = stringProvider.string(Strings.wallet_anonymous_narrative_11_description)
            val anonymousStateNarrative12Title = stringProvider.string(Strings.wallet_anonymous_narrative_12_title)
            val anonymousStateNarrative12Body = stringProvider.string(Strings.wallet_anonymous_narrative_12_description)
            val anonymousStateNarrative13Title = stringProvider.string(Strings.wallet_anonymous_narrative_13_title)
            val anonymousStateNarrative13Body = stringProvider.string(Strings.wallet_anonymous_narrative_13_description)
            val anonymousStateNarrative14Title = stringProvider.string(Strings.wallet_anonymous_narrative_14_title)
            val anonymousStateNarrative14Body = stringProvider.string(Strings.wallet_anonymous_narrative_14_description)
            val anonymousStateNarrative15Title = stringProvider.string(Strings.wallet_anonymous_narrative_15_title)
            val anonymousStateNarrative15Body = stringProvider.string(Strings.wallet_anonymous_narrative_15_description)
            // With SignInOnly there is no sign up button. The other two options build a tall,
            // primary sign up button.
            val signupButton = when (anonymousButtonOptions) {
                AnonymousScreenButtonOptions.SignInOnly -> {
                    null
                }
                AnonymousScreenButtonOptions.SignUpAndSignIn, AnonymousScreenButtonOptions.SignUpOnly -> {
                    SwiftlyButtonViewState(
                        content = SwiftlyButtonContent.Text(stringProvider.string(Strings.wallet_anonymous_signup)),
                        style = SwiftlyButtonStyle.Primary,
                        state = SwiftlyButtonState.Active,
                        height = SwiftlyButtonHeight.Tall,
                    )
                }
            }
            // The sign in button uses the Secondary style when a sign up button exists and Primary
            // otherwise, so only one primary button shows. SignUpAndSignIn gives primary sign up
            // with secondary sign in, SignInOnly gives a primary sign in alone, and SignUpOnly
            // gives no sign in button.
            val signinButton = when (anonymousButtonOptions) {
                AnonymousScreenButtonOptions.SignUpOnly -> {
                    null
                }
                AnonymousScreenButtonOptions.SignInOnly, AnonymousScreenButtonOptions.SignUpAndSignIn -> {
                    SwiftlyButtonViewState(
                        content = SwiftlyButtonContent.Text(stringProvider.string(Strings.wallet_anonymous_signin)),
                        style =
                            if (signupButton != null) {
                                SwiftlyButtonStyle.Secondary
                            } else {
                                SwiftlyButtonStyle.Primary
                            },
                        state = SwiftlyButtonState.Active,
                        height = SwiftlyButtonHeight.Tall,
                    )
                }
            }

            // Narratives are added in order while their number does not exceed narrativeCount. A
            // count of 3 yields narratives 1, 2 and 3. A count of 0 or less yields an empty list.
            val narrativeItems = buildList {
                if (anonymousStateConfig.narrativeCount >= 1) {
                    add(
                        SwiftlyNarrativeViewState(
                            image = SwiftlyImageSource.Semantic(SemanticImage.WalletAnonymousNarrative1),
                            titleText = anonymousStateNarrative1Title,
                            descriptionText = anonymousStateNarrative1Body,
                        ),
                    )
                }

                if (anonymousStateConfig.narrativeCount >= 2) {
                    add(
                        SwiftlyNarrativeViewState(
                            image = SwiftlyImageSource.Semantic(SemanticImage.WalletAnonymousNarrative2),
                            titleText = anonymousStateNarrative2Title,
                            descriptionText = anonymousStateNarrative2Body,
                        ),
                    )
                }

                if (anonymousStateConfig.narrativeCount >= 3) {
                    add(
                        SwiftlyNarrativeViewState(
                            image = SwiftlyImageSource.Semantic(SemanticImage.WalletAnonymousNarrative3),
                            titleText = anonymousStateNarrative3Title,
                            descriptionText = anonymousStateNarrative3Body,
                        ),
                    )
                }

                if (anonymousStateConfig.narrativeCount >= 4) {
                    add(
                        SwiftlyNarrativeViewState(
                            image = SwiftlyImageSource.Semantic(SemanticImage.WalletAnonymousNarrative4),
                            titleText = anonymousStateNarrative4Title,
                            descriptionText = anonymousStateNarrative4Body,
                        ),
                    )
                }

                if (anonymousStateConfig.narrativeCount >= 5) {
                    add(
                        SwiftlyNarrativeViewState(
                            image = SwiftlyImageSource.Semantic(SemanticImage.WalletAnonymousNarrative5),
                            titleText = anonymousStateNarrative5Title,
                            descriptionText = anonymousStateNarrative5Body,
                        ),
                    )
                }

                if (anonymousStateConfig.narrativeCount >= 6) {
                    add(
                        SwiftlyNarrativeViewState(
                            image = SwiftlyImageSource.Semantic(SemanticImage.WalletAnonymousNarrative6),
                            titleText = anonymousStateNarrative6Title,
                            descriptionText = anonymousStateNarrative6Body,
                        ),
                    )
                }

                if (anonymousStateConfig.narrativeCount >= 7) {
                    add(
                        SwiftlyNarrativeViewState(
                            image = SwiftlyImageSource.Semantic(SemanticImage.WalletAnonymousNarrative7),
                            titleText = anonymousStateNarrative7Title,
                            descriptionText = anonymousStateNarrative7Body,
                        ),
                    )
                }

                if (anonymousStateConfig.narrativeCount >= 8) {
                    add(
                        SwiftlyNarrativeViewState(
                            image = SwiftlyImageSource.Semantic(SemanticImage.WalletAnonymousNarrative8),
                            titleText = anonymousStateNarrative8Title,
                            descriptionText = anonymousStateNarrative8Body,
                        ),
                    )
                }

                if (anonymousStateConfig.narrativeCount >= 9) {
                    add(
                        SwiftlyNarrativeViewState(
                            image = SwiftlyImageSource.Semantic(SemanticImage.WalletAnonymousNarrative9),
                            titleText = anonymousStateNarrative9Title,
                            descriptionText = anonymousStateNarrative9Body,
                        ),
                    )
                }

                if (anonymousStateConfig.narrativeCount >= 10) {
                    add(
                        SwiftlyNarrativeViewState(
                            image = SwiftlyImageSource.Semantic(SemanticImage.WalletAnonymousNarrative10),
                            titleText = anonymousStateNarrative10Title,
                            descriptionText = anonymousStateNarrative10Body,
                        ),
                    )
                }

                if (anonymousStateConfig.narrativeCount >= 11) {
                    add(
                        SwiftlyNarrativeViewState(
                            image = SwiftlyImageSource.Semantic(SemanticImage.WalletAnonymousNarrative11),
                            titleText = anonymousStateNarrative11Title,
                            descriptionText = anonymousStateNarrative11Body,
                        ),
                    )
                }

                if (anonymousStateConfig.narrativeCount >= 12) {
                    add(
                        SwiftlyNarrativeViewState(
                            image = SwiftlyImageSource.Semantic(SemanticImage.WalletAnonymousNarrative12),
                            titleText = anonymousStateNarrative12Title,
                            descriptionText = anonymousStateNarrative12Body,
                        ),
                    )
                }

                if (anonymousStateConfig.narrativeCount >= 13) {
                    add(
                        SwiftlyNarrativeViewState(
                            image = SwiftlyImageSource.Semantic(SemanticImage.WalletAnonymousNarrative13),
                            titleText = anonymousStateNarrative13Title,
                            descriptionText = anonymousStateNarrative13Body,
                        ),
                    )
                }

                if (anonymousStateConfig.narrativeCount >= 14) {
                    add(
                        SwiftlyNarrativeViewState(
                            image = SwiftlyImageSource.Semantic(SemanticImage.WalletAnonymousNarrative14),
                            titleText = anonymousStateNarrative14Title,
                            descriptionText = anonymousStateNarrative14Body,
                        ),
                    )
                }

                if (anonymousStateConfig.narrativeCount >= 15) {
                    add(
                        SwiftlyNarrativeViewState(
                            image = SwiftlyImageSource.Semantic(SemanticImage.WalletAnonymousNarrative15),
                            titleText = anonymousStateNarrative15Title,
                            descriptionText = anonymousStateNarrative15Body,
                        ),
                    )
                }
            }

            // The list is shown with a dashed vertical divider between the narratives.
            anonymousNarrativeList = SwiftlyNarrativeListViewState(
                narratives = narrativeItems,
                dividerViewState = SwiftlyDividerViewState(
                    orientation = SwiftlyDividerOrientation.Vertical,
                    thickness = SwiftlyDividerThickness.Standard,
                    strokeStyle = SwiftlyDividerStrokeStyle.Dash,
                ),
            )

            // Signed-out view: a banner image, the narrative list and whichever buttons the
            // options allowed.
            AnonymousState.Showing(
                bannerViewState = SwiftlyFullWidthImageViewState(
                    imageSource = SwiftlyImageSource.Semantic(
                        semanticImage = SemanticImage.WalletAnonymousBanner,
                    ),
                    background = SwiftlyImageBackground.Clear,
                ),
                narrativeListViewState = anonymousNarrativeList,
                signUpButton = signupButton,
                signInButton = signinButton,
            )
        } else {
            // Signed-in shoppers get no anonymous content.
            AnonymousState.Hidden
        }

        // While the skeleton shows, the placeholder size follows the card layout: LoadingLarge
        // when the card has a middle section, LoadingDefault when it is None.
        val cardViewState = if (currentState.shouldShowSkeleton) {
            if (currentState.walletConfig.cardConfig.middleConfig == CardConfig.Middle.None) {
                CardSectionState.LoadingDefault
            } else {
                CardSectionState.LoadingLarge
            }
        } else {
            // The same phone number flag is read again below for barcodeDataWithoutPrefix, so the
            // card and the barcode sheet stay consistent.
            val loyaltyIdBarcodeIsPhoneNumber = appConfiguration.loyaltyConfiguration.walletConfig
                .loyaltyIdBarcodeIsPhoneNumber
            // Card callbacks use method references that send intents. Barcode expand uses an
            // action object bound to this model.
            CardSectionState.Loaded(
                data = currentState.loyaltyCardViewState(
                    stringProvider = stringProvider,
                    swiftlyNumberFormatter = numberFormatter,
                    swiftlyPhoneNumberFormatter = phoneNumberFormatter,
                    usePhoneNumberFormat = loyaltyIdBarcodeIsPhoneNumber,
                    onClippedCouponsClicked = ::onClippedCouponsClicked,
                    onAddedRewardsClicked = ::onAddedRewardsClicked,
                    onRedeemedRewardsClicked = ::onRedeemedRewardsClicked,
                    onBarcodeExpandClicked = BarcodeExpandClickAction(this),
                ),
            )
        }

        // The clipped coupons skeleton is always built, with ten placeholders. The view state's
        // showClippedCouponsListSkeleton decides whether it is shown.
        val couponViewState = SwiftlyHorizontalListViewState.Coupons(
            isSkeleton = true,
            headlineViewState = SwiftlyHeadlineViewState.Skeleton(),
            couponViewStates = buildList {
                // The ids run from "skeleton_coupon_0" to "skeleton_coupon_9", so each placeholder
                // has a distinct key.
                repeat(10) { index ->
                    add(
                        SwiftlyVCouponCardViewState.Skeleton(
                            id = "skeleton_coupon_$index",
                            style = appConfiguration.loyaltyConfiguration.couponsConfiguration.vCouponCardStyle(),
                        ),
                    )
                }
            },
            adPlacementViewState = null,
        )

        // At most one challenge list is non-null, chosen by the configured orientation. The
        // vertical list uses the numbered "2" action classes for tap, view all and visibility, and
        // shares the activate and prize actions with the horizontal list.
        val verticalChallengesListViewState =
            if (currentState.walletConfig.challengesListOrientation == WalletChallengesListOrientation.Vertical) {
                currentState.challengesVerticalListViewState(
                    stringProvider = stringProvider,
                    dateTimeFormatter = dependencies.formatters.dateTimeFormatter,
                    tapAction = ChallengeClickAction2(this),
                    buttonAction = ActivateChallengeClickAction(this),
                    prizeButtonAction = ChallengePrizeButtonClickAction(this),
                    viewAllAction = ChallengeViewAllClickAction2(this),
                    onVisibilityChanged = ChallengeViewEventAction2(this),
                )
            } else {
                null
            }

        // The horizontal list takes the unnumbered tap, view all and visibility actions. Any
        // orientation other than the two checked leaves both lists null.
        val horizontalChallengesListViewState =
            if (currentState.walletConfig.challengesListOrientation == WalletChallengesListOrientation.Horizontal) {
                currentState.challengesHorizontalListViewState(
                    stringProvider = stringProvider,
                    dateTimeFormatter = dependencies.formatters.dateTimeFormatter,
                    tapAction = ChallengeClickAction(this),
                    buttonAction = ActivateChallengeClickAction(this),
                    prizeButtonAction = ChallengePrizeButtonClickAction(this),
                    viewAllAction = ChallengeViewAllClickAction(this),
                    onVisibilityChanged = ChallengeViewEventAction(this),
                )
            } else {
                null
            }

        val enabledBottomNavigationEntries = currentState.walletConfig.enabledBottomNavigationEntries

        // Read once per render and used only to keep or drop the points history row.
        val ffPointsHistoryEnabled = appConfiguration.loyaltyConfiguration.rewardsConfiguration.ffPointsHistoryEnabled

        // Builds one row per enabled bottom navigation entry, in configured order, dropping the
        // entries that map to null.
        val navigationMenuViewState = SwiftlyWalletMenuViewState(
            menu = enabledBottomNavigationEntries.mapIndexedNotNull { index, entry ->
                val showDivider = enabledBottomNavigationEntries.size > 1 && index != enabledBottomNavigationEntries.lastIndex

                when (entry) {
                    is WalletBottomNavigationEntry.InternalAppNavigation -> {
                        when (entry.navigationEntry) {
                            // Both spellings of each internal navigation entry map to the same
                            // row, here and in the branches below.
                            WalletBottomInternalNavigationEntry.ClippedCoupons,
                            WalletBottomInternalNavigationEntry.CLIPPED_COUPONS,
                            -> {
                                SwiftlyRowViewState.WithChevron(
                                    icon = SemanticIcon.KeyCoupons,
                                    iconTint = SemanticColor.AccentsPrimary,
                                    labelText = stringProvider.string(Strings.wallet_menu_clipped_coupons),
                                    showDivider = showDivider,
                                    tapAction = { onClippedCouponsClicked() },
                                )
                            }

                            WalletBottomInternalNavigationEntry.RedeemedCoupons,
                            WalletBottomInternalNavigationEntry.REDEEMED_COUPONS,
                            -> {
                                SwiftlyRowViewState.WithChevron(
                                    icon = SemanticIcon.RedeemedCoupons,
                                    iconTint = SemanticColor.AccentsPrimary,
                                    labelText = stringProvider.string(Strings.wallet_menu_redeemed_coupons),
                                    showDivider = showDivider,
                                    tapAction = { onRedeemedCouponsClicked() },
                                )
                            }

                            WalletBottomInternalNavigationEntry.AddedRewards,
                            WalletBottomInternalNavigationEntry.ADDED_REWARDS,
                            -> {
                                SwiftlyRowViewState.WithChevron(
                                    icon = SemanticIcon.Rewards,
                                    iconTint = SemanticColor.AccentsAccent,
                                    labelText = stringProvider.string(Strings.wallet_menu_added_rewards),
                                    showDivider = showDivider,
                                    tapAction = { onAddedRewardsClicked() },
                                )
                            }

                            WalletBottomInternalNavigationEntry.RedeemedRewards,
                            WalletBottomInternalNavigationEntry.REDEEMED_REWARDS,
                            -> {
                                // This row sets no icon tint, unlike the other internal rows.
                                SwiftlyRowViewState.WithChevron(
                                    icon = SemanticIcon.RedeemedRewards,
                                    labelText = stringProvider.string(Strings.wallet_menu_redeemed_rewards),
                                    showDivider = showDivider,
                                    tapAction = { onRedeemedRewardsClicked() },
                                )
                            }

                            WalletBottomInternalNavigationEntry.RewardsHistory,
                            WalletBottomInternalNavigationEntry.REWARDS_HISTORY,
                            -> {
                                SwiftlyRowViewState.WithChevron(
                                    icon = SemanticIcon.History,
                                    iconTint = SemanticColor.AccentsPrimary,
                                    labelText = stringProvider.string(Strings.wallet_menu_rewards_history),
                                    showDivider = showDivider,
                                    tapAction = { onRewardsHistoryClicked() },
                                )
                            }

                            WalletBottomInternalNavigationEntry.PointsHistory,
                            WalletBottomInternalNavigationEntry.POINTS_HISTORY,
                            -> {
                                // Points history is listed only while the ffPointsHistoryEnabled
                                // flag is on. Otherwise the entry yields null and
                                // mapIndexedNotNull drops it.
                                if (ffPointsHistoryEnabled) {
                                    SwiftlyRowViewState.WithChevron(
                                        icon = SemanticIcon.History,
                                        iconTint = SemanticColor.AccentsPrimary,
                                        labelText = stringProvider.string(Strings.wallet_menu_points_history),
                                        showDivider = showDivider,
                                        tapAction = { onPointsHistoryClicked() },
                                    )
                                } else {
                                    null
                                }
                            }
                        }
                    }

                    is WalletBottomNavigationEntry.ExternalUrl -> {
                        // There are five label and icon slots. The entry's index picks the pair,
                        // so index 2 uses the third label and the third icon.
                        val externalUrlLabels = listOf(
                            stringProvider.string(Strings.wallet_bottom_navigation_external_url_title_1),
                            stringProvider.string(Strings.wallet_bottom_navigation_external_url_title_2),
                            stringProvider.string(Strings.wallet_bottom_navigation_external_url_title_3),
                            stringProvider.string(Strings.wallet_bottom_navigation_external_url_title_4),
                            stringProvider.string(Strings.wallet_bottom_navigation_external_url_title_5),
                        )

                        val externalUrlIcons = listOf(
                            SemanticIcon.WalletBottomExternalUrl1,
                            SemanticIcon.WalletBottomExternalUrl2,
                            SemanticIcon.WalletBottomExternalUrl3,
                            SemanticIcon.WalletBottomExternalUrl4,
                            SemanticIcon.WalletBottomExternalUrl5,
                        )

                        // An index outside 0 to 4, negative or too large, finds no label or icon,
                        // and the row is dropped.
                        val index = entry.externalUrl.index
                        val icon = externalUrlIcons.getOrNull(index)
                        val title = externalUrlLabels.getOrNull(index)

                        if (icon == null || title == null) {
                            null
                        } else {
                            SwiftlyRowViewState.WithChevron(
                                icon = icon,
                                labelText = title,
                                showDivider = showDivider,
                                tapAction = {
                                    externalUrlLabels.getOrNull(entry.externalUrl.index)?.let { label ->
                                        onBottomNavigationExternalUrlClicked(
                                            url = entry.externalUrl.url,
                                            title = label,
                                        )
                                    }
                                },
                            )
                        }
                    }
                }
            }.toCollection(ArrayList()),
        )

        // Data for the barcode image. For UPC-A, the prefixed string is first sanitized and then
        // made UPC-A compatible, and any failure (null) becomes an empty string. Other symbologies
        // use the prefixed string as it is.
        val barcodeDataWithPrefix: String = when (currentState.walletConfig.loyaltyIdSymbology) {
            LoyaltyIdSymbology.Upca, LoyaltyIdSymbology.UPCA -> {
                // Attempt to make the prefixed number compatible with UPC-A
                BarcodeUtils.upcACompatibleString(
                    BarcodeUtils.sanitizedUPCAString(currentState.sanitizedBarcodeStringWithPrefix),
                ) ?: ""
            }

            else -> {
                currentState.sanitizedBarcodeStringWithPrefix
            }
        }
        // Text shown without the prefix, formatted as a phone number when the wallet config says
        // the loyalty id is a phone number.
        val barcodeDataWithoutPrefix =
            if (appConfiguration.loyaltyConfiguration.walletConfig.loyaltyIdBarcodeIsPhoneNumber) {
                phoneNumberFormatter.formatPhoneNumber(currentState.sanitizedBarcodeString)
            } else {
                currentState.sanitizedBarcodeString
            }

        // The bottom sheet exists only while showBarcodeBottomSheet is set. Its close button and
        // its dismiss request both clear the flag.
        val barcodeSheetViewstate = if (currentState.showBarcodeBottomSheet) {
            SwiftlyBottomSheetViewState(
                id = "1",
                title = stringProvider.string(Strings.loyalty_card_barcode_bottom_sheet_title),
                closeButton = SwiftlyCloseButtonViewState(
                    buttonType = SwiftlyCloseButtonType.OnLight,
                    clickAction = { onBarcodeBottomSheetCloseClicked() },
                ),
                onDismissRequest = { onBarcodeBottomSheetDismissed() },
            )
        } else {
            null
        }

        // The empty sheet state and emptyStateText below both use the same barcode empty sheet
        // string.
        val barcodeSheetEmptyViewState = SwiftlyEmptyStateViewState(
            icon = SemanticIcon.Warning,
            iconColor = SemanticColor.AdditionalFail,
            text = stringProvider.string(Strings.loyalty_card_barcode_empty_sheet_title),
        )

        val barcodeSheetLogoViewState = SwiftlyLogoViewState(logoType = SwiftlyLogoType.Large)

        val barcodeSheetEmptyText = stringProvider.string(Strings.loyalty_card_barcode_empty_sheet_title)

        // This `when` expression has no else branch, so the compiler requires every
        // LoyaltyIdSymbology value to be handled. The two spellings of UPC-A, Code 128 and PDF417
        // each map to the same barcode symbology.
        val barcodeSymbology =
            when (currentState.walletConfig.loyaltyIdSymbology) {
                LoyaltyIdSymbology.Upca -> BarcodeSymbology.UPC_A
                LoyaltyIdSymbology.UPCA -> BarcodeSymbology.UPC_A
                LoyaltyIdSymbology.Code128 -> BarcodeSymbology.CODE_128
                LoyaltyIdSymbology.CODE_128 -> BarcodeSymbology.CODE_128
                LoyaltyIdSymbology.Code39 -> BarcodeSymbology.CODE_39
                LoyaltyIdSymbology.Pdf417 -> BarcodeSymbology.PDF_417
                LoyaltyIdSymbology.PDF_417 -> BarcodeSymbology.PDF_417
            }
        // The static image is marked shown only for the Remote variant of the configured bottom
        // segment image.
        val showBottomSegmentStaticImage = currentState.walletConfig.bottomSegmentStaticImage is BottomSegmentStaticImage.Remote

        // The full URL is the static content base URL joined to the relative imageUrl by plain
        // concatenation, with no separator added. For example, base "B" and path "p.png" give
        // "Bp.png". Without a Remote image, the common_empty string is used instead.
        val imageUrl = (currentState.walletConfig.bottomSegmentStaticImage as? BottomSegmentStaticImage.Remote)?.let {
            appConfiguration.serviceEnvironmentConfiguration.staticContentBaseUrl + it.imageUrl
        } ?: stringProvider.string(Strings.common_empty)

        val remoteImageSource = SwiftlyImageSource.Remote(
            urlString = imageUrl,
            imageType = SwiftlyImageSource.ImageType.Generic,
        )

        // The click handler checks again for a Remote image when tapped, using the state captured
        // at render time, and sends its actionUrl as an intent.
        val bottomSegmentStaticImageViewState = SwiftlyFullWidthImageViewState(
            imageSource = remoteImageSource,
            background = SwiftlyImageBackground.Clear,
            onClick = {
                (currentState.walletConfig.bottomSegmentStaticImage as? BottomSegmentStaticImage.Remote)?.let {
                    onStaticImageClicked(it.actionUrl)
                }
            },
        )

        // The scan button shows only when the config enables it, the shopper is authenticated, and
        // the load is not in its first phase. contains compares by equality, so Initialized or a
        // Loading(isRefreshing = false) value hides it, while a refreshing load or a finished load
        // shows it.
        val showScanOverlayCTA = if (currentState.walletConfig.showScanOverlayCTA) {
            if (currentState.shopperAccountWithAuth.authStatus is AuthenticationStatus.Authenticated<*>) {
                val isDataLoading = listOf(LoadState.Initialized, LoadState.Loading(isRefreshing = false))
                    .contains(commonState.dataLoadState)
                !isDataLoading
            } else {
                false
            }
        } else {
            false
        }

        // The overlay state is always built. Its action opens the barcode through the second
        // expand action class.
        val scanOverlayViewState = SwiftlyScanOverlayViewState(
            buttonState = SwiftlyButtonViewState(
                content = SwiftlyButtonContent.IconWithText(
                    SwiftlyButtonIcon(
                        icon = SemanticIcon.Scan,
                        orientation = SwiftlyIconOrientation.Leading,
                    ),
                    stringProvider.string(Strings.wallet_scan_card_button_text),
                ),
                style = SwiftlyButtonStyle.Primary,
                state = SwiftlyButtonState.Active,
                height = SwiftlyButtonHeight.Tall,
                width = SwiftlyButtonWidth.Hug,
            ),
            onAction = BarcodeExpandClickAction2(this),
        )
        // The cash back row exists only while rebates are enabled.
        val cashBackRowViewState = if (appConfiguration.loyaltyConfiguration.rebatesConfiguration.rebatesEnabled) {
            val onClickHandler = CashBackClickAction(this)
            // walletInfo is ignored while the skeleton shows. A null walletInfo or a null cashBack
            // falls through to a skeleton row.
            val cashBack = currentState.walletInfo?.takeIf { !currentState.shouldShowSkeleton }?.cashBack
            cashBack?.let {
                // The expiring-soon subtitle appears only when expiringSoonInCents is above 0 and
                // its display text is non-empty. For example, 250 cents with the display "$2.50"
                // gives the formatted subtitle, while 0 cents gives no subtitle.
                val expiryText = if (cashBack.expiringSoonInCents > 0 && cashBack.expiringSoonDisplay.isNullOrEmpty().not()) {
                     stringProvider.formatted(Strings.wallet_cash_back_row_subtitle, cashBack.expiringSoonDisplay)
                } else {
                    null
                }
                SwiftlyRowViewState.WithArrowTextAndSubtitle(
                    icon = SemanticIcon.Wallet,
                    labelText = stringProvider.string(Strings.wallet_cash_back_row_title),
                    subtitleText = expiryText,
                    trailingText = if (cashBack.cashbackInCents > 0 && cashBack.cashbackDisplay.isNullOrEmpty().not()) {
                        cashBack.cashbackDisplay
                    } else {
                        null
                    },
                    showDivider = false,
                    tapAction = onClickHandler,
                )
            } ?: SwiftlyRowViewState.Skeleton()
        } else {
            null
        }

        // Assembles every section. The clipped coupons carousel is hidden whenever the data load
        // state is Failed, even if the config enables it.
        return WalletViewState(
            anonymousState = anonymousState,
            loyaltyCardState = cardViewState,
            showClippedCouponsListSkeleton = currentState.shouldShowSkeleton,
            clippedCouponsListSkeleton = couponViewState,
            challengesVerticalListViewState = verticalChallengesListViewState,
            challengesHorizontalListViewState = horizontalChallengesListViewState,
            navigationMenuState = navigationMenuViewState,
            barcodeBottomSheetState = barcodeSheetViewstate,
            barcodeSheetLogoViewState = barcodeSheetLogoViewState,
            isBarcodeBottomSheetActive = currentState.showBarcodeBottomSheet,
            barcodeSheetEmptyState = barcodeSheetEmptyViewState,
            emptyStateText = barcodeSheetEmptyText,
            barcodeDataWithPrefix = barcodeDataWithPrefix,
            barcodeDataWithoutPrefix = barcodeDataWithoutPrefix,
            symbology = barcodeSymbology,
            showStaticImage = showBottomSegmentStaticImage,
            staticImageViewState = bottomSegmentStaticImageViewState,
            showScanOverlayCTA = showScanOverlayCTA,
            scanOverlayViewState = scanOverlayViewState,
            showClippedCouponsCarousel = currentState.walletConfig.showClippedCouponsCarousel && commonState.dataLoadState !is LoadState.Failed,
            cashBackRowViewState = cashBackRowViewState,
            commonViewState = mapCommonState(currentState, stringProvider),
        )
    }

    /**
     * These helpers turn UI callbacks into intents, so the taps pass through handleIntent and its
     * logging.
     */
    private fun onClippedCouponsClicked() = onIntent(WalletIntent.OnClippedCouponsClicked)

    private fun onRedeemedCouponsClicked() = onIntent(WalletIntent.OnRedeemedCouponsClicked)

    private fun onAddedRewardsClicked() = onIntent(WalletIntent.OnAddedRewardsClicked)

    private fun onRedeemedRewardsClicked() = onIntent(WalletIntent.OnRedeemedRewardsClicked)

    private fun onRewardsHistoryClicked() = onIntent(WalletIntent.OnRewardsHistoryClicked)

    private fun onPointsHistoryClicked() = onIntent(WalletIntent.OnPointsHistoryClicked)

    private fun onStaticImageClicked(actionUrl: String) = onIntent(WalletIntent.OnStaticImageClicked(actionUrl))

    private fun onBottomNavigationExternalUrlClicked(url: String, title: String) =
        onIntent(WalletIntent.OnBottomNavigationExternalUrlClicked(url, title))

    /**
     * Closing the sheet updates state directly rather than sending an intent, like the dismiss
     * handler below.
     */
    private fun onBarcodeBottomSheetCloseClicked() = updateState { copy(showBarcodeBottomSheet = false) }

    private fun onBarcodeBottomSheetDismissed() = updateState { copy(showBarcodeBottomSheet = false) }

    /**
     * The base activation runs first. Then the shopper account observer and observeDaldaVanInfo
     * are each launched through launchActive.
     */
    override fun onActive() {
        super.onActive()
        launchActive { observeShopperAccount() }
        launchActive { observeDaldaVanInfo() }
    }
    /**
     * Clears any toast alert and drops the stored job reference. A later startNoLoyaltyIdTimer
     * then has no earlier job to cancel, and the guard in startNoLoyaltyIdTimerJob sees null.
     */
    override fun onInactive() {
        dismissToastAlert()
        job = null
    }

    /**
     * A fixed key that labels the data load of this screen for tracking.
     */
    override val dataLoadTrackIdentifier: String
        get() = "DataLoad:Wallet"

    override val refreshOnActive: Boolean
        get() = true

    /**
     * The order matters. The flag is cleared first, then cancelAndJoin suspends until any earlier
     * job has fully finished, and only then is a new job started, so two loads started from this
     * path do not overlap.
     */
    internal suspend fun startNoLoyaltyIdTimer() {
        updateState { copy(canUpdateNoLoyaltyIdCounter = false) }
        job?.cancelAndJoin()
        startNoLoyaltyIdTimerJob()
    }

    private suspend fun startNoLoyaltyIdTimerJob() {
        // Only one timer job runs at a time
        if (job?.isActive != true) {
            // The launched job runs a forced refresh of the wallet data. Its reference is kept so
            // the next timer start can cancel it.
            job = launchActive {
                loadData(forceRefresh = true)
            }
        }
    }

    /**
     * Translates a rewards load state into external events for the host. The rewards title is
     * resolved once for both the Loaded and Failed headlines.
     */
    internal fun broadcastRewardsDataStateChanged(
        state: LoadState,
        rewards: List<Reward>? = null,
        error: Error? = null,
    ) {
        val rewardsTitle = dependencies.stringProvider.string(Strings.rewards_carousel_title)
        when (state) {
            // No event is emitted for the initial state.
            LoadState.Initialized -> Unit

            is LoadState.Loading -> {
                // Only a first, non-refreshing load emits the skeleton headline event. A refresh
                // emits nothing.
                if (!state.isRefreshing) {
                    handleExternalEvent(
                        WalletExternalEvent.DidStartLoadingWalletData(
                            headlineViewState = SwiftlyHeadlineViewState.Skeleton(),
                        ),
                    )
                }
            }

            LoadState.Loaded -> {
                // Loaded must come with rewards, or `require` throws IllegalArgumentException.
                // Failed likewise needs a non-null error.
                require(rewards != null)
                // Sends the loaded rewards with a "view all" headline carrying the rewards title.
                handleExternalEvent(
                    WalletExternalEvent.DidLoadRewards(
                        headlineViewState = SwiftlyHeadlineViewState.ViewAll(
                            title = rewardsTitle,
                        ),
                        rewards = rewards,
                    ),
                )
            }

            LoadState.Failed -> {
                // A missing error throws IllegalArgumentException, so no failure event is emitted
                // without an error.
                require(error != null)
                handleExternalEvent(
                    WalletExternalEvent.DidFailLoadingRewards(
                        headlineViewState = SwiftlyHeadlineViewState.ViewAll(
                            title = rewardsTitle,
                        ),
                        error = error,
                    ),
                )
            }
        }
    }
}
