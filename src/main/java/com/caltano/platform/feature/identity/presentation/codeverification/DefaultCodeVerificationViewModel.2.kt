/*
 * Drives the phone verification code screen as an MVI model. Intents from the UI, and callbacks
 * from the top bar and the dialog, go through handleIntent or handleCommonIntent, which change
 * CodeVerificationModelState only through updateState reducers. mapViewState turns each state into
 * the CodeVerificationViewState the screen draws. Sending a code stores the returned
 * codeIdentifier and starts a resend countdown that ticks once a second; verifying sends that
 * identifier with the typed code and emits DidSuccessfulLogin on success. Skipping asks for
 * confirmation, then makes the session anonymous and emits DidSkip. When isReVerification is set,
 * loadData needs a stored app card login phone number and sends a fresh code, and back presses are
 * swallowed.
 */
package com.caltano.platform.feature.identity.presentation.codeverification

import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.DefaultSettingsInteractor
import com.caltano.platform.domain.auth.PhoneAuthInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.auth.UnauthenticatedReason
import com.caltano.platform.domain.auth.firebase.FirebasePhoneAuthInteractor
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.log.AuthFail
import com.caltano.platform.framework.log.AuthSkip
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.permissions.MobileSwiftlyPermissionController
import com.caltano.platform.resources.AndroidSwiftlyStringProvider
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.InContentAlertViewState
import com.caltano.platform.ui.componentCore.ModalButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyAutofillType
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonIcon
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyDialogViewState
import com.caltano.platform.ui.componentCore.SwiftlyIconOrientation
import com.caltano.platform.ui.componentCore.SwiftlySpinnerViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState
import com.caltano.platform.ui.componentCore.TopBarTrailingContent
import com.caltano.platform.util.SystemTimeProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The base model holds the state; the fields below are collaborators and two coroutine handles.
 * The stringProvider and appConfigurationProvider from viewModelDependencies are cast to their
 * concrete classes throughout, so those casts throw ClassCastException when another implementation
 * is supplied.
 */
class DefaultCodeVerificationViewModel : BaseSwiftlyMviModel<DefaultCodeVerificationViewModel.CodeVerificationModelState, CodeVerificationIntent, CodeVerificationViewState, CodeVerificationExternalEvent, CodeVerificationArguments>, CodeVerificationViewModel {

  /**
   * Sends codes to a phone number and validates a typed code against the identifier that the send
   * returned.
   */
  private val phoneAuthInteractor: FirebasePhoneAuthInteractor
  private val shopperAccountInteractor: ShopperAccountInteractor
  private val sessionInteractor: DefaultSessionInteractor
  private val viewModelDependencies: ViewModelDependencies
  private val permissionController: MobileSwiftlyPermissionController
  private val timeProvider: SystemTimeProvider
  /**
   * Holds the latest coroutine started by the skip and back callbacks; each launch replaces the
   * reference without cancelling the one before.
   */
  private var job: Job? = null
  /**
   * The running resend countdown; startResendCountdown cancels it before starting another, so only
   * one loop decrements timeOutCounter.
   */
  private var countdownJob: Job? = null
  /**
   * Read only in re-verification, to fetch the stored app card login phone number.
   */
  private val settingsInteractor: DefaultSettingsInteractor

  /**
   * The dispatcher and CodeVerificationModelStateFactory go to the base model, which owns the
   * state; the other dependencies are kept for intent handling and view mapping.
   */
  public constructor(
    phoneAuthInteractor: FirebasePhoneAuthInteractor,
    shopperAccountInteractor: ShopperAccountInteractor,
    sessionInteractor: DefaultSessionInteractor,
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
    permissionController: MobileSwiftlyPermissionController,
    timeProvider: SystemTimeProvider,
    settingsInteractor: DefaultSettingsInteractor
  ) : super(
      singleThreadDispatcher,
      CodeVerificationModelStateFactory,
      viewModelDependencies
    ) {
    this.phoneAuthInteractor = phoneAuthInteractor
    this.shopperAccountInteractor = shopperAccountInteractor
    this.sessionInteractor = sessionInteractor
    this.viewModelDependencies = viewModelDependencies
    this.permissionController = permissionController
    this.timeProvider = timeProvider
    this.settingsInteractor = settingsInteractor
  }
  /**
   * Normal verification loads through the base class unchanged. In re-verification the stored
   * phone number is checked first; if none is stored, loading returns an Error, the base load is
   * skipped and invalidLoginFlowPhoneNumber stays true.
   */
  override suspend fun loadData(forceRefresh: Boolean): Outcome<Unit> {
    if(!modelState.isReVerification) return super.loadData(forceRefresh)
    val isPhoneNotValid = showLoadingAndCheckPhoneValid()
    if (isPhoneNotValid) return Outcome.Error(Error("Phone number not found"))
    return super.loadData(forceRefresh)
  }

