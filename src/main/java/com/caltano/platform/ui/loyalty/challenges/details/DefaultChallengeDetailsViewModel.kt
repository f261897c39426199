/*
 * Drives the challenge details screen: it loads one challenge, turns it into view state, and
 * handles activation, sharing and sign-in prompts. The screen sends intents to handleIntent, which
 * either emits external navigation events or runs reloads and activation, and those update the
 * shared model state that mapViewState turns into view state. Activation sets the progress status
 * to Activating, then to Active or an error status. An unauthorized failure can show a
 * sign-up/sign-in dialog whose sign-up button saves the challenge id in the pending activation
 * store. A later successful loadData takes that id and activates the same challenge once the
 * shopper is authenticated. While attached, account emissions keep hasStoreSelected current, and
 * that flag decides whether the activation button or an availability alert is shown.
 */
package com.caltano.platform.ui.loyalty.challenges.details

import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.loyalty.challenges.DefaultChallengesInteractor
import com.caltano.platform.domain.loyalty.challenges.DefaultPendingChallengeActivationStore
import com.caltano.platform.domain.loyalty.models.OfferStoreAvailability
import com.caltano.platform.domain.loyalty.models.challenges.ChallengePrizeType
import com.caltano.platform.domain.loyalty.models.challenges.ChallengeStatus
import com.caltano.platform.framework.config.AnonymousDialogButtonOptions
import com.caltano.platform.framework.config.tordatec.ScreenRoute
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.log.ChallengeActionAttempt
import com.caltano.platform.framework.log.ChallengeActionFailure
import com.caltano.platform.framework.log.ChallengeDetailsView
import com.caltano.platform.framework.log.ChallengeDetailsShare
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.framework.ui.sharing.TordaTecFactoryService
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.InContentAlertViewState
import com.caltano.platform.ui.componentCore.ModalButtonRole
import com.caltano.platform.ui.componentCore.ModalButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyDialogViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyShareSheetViewState
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState
import com.caltano.platform.ui.componentCore.ToastAlertViewState
import com.caltano.platform.ui.componentCore.TopBarTrailingContent
import com.caltano.platform.ui.loyalty.challenges.model.ChallengeProgressStatus
import com.caltano.platform.ui.loyalty.challenges.model.toChallengeProgressStatus
import com.caltano.platform.ui.loyalty.challenges.toAnalyticsValue
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

/**
 * Wires the challenges interactor, account interactor and pending activation store into the base
 * MVI model, which owns model state and the dispatcher and provides updateState, launchAttached,
 * showDialog and showToastAlert.
 */