  // Returns true when no app card login phone number is stored.
  private suspend fun showLoadingAndCheckPhoneValid(): Boolean {
      // isLoadingCard covers only the settings read and is cleared before either branch runs, so
      // it is already false when the code send starts.
      updateState(reducer = { copy(isLoadingCard = true) })
      val phoneNumberOutcome = settingsInteractor.getAppCardLoginFlowPhoneNumber()
      val phoneNumber = phoneNumberOutcome.asSuccess()
      updateState(reducer = { copy(isLoadingCard = false) })
      // isNullOrEmpty treats a missing number and an empty one alike; both end loading with an
      // error.
      if (phoneNumber.isNullOrEmpty()) {
        updateState{ copy(invalidLoginFlowPhoneNumber = true)}
        return true
      }else {
        updateState{copy(appCardLoginFlowPhoneNumber = phoneNumber)}
        // Requests a fresh code at once; on success this stores a new codeIdentifier and starts
        // the 30-second countdown, on failure it stores resendCodeToPhoneError.
        resendVerificationCode()
        return false
      }
    }

  /**
   * Starts the app card login flow for the given card with the current phone number, then emits
   * DIdRequiredMiroLor; the store-selection variant below differs only in the event it emits.
   */
  private suspend fun startLoyaltyIdSelectionForAppCard(appCardId: String) {
    shopperAccountInteractor.startAppCardLoginFlow(appCardId, modelState.phoneNumber)
    handleExternalEvent(CodeVerificationExternalEvent.DIdRequiredMiroLor)
  }

  private suspend fun startStoreSelectionForAppCard(appCardId: String) {
    shopperAccountInteractor.startAppCardLoginFlow(appCardId, modelState.phoneNumber)
    handleExternalEvent(CodeVerificationExternalEvent.DIdRequiredStoreSelection)
  }

  /**
   * The modelState parameter shadows the class property. OnRetryPressed and OnCodeChanged read the
   * property explicitly through this, so they use the state the model holds at that moment rather
   * than the argument.
   */
  override suspend fun handleIntent(
    modelState: CodeVerificationModelState,
    intent: CodeVerificationIntent
  ) {
    // In OnCodeChanged, canContinue turns true when the new code's length equals passwordCount
    // from the live modelState.
    when (intent) {
      is CodeVerificationIntent.OnRetryPressed -> {
        // Retry runs only while canContinue is true; onVerifyPressed sets it false for the
        // request, so a second retry during verification does nothing.
        if (this.modelState.canContinue)
          onVerifyPressed()
      }

      is CodeVerificationIntent.OnSkipConfirmed -> onSkipConfirmed()
      is CodeVerificationIntent.OnSkipCancelled -> dismissDialog()
      is CodeVerificationIntent.OnSkipPressed -> {
        // The dialog's callbacks are the private onAction functions, which launch coroutines. A
        // cancel tap and an outside dismiss both only close the dialog.
        val dialogState = SwiftlyDialogViewState.ModalNoIcon(
          title =
            (viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider).string(
              Strings.identity_skip_confirmation_title
            ),
          text =
            (viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider).string(
              Strings.identity_skip_confirmation_text
            ),
          buttons = ModalButtonViewState.defaultButtons(
            cancelButtonText =
              (viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider).string(Strings.common_cancel),
            confirmButtonText =
              (viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider).string(Strings.common_skip),
            onCancelButtonClick = this@DefaultCodeVerificationViewModel::onActionSkipDismissed,
            onConfirmButtonClick = this@DefaultCodeVerificationViewModel::onActionSkipConfirmed
          ),
          onDismiss = this@DefaultCodeVerificationViewModel::onActionSkipDismissed
        )
        showDialog(viewState = dialogState)
        // Opening the skip dialog clears the typed code and errors, whether the user then confirms
        // or cancels. The sent code's identifier is kept.
        updateState(reducer = {
          copy(
            phoneNumberEntered = true,
            isVerifying = false,
            isSettingUpAnonymous = false,
            code = "",
            validateCodeError = null,
            canContinue = false,
            resendCodeToPhoneError = null,
            unauthenticatedReason = null,
            codeIdentifier = codeIdentifier
          )
        })
      }

      is CodeVerificationIntent.OnCodeChanged -> updateState(reducer = {
        copy(
          code = intent.code,
          canContinue = intent.code.length == this@DefaultCodeVerificationViewModel.modelState.passwordCount,
          validateCodeError = null,
          resendCodeToPhoneError = null
        )
      })

      is CodeVerificationIntent.OnVerifyPressed -> onVerifyPressed()
      is CodeVerificationIntent.OnResendCodePressed -> resendVerificationCode()
    }
  }

  /**
   * Reached from the dialog's confirm button through onActionSkipConfirmed, or from an
   * OnSkipConfirmed intent. Unlike the reset done when the dialog opens, this one also drops
   * codeIdentifier, so a later verify sends an empty identifier unless a new code is sent first.
   */
  private suspend fun onSkipConfirmed() {
      dismissDialog()
      updateState(reducer = {
        copy(
          phoneNumberEntered = true,
          isVerifying = false,
          isSettingUpAnonymous = false,
          code = "",
          validateCodeError = null,
          canContinue = false,
          resendCodeToPhoneError = null,
          unauthenticatedReason = null,
          codeIdentifier = null
        )
      })
      // The status from setAnonymous picks the branch: Anonymous completes the skip,
      // Unauthenticated keeps the user here with an alert, and any other status is recorded as a
      // generic error.
      when (val authenticationStatus = sessionInteractor.setAnonymous()) {
        is AuthenticationStatus.Anonymous -> {
          // The preselected store is synced and the skip is logged before DidSkip is emitted, so
          // both finish before the next screen is requested.
          shopperAccountInteractor.syncPreSelectedStore()
          viewModelDependencies.logger.logEvent(AuthSkip)
          updateState(reducer = {
            copy(
              error = null, isSettingUpAnonymous = false
            )
          })
          handleExternalEvent(CodeVerificationExternalEvent.DidSkip)
        }

        is AuthenticationStatus.Unauthenticated -> {
          // The reason is both logged and stored. mapViewState shows an alert only for NO_INTERNET
          // and API_ERROR, and nothing for other reasons.
          viewModelDependencies.logger.logEvent(
            event = AuthFail(
              reason = "Skip failed ${authenticationStatus.reason}",
              authType = "authTypePhoneNumber"
            )
          )
          updateState(reducer = {
            copy(
              unauthenticatedReason = authenticationStatus.reason, isSettingUpAnonymous = false
            )
          })
        }

        else -> {
          // Any status other than the two above ends in a generic error instead of an external
          // event, so the user stays on this screen.
          updateState(reducer = { copy(error = Error("Logged in Skip")) })
        }
      }
    }

  /**
   * Flags verification and sets canContinue false, which disables the button and blocks
   * OnRetryPressed until the request ends. The result is handled in the success and error
   * callbacks below.
   */
  private suspend fun onVerifyPressed() {
    updateState(reducer = {
      copy(isVerifying = true, validateCodeError = null, canContinue = false)
    })
    // Captured once so the error branch can restore the same value. A missing identifier, for
    // example after a failed send or a confirmed skip, is sent as an empty string.
    val codeIdentifier = modelState.codeIdentifier ?: ""
    phoneAuthInteractor.validateCode(
        codeIdentifier = codeIdentifier, code = modelState.code, null
      ).doOnSuccess({
        // Success clears the code, identifier, counter and isReVerification. A null timeOutCounter
        // ends the countdown loop at its next check and leaves the resend button active.
        updateState(reducer = {
          copy(
            isReVerification = false,
            isVerifying = false,
            canContinue = true,
            validateCodeError = null,
            isSettingUpAnonymous = false,
            codeIdentifier = null,
            code = "",
            timeOutCounter = null
          )
        })
        handleExternalEvent(CodeVerificationExternalEvent.DidSuccessfulLogin)
      }).doOnError({ error ->
        viewModelDependencies.logger.logEvent(
          event = AuthFail(
            reason = error.message ?: error.toString(), authType = "authTypePhoneNumber"
          )
        )
        // Here codeIdentifier names the local captured above, because locals win over the copy
        // receiver's properties, so a null identifier comes back as an empty string;
        // isReVerification keeps its value. canContinue returns to true so the same code can be
        // retried. An error that is not a ValidateCodeError leaves validateCodeError null, so the
        // screen shows the Active submit button rather than retry.
        updateState(reducer = {
          copy(
            isReVerification = isReVerification,
            isVerifying = false,
            validateCodeError = error as? PhoneAuthInteractor.ValidateCodeError,
            canContinue = true,
            isSettingUpAnonymous = false,
            codeIdentifier = codeIdentifier
          )
        })
      })
  }