class DefaultChallengeDetailsViewModel(
  private val challengesInteractor: DefaultChallengesInteractor,
  singleThreadDispatcher: CoroutineDispatcher,
  viewModelDependencies: ViewModelDependencies,
  private val tordaTecFactoryService: TordaTecFactoryService,
  private val shopperAccountInteractor: ShopperAccountInteractor,
  private val pendingActivationStore: DefaultPendingChallengeActivationStore,
) : BaseSwiftlyMviModel<ChallengeDetailsModelState, ChallengeDetailsArguments, ChallengeDetailsIntent, ChallengeDetailsViewState, ChallengeDetailsExternalEvent>(
  singleThreadDispatcher,
  ChallengeDetailsModelStateFactory.defaultFactory,
  viewModelDependencies,
), ChallengeDetailsViewModel {
  /**
   * Intents are routed to exactly one action each: navigation-style intents become external events
   * for the host to handle, and the rest change model state or run work here.
   */
  override suspend fun handleIntent(state: ChallengeDetailsModelState, intent: ChallengeDetailsIntent) {
    when (intent) {
      is ChallengeDetailsIntent.OnViewRewardCtaPressed ->
        handleExternalEvent(ChallengeDetailsExternalEvent.DidPressViewReward(intent.rewardId))
      is ChallengeDetailsIntent.OnViewPointsCtaPressed ->
        handleExternalEvent(ChallengeDetailsExternalEvent.DidPressViewPoints(intent.transactionId))
      ChallengeDetailsIntent.OnBackPressed ->
        handleExternalEvent(ChallengeDetailsExternalEvent.DidPressBack)
      // Goes through the base reload path, which ends in loadData below.
      ChallengeDetailsIntent.OnRefresh ->
        reloadData()
      ChallengeDetailsIntent.OnChallengeActivateSelected ->
        activateChallenge(state)
      ChallengeDetailsIntent.OnStoreAlreadySelected -> {
        // A second press while the alert is already visible is ignored, so only one hide timer
        // runs at a time and the first timer decides when the alert disappears.
        if (!modelState.showStoreAlreadySelectedAlert) {
          updateState { copy(showStoreAlreadySelectedAlert = true) }
          launchAttached {
            // The alert hides itself after 3000 ms, for example a press at t=0 shows it until t=3
            // s, and repeated presses in between change nothing.
            delay(3000L)
            updateState { copy(showStoreAlreadySelectedAlert = false) }
          }
        }
      }
      ChallengeDetailsIntent.OnSelectPromptSignIn -> {
        handleExternalEvent(ChallengeDetailsExternalEvent.DidSelectPromptSignIn)
      }
      // The dialog is closed and the challenge id is stored before the sign-up event goes out, so
      // when the shopper returns signed up, loadData can find the id and finish the activation.
      ChallengeDetailsIntent.OnSelectPromptSignUp -> {
        dismissDialog()
        pendingActivationStore.storePending(state.challengeId)
        handleExternalEvent(ChallengeDetailsExternalEvent.DidSelectPromptSignUp)
      }
      ChallengeDetailsIntent.OnDialogDismissed -> {
        dismissDialog()
      }
    }
    Unit
  }

  /**
   * Builds the anonymous-shopper dialog from the configured button option. Every variant puts the
   * cancel button first and uses onDismissDialog for outside dismissal. Sign-up buttons lead to
   * the pending-activation path, and sign-in buttons only emit the sign-in event.
   */
  private fun showDialog(
    state: ChallengeDetailsModelState,
  ) {
    val stringProvider = viewModelDependencies.stringProvider
    val anonymousDialogButtonOptions = viewModelDependencies.appConfigurationProvider.loyaltyConfiguration
      .walletConfig.anonymousStateConfig.anonymousDialogButtonOptions

    val dialogViewState = when (anonymousDialogButtonOptions) {
      AnonymousDialogButtonOptions.SignInOnly -> SwiftlyDialogViewState.ModalNoIcon(
        title = stringProvider.string(Strings.coupons_signin_dialog_title),
        description = null,
        buttons = listOf(
          cancelButtonDialogState(stringProvider, ::onDismissDialog),
          ModalButtonViewState(
            "ModalButtonViewState.signin",
            stringProvider.string(Strings.coupons_signin_dialog_signin),
            ::onSignInDialogActionClicked,
            ModalButtonRole.CONFIRMATION,
          ),
        ),
        onDismissRequest = ::onDismissDialog,
      )
      // The only variant with separate sign-up and sign-in buttons, so only here can the shopper
      // choose sign-in without saving a pending activation.
      AnonymousDialogButtonOptions.SignUpAndSignInSeparate -> SwiftlyDialogViewState.ModalWithIconVertical(
        icon = SemanticIcon.Account,
        title = stringProvider.string(Strings.coupons_signin_dialog_title),
        description = null,
        buttons = listOf(
          cancelButtonDialogState(stringProvider, ::onDismissDialog),
          ModalButtonViewState(
            "ModalButtonViewState.signup",
            stringProvider.string(Strings.coupons_signin_dialog_signup),
            ::onSignUpDialogActionClicked,
            ModalButtonRole.CONFIRMATION,
          ),
          ModalButtonViewState(
            "ModalButtonViewState.signin",
            stringProvider.string(Strings.coupons_signin_dialog_signin),
            ::onSignInDialogActionClicked,
            ModalButtonRole.CONFIRMATION,
          ),
        ),
        onDismissRequest = ::onDismissDialog,
      )
      // One combined button is wired to the sign-up handler, so choosing it also stores the
      // pending challenge id.
      AnonymousDialogButtonOptions.SignUpAndSignInTogether -> SwiftlyDialogViewState.ModalNoIcon(
        title = stringProvider.string(Strings.coupons_signin_dialog_title),
        description = null,
        buttons = listOf(
          cancelButtonDialogState(stringProvider, ::onDismissDialog),
          ModalButtonViewState(
            "ModalButtonViewState.signupsignin",
            stringProvider.string(Strings.coupons_signin_dialog_signup_or_signin),
            ::onSignUpDialogActionClicked,
            ModalButtonRole.CONFIRMATION,
          ),
        ),
        onDismissRequest = ::onDismissDialog,
      )
      AnonymousDialogButtonOptions.SignUpAndSignInTogetherWithIcon -> SwiftlyDialogViewState.ModalWithIconVertical(
        icon = SemanticIcon.Account,
        title = stringProvider.string(Strings.coupons_signin_dialog_title),
        description = null,
        buttons = listOf(
          cancelButtonDialogState(stringProvider, ::onDismissDialog),
          ModalButtonViewState(
            "ModalButtonViewState.signupsignin",
            stringProvider.string(Strings.coupons_signin_dialog_signup_or_signin),
            ::onSignUpDialogActionClicked,
            ModalButtonRole.CONFIRMATION,
          ),
        ),
        onDismissRequest = ::onDismissDialog,
      )
      AnonymousDialogButtonOptions.SignUpOnly -> SwiftlyDialogViewState.ModalNoIcon(
        title = stringProvider.string(Strings.coupons_signin_dialog_title),
        description = null,
        buttons = listOf(
          cancelButtonDialogState(stringProvider, ::onDismissDialog),
          ModalButtonViewState(
            "ModalButtonViewState.signup",
            stringProvider.string(Strings.coupons_signin_dialog_signup),
            ::onSignUpDialogActionClicked,
            ModalButtonRole.CONFIRMATION,
          ),
        ),
        onDismissRequest = ::onDismissDialog,
      )
    }
    // Hands the built dialog to the base model's showDialog overload. This private overload only
    // chooses which dialog to build.
    showDialog(dialogViewState)
  }

  /**
   * The dialog callbacks go back through onIntent instead of acting directly, so their work runs
   * inside handleIntent like any other screen event.
   */
  private fun onSignUpDialogActionClicked() {
    onIntent(ChallengeDetailsIntent.OnSelectPromptSignUp)
  }

  private fun onSignInDialogActionClicked() {
    onIntent(ChallengeDetailsIntent.OnSelectPromptSignIn)
  }

  private fun onDismissDialog() {
    onIntent(ChallengeDetailsIntent.OnDialogDismissed)
  }

  /**
   * The card's CTA sends one id, and the prize type decides whether it is treated as a points
   * transaction id or a reward id.
   */
  private fun onViewRewardClicked(id: String, prizeType: ChallengePrizeType) {
    when (prizeType) {
      ChallengePrizeType.POINTS -> onIntent(ChallengeDetailsIntent.OnViewPointsCtaPressed(id))
      ChallengePrizeType.REWARD -> onIntent(ChallengeDetailsIntent.OnViewRewardCtaPressed(id))
    }
  }

  /**
   * Logs the attempt, marks the challenge as Activating, then calls the interactor and leaves the
   * status at Active, ActivateAuthError or ActivateError depending on the result. The analytics
   * flag type is null when the challenge has not loaded yet.
   */
  private suspend fun activateChallenge(state: ChallengeDetailsModelState) {
    viewModelDependencies.logger.logEvent(
      ChallengeActionAttempt(state.challengeId, flagType = state.challenge?.flag?.toAnalyticsValue()),
    )
    updateState { copy(challengeProgressStatus = ChallengeProgressStatus.Activating) }
    challengesInteractor.activateChallenge(challengeId = state.challengeId)
      .doOnSuccess {
        updateState {
          copy(
            challengeProgressStatus = ChallengeProgressStatus.Active,
          )
        }
        // The toast is launched separately so showing it does not hold up this success callback.
        launchAttached {
          val message = viewModelDependencies.stringProvider
            .string(Strings.challenge_activation_alert_success_title)
          showToastAlert(ToastAlertViewState.Success(titleSemanticText = SemanticText.Raw(message)))
        }
      }.doOnError { error ->
        viewModelDependencies.logger.logEvent(
          ChallengeActionFailure(
            challengeId = state.challengeId,
            errorReason = error.parseErrorForAnalytics(),
            flagType = state.challenge?.flag?.toAnalyticsValue(),
          ),
        )
        // Only unauthorized failures get the auth-specific status and a sign-in route. Every other
        // error ends in the generic ActivateError status.
        if (error is Error.Unauthorized) {
          updateState { copy(challengeProgressStatus = ChallengeProgressStatus.ActivateAuthError) }
          // Configuration decides whether the shopper is prompted in place with the dialog or the
          // host is told through DidActivateChallengeFailed.
          if (viewModelDependencies.appConfigurationProvider.loyaltyConfiguration.challengesConfiguration.promptForLoginBeforeNavigating) {
            showDialog(state)
          } else {
            handleExternalEvent(ChallengeDetailsExternalEvent.DidActivateChallengeFailed)
          }
        } else {
          updateState { copy(challengeProgressStatus = ChallengeProgressStatus.ActivateError) }
        }
      }
  }

  /**
   * Formats the share text from the brand name and app name. A missing challenge gives an empty
   * brand name, so text can still be produced before loading finishes.
   */
  private fun shareMessage(state: ChallengeDetailsModelState): String {
    return viewModelDependencies.stringProvider.formatted(
      Strings.share_challenge_details_share_content,
      state.challenge?.brandName ?: "",
      viewModelDependencies.appConfigurationProvider.packageConfiguration.appName,
    )
  }

  /**
   * Asks the base model to refresh whenever the screen becomes active again, which is also when a
   * pending activation from sign-up gets picked up.
   */
  override val refreshOnActive: Boolean
    get() = true

  /**
   * Fetches the challenge, optionally bypassing cached data, then logs a view, stores the
   * challenge and its derived progress status, reports availability to the host, and may resume a
   * pending activation.
   */
  override suspend fun loadData(forceRefresh: Boolean) =
    challengesInteractor.getChallengeDetails(modelState.challengeId, forceRefresh)
      .doOnSuccess { challengeDetails ->
        viewModelDependencies.logger.logEvent(
          ChallengeDetailsView(
            challengeId = challengeDetails.challengeId,
            flagType = challengeDetails.flag.toAnalyticsValue(),
          ),
        )
        // The progress status is reset from the server status on every load, so a reload after an
        // activation error shows the challenge's real state again.
        updateState {
          copy(
            challenge = challengeDetails,
            challengeProgressStatus = challengeDetails.status.toChallengeProgressStatus(),
          )
        }
        // Any availability other than AVAILABLE is reported as unavailable.
        if (challengeDetails.storeAvailability == OfferStoreAvailability.AVAILABLE) {
          handleExternalEvent(ChallengeDetailsExternalEvent.DidLoadAvailableChallenge)
        } else {
          handleExternalEvent(ChallengeDetailsExternalEvent.DidLoadUnavailableChallenge)
        }
        // Resume an activation that was started before the shopper signed up.
        val pendingActivationId = pendingActivationStore.consumePending()
        // Resumes only when a pending id exists, matches this challenge and the challenge is still
        // Available. For example, a stored id of another challenge, or this challenge already
        // active, returns without activating. The pending id is requested on every successful
        // load, before these checks.
        if (pendingActivationId == null || pendingActivationId != challengeDetails.challengeId ||
          challengeDetails.status != ChallengeStatus.Available
        ) {
          return@doOnSuccess
        }
        // Reads the account with false as the argument. A null success value or any status other
        // than Authenticated skips activation, so an anonymous shopper is not sent through
        // activation again.
        val shopperAccountWithAuth = shopperAccountInteractor.getShopperAccountWithAuth(false).asSuccess()
        if (shopperAccountWithAuth?.authStatus is AuthenticationStatus.Authenticated<*>) {
          // Passes the current modelState, which already holds the challenge just stored, so the
          // attempt log carries its flag type.
          activateChallenge(modelState)
        }
      }

  /**
   * Maps model state into the full screen: the top bar with share, the challenge card, description
   * and terms, the activation CTA and two in-content alerts.
   */
  override fun mapViewState(currentState: ChallengeDetailsModelState): ChallengeDetailsViewState {
    val challenge = currentState.challenge
    val hasSelectedStore = currentState.hasStoreSelected
    val isAvailable = challenge?.storeAvailability == OfferStoreAvailability.AVAILABLE
    val hasLoadedChallenge = modelState.commonState.dataLoadState is LoadState.Loaded

    // The share text is the formatted message, a space and a deep link. The newer link builder is
    // tried first, and an empty result falls back to the legacy deeplink builder with the same
    // route and challengeId parameter.
    return ChallengeDetailsViewState(
      mapCommonState(currentState, viewModelDependencies.stringProvider),
      commonScreenViewState = CommonScreenViewState(
        topBarViewState = SwiftlyTopBarViewState.Simple(
          title = viewModelDependencies.stringProvider.string(Strings.challenge_details_nav_title),
          backButton = true,
          onBackButtonClick = { onIntent(ChallengeDetailsIntent.OnBackPressed) },
          trailingContent = listOf(
            TopBarTrailingContent.ShareSheet(
              SwiftlyShareSheetViewState.SharedText(
                previewTitle = shareMessage(currentState),
                text = shareMessage(currentState) + " " + tordaTecFactoryService.createLink(
                  viewModelDependencies.appConfigurationProvider.tordaTecConfiguration,
                  ScreenRoute.CHALLENGE_DETAIL_PAGE,
                  mapOf(
                    "challengeId" to modelState.challengeId,
                  ),
                ).ifEmpty {
                  tordaTecFactoryService.createLegacyLink(
                    viewModelDependencies.appConfigurationProvider.deeplinkConfiguration,
                    ScreenRoute.CHALLENGE_DETAIL_PAGE,
                    mapOf(
                      "challengeId" to modelState.challengeId,
                    ),
                  )
                },
              ),
              onTap = {
                viewModelDependencies.logger.logEvent(ChallengeDetailsShare(currentState.challengeId))
              },
            ),
          ),
        ),
      ),
      challengeCardCore = currentState.toViewState(
        stringProvider = viewModelDependencies.stringProvider,
        dateTimeFormatter = viewModelDependencies.formatters.dateTimeFormatter,
        showStoreAvailability = viewModelDependencies.appConfigurationProvider.loyaltyConfiguration.challengesConfiguration.storeTargetedChallengesEnabled,
        onCtaClick = ::onViewRewardClicked,
      ),
      descriptionHeadline = SwiftlyHeadlineViewState.Simple(
        title = viewModelDependencies.stringProvider.string(Strings.challenge_details_description_title),
      ),
      description = viewModelDependencies.stringProvider.string(Strings.challenge_details_description_message),
      termsAndConditionsHeadline = SwiftlyHeadlineViewState.Simple(
        title = viewModelDependencies.stringProvider.string(Strings.challenge_details_terms_and_conditions_title),
      ),
      ctaViewState = if (hasSelectedStore && isAvailable) {
        // The activation button appears only when a store is selected and the challenge is
        // available there. Any other combination gives null and hides it.
        currentState.toButtonViewState(
          stringProvider = viewModelDependencies.stringProvider,
        )
      } else {
        null
      },
      termsAndConditions = challenge?.termsAndConditions,
      notAvailableInContentAlertViewState = when {
        // The not-available alert is only built after data has loaded. With a store selected, it
        // shows the unavailable-at-store message only if the challenge is unavailable. With no
        // store selected, it always shows the select-a-store message. For example, a loaded
        // challenge, no store and AVAILABLE still shows the select-a-store alert, and the button
        // stays hidden.
        hasSelectedStore -> {
          InContentAlertViewState.Neutral(
            title = viewModelDependencies.stringProvider.string(Strings.challenge_details_activation_unavailable_at_selected_store_alert_title),
            subtitle = viewModelDependencies.stringProvider.string(Strings.challenge_details_activation_unavailable_at_selected_store_alert_subtitle),
            icon = SemanticIcon.Info,
          ).takeUnless { isAvailable }
        }
        else -> InContentAlertViewState.Neutral(
          title = viewModelDependencies.stringProvider.string(
            Strings.challenge_details_activation_unavailable_select_a_store_alert,
          ),
          icon = SemanticIcon.Info,
        )
      }.takeIf { hasLoadedChallenge },
      storeAlreadySelectedInContentAlertViewState = when {
        // Follows the flag that handleIntent sets and clears on its 3-second timer.
        modelState.showStoreAlreadySelectedAlert -> InContentAlertViewState.Neutral(
          title = viewModelDependencies.stringProvider.string(Strings.challenge_details_nearby_stores_already_selected),
          icon = SemanticIcon.Info,
        )
        else -> null
      },
    )
  }

  /**
   * The challenge id from the arguments is written into state here and read later by loadData,
   * activation and the share link.
   */
  override fun onAttached(args: ChallengeDetailsArguments) {
    super.onAttached(args)

    updateState { copy(challengeId = args.challengeId) }

    launchAttached {
      // collectLatest keeps the store flag in step with every account emission while attached, so
      // store selection and button state follow account changes.
      shopperAccountInteractor.shopperAccountWithAuthState.collectLatest { shopperAccountWithAuth ->
        updateState { copy(hasStoreSelected = shopperAccountWithAuth.shopperAccount?.attributes?.selectedStore != null) }
      }
    }
  }
}