  /**
   * Clears the code and any earlier send error and puts the resend button into loading. The
   * request is made only when phoneNumber is set.
   */
  private suspend fun resendVerificationCode() {
    updateState(reducer = {
      copy(
        isResendingVerificationCode = true, resendCodeToPhoneError = null, code = ""
      )
    })
    modelState.phoneNumber?.let {
      // Success stores the identifier for the next verify and sets the counter to 30 before the
      // countdown starts, so the button shows the seconds left from the first frame. Failure drops
      // the identifier and the counter, which leaves the resend button active for another try.
      phoneAuthInteractor.sendCodeToPhone(phoneNumber = it).doOnSuccess({ data ->
        updateState(reducer = {
          copy(
            codeIdentifier = data.codeIdentifier,
            isResendingVerificationCode = false,
            resendCodeToPhoneError = null,
            code = "",
            canContinue = false,
            timeOutCounter = 30
          )
        })
        startResendCountdown()
      }).doOnError({ error ->
        updateState(reducer = {
          copy(
            codeIdentifier = null,
            isResendingVerificationCode = false,
            resendCodeToPhoneError = error as? PhoneAuthInteractor.SendCodeToPhoneError,
            code = "",
            canContinue = false,
            timeOutCounter = null
          )
        })
      })
    }
  }

  /**
   * Each tick subtracts one, and takeIf turns 0 into null; the loop ends once the state's counter
   * is null. From 30, the 30th tick turns 1 into 0, which is stored as null, so the button turns
   * active about 30 seconds after the send. The do-while always runs at least one tick, even when
   * the counter is already null.
   */
  private fun startResendCountdown() {
    // Cancelling first means a resend during a running countdown restarts from the new value,
    // instead of two loops each subtracting one per second.
    countdownJob?.cancel()
    countdownJob = launch {
      do {
        delay(1000)
        // The null-safe chain keeps null as null, so a counter cleared elsewhere, such as by a
        // successful verify, stops the loop after this tick.
        updateState(reducer = { copy(timeOutCounter = timeOutCounter?.minus(1)?.takeIf { it > 0 }) })
      } while (modelState.timeOutCounter != null)
    }
  }

  override suspend fun handleCommonIntent(
    intent: CommonIntent
  ) {
    // In re-verification the back press is swallowed, and the top bar hides its back button in
    // that mode too. All other common intents go to the base handler.
    if (intent is CommonIntent.OnBackPressed && modelState.isReVerification)
      Unit
    else
      super.handleCommonIntent(intent)
  }

  /**
   * The base attach runs first; then the arguments are copied into the state so reducers and the
   * mapping can read them.
   */
  public override fun onAttached(args: CodeVerificationArguments) {
    super.onAttached(args)
    updateState(reducer = {
      copy(arguments = args)
    })
  }

  /**
   * Builds the screen's view state from one model state. The code error comes from
   * validateCodeError first and falls back to resendCodeToPhoneError only when no validation error
   * is set, since the validation branch always yields an alert. An Unknown send error shows its
   * exception message when it has one, and the generic error text otherwise.
   */
  public override fun mapViewState(currentState: CodeVerificationModelState): CodeVerificationViewState {
    return CodeVerificationViewState(
        commonViewState = mapCommonState(currentState, viewModelDependencies.stringProvider).copy(
          loadingOverlay = if (currentState.isSettingUpAnonymous) {
            // The full-screen spinner appears only while isSettingUpAnonymous is true.
            SwiftlySpinnerViewState()
          } else {
            null
          }
        ),
        screenViewState = CommonScreenViewState(
          topBar = SwiftlyTopBarViewState.Simple(
            title = "",
            showBack = !currentState.isReVerification,
            onBackButtonClick = this@DefaultCodeVerificationViewModel::onActionBackPressed,
            trailingContent = listOf(
              TopBarTrailingContent.Text(
                text =
                  (viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider).string(
                    Strings.common_skip
                  ),
                onButtonClick = this@DefaultCodeVerificationViewModel::onActionSkipPressed
              )
            )
          )
        ),
        code = currentState.code,
        canContinue = currentState.canContinue,
        isVerifying = currentState.isVerifying,
        unAuthenticatedError = when (currentState.unauthenticatedReason) {
          // Only two reasons produce an alert; a null reason and any other reason leave it out.
          null -> null
          UnauthenticatedReason.NO_INTERNET -> InContentAlertViewState.Error(
            title =
              (viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider).string(
                Strings.common_error_no_internet
              ), iconKey = SemanticIcon.NoWifi
          )

          UnauthenticatedReason.API_ERROR -> InContentAlertViewState.Error(
            title =
              (viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider).string(
                Strings.identity_skip_auth_api_error_title
              ),
            description =
              (viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider).string(
                Strings.identity_skip_auth_api_error_description
              )
          )

          else -> null
        },
        codeError = currentState.validateCodeError?.let { errorType ->
          InContentAlertViewState.Error(
            title =
              (viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider).string(
                Strings.common_error
              ), description =
              (viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider).string(
                when (errorType) {
                  is PhoneAuthInteractor.ValidateCodeError.ExpiredCode ->
                    Strings.identity_code_verification_expired_error_text

                  is PhoneAuthInteractor.ValidateCodeError.GenericError -> Strings.identity_code_verification_code_error_text
                  is PhoneAuthInteractor.ValidateCodeError.InvalidCode -> Strings.identity_code_verification_invalid_error_text
                  is PhoneAuthInteractor.ValidateCodeError.NetworkException -> Strings.identity_phone_signin_network_error
                  else -> Strings.common_error
                }
              )
          )
        } ?: currentState.resendCodeToPhoneError?.let { errorType ->
          InContentAlertViewState.Error(
            title =
              (viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider).string(
                Strings.common_error
              ), description = when (errorType) {
              is PhoneAuthInteractor.SendCodeToPhoneError.NetworkException ->
                (viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider).string(
                  Strings.identity_phone_signin_network_error
                )

              is PhoneAuthInteractor.SendCodeToPhoneError.TooManyRequestsException ->
                (viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider).string(
                  Strings.identity_phone_signin_too_many_requests_error
                )

              is PhoneAuthInteractor.SendCodeToPhoneError.InvalidCredentialsException ->
                (viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider).string(
                  Strings.identity_phone_signin_invalid_credentials_error
                )

              is PhoneAuthInteractor.SendCodeToPhoneError.InvalidPhoneNumber ->
                (viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider).string(
                  Strings.identity_phone_signin_invalid_number_error
                )

              is PhoneAuthInteractor.SendCodeToPhoneError.InvalidSMSCode ->
                (viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider).string(
                  Strings.identity_phone_signin_invalid_sms_code_error
                )

              is PhoneAuthInteractor.SendCodeToPhoneError.ActivityNotFound ->
                (viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider).string(
                  Strings.common_error
                )

              is PhoneAuthInteractor.SendCodeToPhoneError.RefreshTokenFailed ->
                (viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider).string(
                  Strings.identity_phone_signin_token_refresh_failed_error
                )

              is PhoneAuthInteractor.SendCodeToPhoneError.Unknown -> errorType.exception?.message
                ?: (viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider).string(
                  Strings.common_error
                )
            }
          )
        }, codeLabelViewState = when {
          // The input field uses the same priority as the verify button: verifying disables it, a
          // validation error gives the error style, and otherwise it is the default. Its length
          // comes from the app's phone auth configuration, while canContinue is computed from
          // passwordCount.
          currentState.isVerifying -> SwiftlyTextInputViewState.Disabled(
            label =
              (viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider).string(
                Strings.identity_code_verification_label_text
              ),
            value = currentState.code,
            placeholder = "",
            length =
              (viewModelDependencies.appConfigurationProvider as AppConfigurationProviderImpl).authenticationConfiguration.phoneAuthConfiguration.verificationCodeLength
          )

          currentState.validateCodeError != null -> SwiftlyTextInputViewState.Error(
            label =
              (viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider).string(
                Strings.identity_code_verification_label_text
              ),
            value = currentState.code,
            placeholder = null,
            length =
              (viewModelDependencies.appConfigurationProvider as AppConfigurationProviderImpl).authenticationConfiguration.phoneAuthConfiguration.verificationCodeLength,
            autofillType = SwiftlyAutofillType.OTP
          )

          else -> SwiftlyTextInputViewState.Default(
            label =
              (viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider).string(
                Strings.identity_code_verification_label_text
              ),
            value = currentState.code,
            length =
              (viewModelDependencies.appConfigurationProvider as AppConfigurationProviderImpl).authenticationConfiguration.phoneAuthConfiguration.verificationCodeLength,
            autofillType = SwiftlyAutofillType.OTP
          )
        },
        verifyCodeButtonViewState = when {
          // While verifying, the button shows only a pending icon in the loading state. After a
          // validation error it becomes a retry button, Failed while canContinue is true. Typing
          // clears the error, so the button returns to submit, which is Active only when the code
          // has passwordCount characters.
          currentState.isVerifying -> SwiftlyButtonViewState(
            content = SwiftlyButtonContent.Icon(
              SwiftlyButtonIcon(
                iconKey = SemanticIcon.Pending, iconOrientation = SwiftlyIconOrientation.None
              )
            ),
            style = SwiftlyButtonStyle.Primary,
            state = SwiftlyButtonState.Loading,
            size = SwiftlyButtonHeight.Tall
          )

          currentState.validateCodeError != null -> SwiftlyButtonViewState(
            content = SwiftlyButtonContent.IconWithText(
              icon = SwiftlyButtonIcon(
                iconKey = SemanticIcon.Refresh, iconOrientation = SwiftlyIconOrientation.Leading
              ), text =
                (viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider).string(
                  Strings.identity_code_verification_retry_button_text
                )
            ),
            style = SwiftlyButtonStyle.Primary,
            state = if (currentState.canContinue) SwiftlyButtonState.Failed else SwiftlyButtonState.Inactive,
            size = SwiftlyButtonHeight.Tall
          )

          else -> SwiftlyButtonViewState(
            content = SwiftlyButtonContent.Text(
              text =
                (viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider).string(
                  Strings.identity_code_verification_submit_button_text
                )
            ),
            style = SwiftlyButtonStyle.Primary,
            state = if (currentState.canContinue) SwiftlyButtonState.Active else SwiftlyButtonState.Inactive,
            size = SwiftlyButtonHeight.Tall
          )
        },
        titleText =
          (viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider).string(
            Strings.identity_code_verification_headline_text
          ),
        resendDescriptionText =
          (viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider).string(
            if (!modelState.isReVerification)
              Strings.identity_code_verification_message_text
            else
              Strings.appcard_pin_timeout_description
          ),
        resendLabelText =
          (viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider).string(
            if (!modelState.isReVerification)
              Strings.identity_code_verification_resend_label_text
            else
              Strings.appcard_pin_timeout_title
          ),
        resendButtonViewState = SwiftlyButtonViewState(
          content =
            if (currentState.isResendingVerificationCode) SwiftlyButtonContent.Icon(
              icon = SwiftlyButtonIcon(
                iconKey = SemanticIcon.Plus, iconOrientation = SwiftlyIconOrientation.Leading
              )
            ) else SwiftlyButtonContent.Text(
              text = (viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider).formatted(
                Strings.identity_code_verification_resend_button_text,
                currentState.timeOutCounter?.let { " (${it}s)" } ?: ""
              )
            ),
          style = SwiftlyButtonStyle.Tertiary,
          state = when {
            // While a send is running, the button shows a plus icon in the Loading state.
            // Otherwise its text gets the seconds left appended: a counter of 12 adds " (12s)",
            // and a null counter adds nothing.
            currentState.isResendingVerificationCode -> SwiftlyButtonState.Loading
            // Any non-null counter keeps the resend button inactive. It becomes null when the
            // countdown ends, after a send error or after a successful login.
            currentState.timeOutCounter != null -> SwiftlyButtonState.Inactive
            else -> SwiftlyButtonState.Active
          },
          size = SwiftlyButtonHeight.Tall
        )
      )
  }

  /**
   * The callback is not a suspend function, so it launches a coroutine to close the dialog. The
   * reset done when the dialog opened is not undone.
   */
  private fun onActionSkipDismissed() {
    launch{dismissDialog()}
  }

  /**
   * Calls onSkipConfirmed directly rather than going through handleIntent; each call replaces the
   * stored job reference.
   */
  private fun onActionSkipConfirmed() {
    job = launch {
      onSkipConfirmed()
    }
  }

  /**
   * The top bar passes a String that is ignored. The skip goes through handleIntent with the
   * current state, so it opens the same confirmation dialog as an OnSkipPressed intent.
   */
  private fun onActionSkipPressed(any: String) {
    job = launch {
      handleIntent(modelState, CodeVerificationIntent.OnSkipPressed)
    }
  }

  /**
   * Goes through handleCommonIntent so that back presses are still swallowed during
   * re-verification.
   */
  private fun onActionBackPressed() {
    job = launch{
      handleCommonIntent(CommonIntent.OnBackPressed)
    }
  }
}
