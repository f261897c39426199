/*
 * Drives the phone code verification screen as an MVI model. Intents from the screen reach
 * handleIntent, which replaces a single immutable CodeVerificationModelState through updateState
 * copies, and mapViewState turns each state into the screen's view state. Verifying passes the
 * typed code and the sent code's identifier to the Firebase phone auth interactor. Resending asks
 * for a new code and starts a polling countdown that keeps the resend button inactive for 30
 * seconds. Skipping opens a confirmation dialog; confirming asks the session interactor for an
 * anonymous session and emits an external event. In re-verification, loading first looks up the
 * stored app card login phone number and back navigation is suppressed.
 */
package com.caltano.platform.feature.identity.presentation.codeverification

import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.DefaultShopperAccountInteractor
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
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.ModelStateFactory
import com.caltano.platform.framework.mvi.StateCommon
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

/**
 * The injected interactors are held in fields. The two Job fields keep the latest coroutine
 * launched by a UI callback and the running resend countdown.
 */
class DefaultCodeVerificationViewModel : BaseSwiftlyMviModel<DefaultCodeVerificationViewModel.CodeVerificationModelState, CodeVerificationArguments, CodeVerificationIntent, CodeVerificationViewState, CodeVerificationExternalEvent>, CodeVerificationViewModel {

  private val phoneAuthInteractor: FirebasePhoneAuthInteractor
  internal val shopperAccountInteractor: ShopperAccountInteractor
  internal val sessionInteractor: DefaultSessionInteractor
  internal val permissionController: MobileSwiftlyPermissionController
  internal val timeProvider: SystemTimeProvider
  /**
   * Holds the coroutine from the latest skip-pressed, skip-confirmed or back action. Each of those
   * launches replaces the reference.
   */
  private var job: Job? = null
  private val settingsInteractor: DefaultSettingsInteractor

  /**
   * Only one countdown runs at a time, because disableResendCodeButtonUntilTimeOut cancels the job
   * held here before it starts a new one.
   */
  private var resendCodeTimerJob: Job? = null

  /**
   * codeIdentifier is the identifier of the sent code that validation needs. canContinue gates the
   * verify and retry actions. A non-null timeOutCounter holds the whole seconds left before a
   * resend is allowed, and null means a resend is allowed now. buttonReenableTime is the
   * timeProvider instant, in milliseconds, at which the countdown ends.
   */
  data class CodeVerificationModelState(
      override val commonState: CommonState,
      val code: String,
      val codeIdentifier: String?,
      val phoneNumber: String,
      val canContinue: Boolean,
      val isVerifying: Boolean,
      val skipFailedWithUnauthenticatedReason: UnauthenticatedReason?,
      val validateCodeError: PhoneAuthInteractor.ValidateCodeError?,
      val resendCodeToPhoneError: PhoneAuthInteractor.SendCodeToPhoneError?,
      val isSettingUpAnonymous: Boolean,
      val isResendingVerificationCode: Boolean,
      val timeOutCounter: Long?,
      val buttonReenableTime: Long,
      val isReVerification: Boolean,
      val phoneNumberEntered: Boolean,
      val isLoadingCard: Boolean,
      val invalidLoginFlowPhoneNumber: Boolean,
      val appCardLoginFlowPhoneNumber: String?,
  ) : StateCommon {
      /**
       * Lets the base class replace only the common part of the state without knowing about the
       * screen-specific fields.
       */
      override fun copyCommon(commonState: CommonState): Any = copy(commonState = commonState)
  }

  object CodeVerificationModelStateFactory : ModelStateFactory<CodeVerificationModelState> {
      /**
       * The screen starts with an empty code, no identifier and nothing loading. The null counter
       * makes the resend button active from the first frame.
       */
      override fun initialModelState(): CodeVerificationModelState = CodeVerificationModelState(
          commonState = CommonState(),
          code = "",
          codeIdentifier = null,
          phoneNumber = "",
          canContinue = false,
          isVerifying = false,
          skipFailedWithUnauthenticatedReason = null,
          validateCodeError = null,
          resendCodeToPhoneError = null,
          isSettingUpAnonymous = false,
          isResendingVerificationCode = false,
          timeOutCounter = null,
          buttonReenableTime = 0L,
          isReVerification = false,
          phoneNumberEntered = false,
          isLoadingCard = false,
          invalidLoginFlowPhoneNumber = false,
          appCardLoginFlowPhoneNumber = null,
      )
  }

  /**
   * The base class receives the dispatcher and the state factory. The remaining dependencies are
   * stored in this class's fields.
   */
  public constructor(
    firebasePhoneAuthInteractor: FirebasePhoneAuthInteractor,
    shopperAccountInteractor: ShopperAccountInteractor,
    sessionInteractor: DefaultSessionInteractor,
    dispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
    permissionsController: MobileSwiftlyPermissionController,
    systemTimeProvider: SystemTimeProvider,
    settingsInteractor: DefaultSettingsInteractor
  ) : super(
      dispatcher,
      CodeVerificationModelStateFactory,
      viewModelDependencies
    ) {
    this.phoneAuthInteractor = firebasePhoneAuthInteractor
    this.shopperAccountInteractor = shopperAccountInteractor
    this.sessionInteractor = sessionInteractor
    this.permissionController = permissionsController
    this.timeProvider = systemTimeProvider
    this.settingsInteractor = settingsInteractor
  }
  /**
   * In re-verification, a missing stored phone number makes loading return an error outcome
   * without calling the base load. Otherwise the base load runs after the resend has been
   * triggered.
   */
  override suspend fun loadData(forceRefresh: Boolean): Outcome<*, *> {
    if(!modelState.isReVerification) return super.loadData(forceRefresh)
    val isPhoneNotValid = showLoadingAndCheckPhoneValid()
    if (isPhoneNotValid) return Outcome.Error(Error.Unknown(IllegalStateException("Phone number not found")))
    return super.loadData(forceRefresh)
  }

  // Returns true when no app card login phone number is stored.
  private suspend fun showLoadingAndCheckPhoneValid(): Boolean {
      // isLoadingCard is true only while the stored number is being fetched.
      updateState({ copy(isLoadingCard = true) })
      val phoneNumberOutcome = settingsInteractor.getAppCardLoginFlowPhoneNumber()
      val phoneNumber = phoneNumberOutcome.asSuccess()
      updateState({ copy(isLoadingCard = false) })
      // A null number and an empty number both count as missing.
      if (phoneNumber.isNullOrEmpty()) {
        updateState{ copy(invalidLoginFlowPhoneNumber = true)}
        return true
      }else {
        updateState{copy(appCardLoginFlowPhoneNumber = phoneNumber)}
        // The resend sends to modelState.phoneNumber; the fetched number is only stored in
        // appCardLoginFlowPhoneNumber.
        resendVerificationCode()
        return false
      }
    }

  /**
   * The app card login flow is started with the current phone number before the navigation event
   * is emitted. The same order holds in startStoreSelectionForAppCard.
   */
  internal suspend fun startLoyaltyIdSelectionForAppCard(appCardId: String) {
    shopperAccountInteractor.startAppCardLoginFlow(appCardId, modelState.phoneNumber)
    handleExternalEvent(CodeVerificationExternalEvent.DIdRequiredMiroLor)
  }

  internal suspend fun startStoreSelectionForAppCard(appCardId: String) {
    shopperAccountInteractor.startAppCardLoginFlow(appCardId, modelState.phoneNumber)
    handleExternalEvent(CodeVerificationExternalEvent.DIdRequiredStoreSelection)
  }

  /**
   * The modelState parameter shadows the property, so branches that need the live state read
   * this.modelState.
   */
  override suspend fun handleIntent(
    modelState: CodeVerificationModelState,
    intent: CodeVerificationIntent
  ) {
    // In OnCodeChanged, canContinue is true when the new code has exactly the configured
    // verification code length, however it was entered.
    when (intent) {
      is CodeVerificationIntent.OnRetryPressed -> {
        // After a failed validation canContinue is set back to true, so retry resubmits the same
        // code. While a validation is running, canContinue is false and retry does nothing.
        if (this.modelState.canContinue)
          onVerifyPressed()
      }

      is CodeVerificationIntent.OnSkipConfirmed -> onSkipConfirmed()
      is CodeVerificationIntent.OnSkipCancelled -> dismissDialog()
      is CodeVerificationIntent.OnSkipPressed -> {
        // Cancel and a dismiss outside the dialog both route to onActionSkipDismissed. Skip routes
        // to onActionSkipConfirmed.
        val dialogState = SwiftlyDialogViewState.ModalNoIcon(
          title =
            (viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider).string(
              Strings.identity_skip_confirmation_title
            ),
          description =
            viewModelDependencies.stringProvider.string(
              Strings.identity_skip_confirmation_text
            ),
          buttons = ModalButtonViewState.defaultButtons(
            viewModelDependencies.stringProvider.string(Strings.common_cancel),
            viewModelDependencies.stringProvider.string(Strings.common_skip),
            this@DefaultCodeVerificationViewModel::onActionSkipDismissed,
            this@DefaultCodeVerificationViewModel::onActionSkipConfirmed
          ),
          onDismissRequest = this@DefaultCodeVerificationViewModel::onActionSkipDismissed
        )
        showDialog(dialogState)
        // Opening the skip dialog clears the typed code and errors, whether the user then confirms
        // or cancels. The sent code's identifier is kept so a cancelled skip can still verify.
        updateState({
          copy(
            phoneNumberEntered = true,
            isVerifying = false,
            isSettingUpAnonymous = false,
            code = "",
            validateCodeError = null,
            canContinue = false,
            resendCodeToPhoneError = null,
            skipFailedWithUnauthenticatedReason = null,
            codeIdentifier = codeIdentifier
          )
        })
      }

      is CodeVerificationIntent.OnCodeChanged -> updateState({
        // Both error fields are cleared on every edit, so any alert disappears as soon as the user
        // types.
        copy(
          code = intent.code,
          canContinue = intent.code.length == this@DefaultCodeVerificationViewModel.verificationCodeLength,
          validateCodeError = null,
          resendCodeToPhoneError = null
        )
      })

      is CodeVerificationIntent.OnVerifyPressed -> onVerifyPressed()
      is CodeVerificationIntent.OnResendCodePressed -> resendVerificationCode()
    }
  }

  private suspend fun onSkipConfirmed() {
      // The dialog is closed before the anonymous session is requested, so a failure shows on the
      // screen rather than inside the dialog.
      dismissDialog()
      // The reset done when the dialog opened is repeated, also clearing the identifier, so
      // confirming starts from a cleared form.
      updateState({
        copy(
          phoneNumberEntered = true,
          isVerifying = false,
          isSettingUpAnonymous = false,
          code = "",
          validateCodeError = null,
          canContinue = false,
          resendCodeToPhoneError = null,
          skipFailedWithUnauthenticatedReason = null,
          codeIdentifier = null
        )
      })
      // Exactly three outcomes are handled: an anonymous session, an unauthenticated status with a
      // reason, and any other status.
      when (val authenticationStatus = sessionInteractor.setAnonymous()) {
        is AuthenticationStatus.Anonymous -> {
          // The pre-selected store is synced and the skip is logged before the DidSkip event, so
          // navigation happens only after these steps and after the common error is cleared.
          shopperAccountInteractor.syncPreSelectedStore()
          viewModelDependencies.logger.logEvent(AuthSkip.instance)
          updateState({
            copy(
              commonState = commonState.copy(error = null), isSettingUpAnonymous = false
            )
          })
          handleExternalEvent(CodeVerificationExternalEvent.DidSkip)
        }

        is AuthenticationStatus.Unauthenticated -> {
          // The reason is logged and then stored for mapViewState. Only NO_INTERNET and API_ERROR
          // produce a visible alert; any other reason shows nothing.
          viewModelDependencies.logger.logEvent(
            event = AuthFail(
              errorReason = "Skip failed ${authenticationStatus.reason}",
              authType = "authTypePhoneNumber"
            )
          )
          updateState({
            copy(
              skipFailedWithUnauthenticatedReason = authenticationStatus.reason, isSettingUpAnonymous = false
            )
          })
        }

        else -> {
          // Any status other than anonymous or unauthenticated is recorded as an unknown error in
          // the common state, and no navigation happens.
          updateState({ copy(commonState = commonState.copy(error = Error.Unknown(IllegalStateException("Logged in Skip")))) })
        }
      }
    }

  private suspend fun onVerifyPressed() {
    // isVerifying disables the code input and shows the loading button. canContinue set to false
    // blocks a second verify or retry while the call runs.
    updateState({
      copy(isVerifying = true, validateCodeError = null, canContinue = false)
    })
    // A missing identifier is passed on as an empty string rather than stopping validation.
    val codeIdentifier = modelState.codeIdentifier ?: ""
    // In Firebase mode the first argument is the identifier that sendCodeToPhone returned.
    phoneAuthInteractor.validateCode(
        codeIdentifier, modelState.code, null
      ).doOnSuccess({ result ->
        updateState({
          // On success the form is reset: identifier, code and counter are cleared and the
          // re-verification flag is dropped before the token is handled.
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
        // The validated code's token signs the session in, as an instantly verified send does.
        when (result) {
          is PhoneAuthInteractor.ValidateCodeResult.Success -> verifyAuthenticatedToken(
            PhoneAuthInteractor.AuthenticatedTokenData(
              token = result.firebaseCustomToken,
              shopperId = result.shopperId,
              expirationMs = result.expirationMs,
            )
          )
        }
      }).doOnError({ error ->
        // A code that is right but asks for the loyalty card's number or a store hands on to
        // that step, with the verification to finish there.
        if (error is PhoneAuthInteractor.ValidateCodeError.MiroLorRequired || error is PhoneAuthInteractor.ValidateCodeError.StoreSelectionRequired) {
          return@doOnError handleValidateCodeError(error, codeIdentifier)
        }
        // Every other failure is logged with the error's toString as the reason.
        viewModelDependencies.logger.logEvent(
          event = AuthFail(
            errorReason = error.toString(), authType = "authTypePhoneNumber"
          )
        )
        // The error is stored only when it is a ValidateCodeError; otherwise the field becomes
        // null. In that case the button falls back to the Active submit state because canContinue
        // is true. The identifier is kept so that a retry validates against the same sent code.
        updateState({
          copy(
            isReVerification = false,
            isVerifying = false,
            validateCodeError = error as? PhoneAuthInteractor.ValidateCodeError,
            canContinue = true,
            isSettingUpAnonymous = false,
            codeIdentifier = codeIdentifier
          )
        })
      })
  }

  private suspend fun resendVerificationCode() {
    // The typed code is cleared as soon as a resend starts, so an old code cannot be submitted
    // against the new one.
    updateState({
      copy(
        isResendingVerificationCode = true, resendCodeToPhoneError = null, code = ""
      )
    })
    modelState.phoneNumber?.let {
      phoneAuthInteractor.sendCodeToPhone(phoneNumber = it).doOnSuccess({ data ->
        updateState({
          // Only a CodeSent result supplies an identifier; an Authenticated result leaves it null.
          // The counter shows 30 immediately, and buttonReenableTime is now plus 30,000 ms. For
          // example, a send at 1,000,000 ms re-enables the button at 1,030,000 ms.
          copy(
            codeIdentifier = (data as? PhoneAuthInteractor.SendCodeToPhoneResult.CodeSent)?.codeIdentifier,
            isResendingVerificationCode = false,
            resendCodeToPhoneError = null,
            code = "",
            canContinue = false,
            timeOutCounter = 30,
            buttonReenableTime = timeProvider.currentTimeMillis() + RESEND_CODE_TIMEOUT_MILLIS
          )
        })
        // The countdown is started before any token handling, so it runs even for an instantly
        // verified number.
        disableResendCodeButtonUntilTimeOut()
        // An instantly verified number carries its tokens instead of a code identifier.
        if (data is PhoneAuthInteractor.SendCodeToPhoneResult.Authenticated) {
          verifyAuthenticatedToken(data.tokenData)
        }
      }).doOnError({ error ->
        updateState({
          // On failure the identifier is dropped and the counter is cleared, so the resend button
          // is active again at once. The error shows only when it is a SendCodeToPhoneError.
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

  override suspend fun handleCommonIntent(
    intent: CommonIntent
  ) {
    // During re-verification the back intent is swallowed, which matches the top bar hiding its
    // back button. Every other common intent goes to the base class.
    if (intent is CommonIntent.OnBackPressed && modelState.isReVerification)
      Unit
    else
      super.handleCommonIntent(intent)
  }

  public override fun onAttached(args: CodeVerificationArguments) {
    // The base attach runs first, and then the identifier and phone number from the arguments
    // overwrite the initial empty values.
    super.onAttached(args)
    updateState({
      copy(codeIdentifier = args.codeIdentifier, phoneNumber = args.phoneNumber)
    })
  }

  /**
   * The result is built from currentState and the string provider. The message and resend label
   * texts read the modelState property instead of currentState.
   */
  public override fun mapViewState(currentState: CodeVerificationModelState): CodeVerificationViewState {
    return CodeVerificationViewState(
        commonViewState = mapCommonState(currentState, viewModelDependencies.stringProvider).copy(
          spinnerViewState = if (currentState.isSettingUpAnonymous) {
            // The spinner appears only while isSettingUpAnonymous is true.
            SwiftlySpinnerViewState()
          } else {
            null
          }
        ),
        commonScreenViewState = CommonScreenViewState(
          topBarViewState = SwiftlyTopBarViewState.Simple(
            title = "",
            backButton = !currentState.isReVerification,
            onBackButtonClick = this@DefaultCodeVerificationViewModel::onActionBackPressed,
            trailingContent = listOf(
              TopBarTrailingContent.Text(
                text =
                  (viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider).string(
                    Strings.common_skip
                  ),
                onTap = this@DefaultCodeVerificationViewModel::onActionSkipPressed
              )
            )
          )
        ),
        code = currentState.code,
        canContinue = currentState.canContinue,
        isVerifying = currentState.isVerifying,
        showSkipError = when (currentState.skipFailedWithUnauthenticatedReason) {
          // A null reason means no skip alert is shown.
          null -> null
          // NO_INTERNET shows a title with the no-wifi icon and no subtitle.
          UnauthenticatedReason.NO_INTERNET -> InContentAlertViewState.Error(
            title =
              viewModelDependencies.stringProvider.string(
                Strings.common_error_no_internet
              ), icon = SemanticIcon.NoWifi
          )

          // API_ERROR shows a title plus a description subtitle.
          UnauthenticatedReason.API_ERROR -> InContentAlertViewState.Error(
            title =
              viewModelDependencies.stringProvider.string(
                Strings.identity_skip_auth_api_error_title
              ),
            subtitle =
              viewModelDependencies.stringProvider.string(
                Strings.identity_skip_auth_api_error_description
              )
          )

          else -> null
        },
        alertViewState = currentState.validateCodeError?.let { errorType ->
          InContentAlertViewState.Error(
            title =
              viewModelDependencies.stringProvider.string(
                Strings.common_error
              ), subtitle =
              viewModelDependencies.stringProvider.string(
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
              viewModelDependencies.stringProvider.string(
                Strings.common_error
              ), subtitle = when (errorType) {
              is PhoneAuthInteractor.SendCodeToPhoneError.NetworkException ->
                viewModelDependencies.stringProvider.string(
                  Strings.identity_phone_signin_network_error
                )

              is PhoneAuthInteractor.SendCodeToPhoneError.TooManyRequestsException ->
                viewModelDependencies.stringProvider.string(
                  Strings.identity_phone_signin_too_many_requests_error
                )

              is PhoneAuthInteractor.SendCodeToPhoneError.InvalidCredentialsException ->
                viewModelDependencies.stringProvider.string(
                  Strings.identity_phone_signin_invalid_credentials_error
                )

              is PhoneAuthInteractor.SendCodeToPhoneError.InvalidPhoneNumber ->
                viewModelDependencies.stringProvider.string(
                  Strings.identity_phone_signin_invalid_number_error
                )

              is PhoneAuthInteractor.SendCodeToPhoneError.InvalidSMSCode ->
                viewModelDependencies.stringProvider.string(
                  Strings.identity_phone_signin_invalid_sms_code_error
                )

              is PhoneAuthInteractor.SendCodeToPhoneError.ActivityNotFound ->
                viewModelDependencies.stringProvider.string(
                  Strings.common_error
                )

              is PhoneAuthInteractor.SendCodeToPhoneError.RefreshTokenFailed ->
                viewModelDependencies.stringProvider.string(
                  Strings.identity_phone_signin_token_refresh_failed_error
                )

              is PhoneAuthInteractor.SendCodeToPhoneError.Unknown -> errorType.exception?.message
                ?: viewModelDependencies.stringProvider.string(
                  Strings.common_error
                )
            }
          )
        }, codeInputViewState = when {
          // Verifying takes precedence over an error, so the input is disabled even while an older
          // validation error is still set.
          currentState.isVerifying -> SwiftlyTextInputViewState.Disabled(
            label =
              viewModelDependencies.stringProvider.string(
                Strings.identity_code_verification_label_text
              ),
            text = currentState.code,
          )

          // Outside verification, a validation error turns the input red. Autofill stays OTP in
          // both enabled states.
          currentState.validateCodeError != null -> SwiftlyTextInputViewState.Error(
            label =
              viewModelDependencies.stringProvider.string(
                Strings.identity_code_verification_label_text
              ),
            text = currentState.code,
            autofillType = SwiftlyAutofillType.OTP
          )

          else -> SwiftlyTextInputViewState.Default(
            label =
              viewModelDependencies.stringProvider.string(
                Strings.identity_code_verification_label_text
              ),
            text = currentState.code,
            autofillType = SwiftlyAutofillType.OTP
          )
        },
        continueButtonViewState = when {
          // The continue button uses the same precedence as the input: loading, then retry, then
          // submit.
          currentState.isVerifying -> SwiftlyButtonViewState(
            content = SwiftlyButtonContent.Icon(
              SwiftlyButtonIcon(
                icon = SemanticIcon.Pending, orientation = SwiftlyIconOrientation.None
              )
            ),
            style = SwiftlyButtonStyle.Primary,
            state = SwiftlyButtonState.Loading,
            height = SwiftlyButtonHeight.Tall
          )

          // The retry button is Failed, and therefore pressable, only when canContinue is true.
          // Otherwise it is Inactive.
          currentState.validateCodeError != null -> SwiftlyButtonViewState(
            content = SwiftlyButtonContent.IconWithText(
              icon = SwiftlyButtonIcon(
                icon = SemanticIcon.Refresh, orientation = SwiftlyIconOrientation.Leading
              ), text =
                viewModelDependencies.stringProvider.string(
                  Strings.identity_code_verification_retry_button_text
                )
            ),
            style = SwiftlyButtonStyle.Primary,
            state = if (currentState.canContinue) SwiftlyButtonState.Failed else SwiftlyButtonState.Inactive,
            height = SwiftlyButtonHeight.Tall
          )

          else -> SwiftlyButtonViewState(
            content = SwiftlyButtonContent.Text(
              text =
                viewModelDependencies.stringProvider.string(
                  Strings.identity_code_verification_submit_button_text
                )
            ),
            style = SwiftlyButtonStyle.Primary,
            state = if (currentState.canContinue) SwiftlyButtonState.Active else SwiftlyButtonState.Inactive,
            height = SwiftlyButtonHeight.Tall
          )
        },
        identityCodeVerificationHeadlineText =
          viewModelDependencies.stringProvider.string(
            Strings.identity_code_verification_headline_text
          ),
        identityCodeVerificationMessageText =
          viewModelDependencies.stringProvider.string(
            if (!modelState.isReVerification)
              Strings.identity_code_verification_message_text
            else
              Strings.appcard_pin_timeout_description
          ),
        identityCodeVerificationResendLabelText =
          viewModelDependencies.stringProvider.string(
            if (!modelState.isReVerification)
              Strings.identity_code_verification_resend_label_text
            else
              Strings.appcard_pin_timeout_title
          ),
        resendButtonViewState = SwiftlyButtonViewState(
          content =
            if (currentState.isResendingVerificationCode) SwiftlyButtonContent.Icon(
              icon = SwiftlyButtonIcon(
                icon = SemanticIcon.Plus, orientation = SwiftlyIconOrientation.Leading
              )
            ) else SwiftlyButtonContent.Text(
              text = viewModelDependencies.stringProvider.formatted(
                Strings.identity_code_verification_resend_button_text,
                currentState.timeOutCounter?.let { " (${it}s)" } ?: ""
              )
            ),
          style = SwiftlyButtonStyle.Tertiary,
          state = when {
            // An in-flight resend takes precedence over the countdown and shows the button as
            // loading. The label suffix comes from the counter: 12 gives " (12s)", and null gives
            // an empty suffix.
            currentState.isResendingVerificationCode -> SwiftlyButtonState.Loading
            // Any non-null counter, including 0, keeps the resend button inactive. Only null makes
            // it active.
            currentState.timeOutCounter != null -> SwiftlyButtonState.Inactive
            else -> SwiftlyButtonState.Active
          },
          height = SwiftlyButtonHeight.Tall
        )
      )
  }

  private fun onActionSkipDismissed() {
    // Dismissing only closes the dialog. The code and errors cleared when the dialog opened stay
    // cleared.
    launchAttached { dismissDialog() }
  }

  private fun onActionSkipConfirmed() {
    // The confirm callback runs the same onSkipConfirmed as the OnSkipConfirmed intent.
    job = launchAttached {
      onSkipConfirmed()
    }
  }

  private fun onActionSkipPressed(any: String) {
    // The string from the top bar tap is ignored. The tap goes through handleIntent, so it follows
    // the same path as an OnSkipPressed intent.
    job = launchAttached {
      handleIntent(modelState, CodeVerificationIntent.OnSkipPressed)
    }
  }

  private fun onActionBackPressed() {
    // The app card login flow is finished before the back intent is handled. The cast requires the
    // injected interactor to be a DefaultShopperAccountInteractor.
    job = launchAttached {
      (shopperAccountInteractor as DefaultShopperAccountInteractor).finishAppCardLoginFlow()
      handleCommonIntent(CommonIntent.OnBackPressed)
    }
  }

  /**
   * The length is read from configuration on every access, and the cast requires the provider to
   * be an AppConfigurationProviderImpl. For example, with a length of 6, "12345" leaves
   * canContinue false and "123456" sets it true.
   */
  private val verificationCodeLength: Int
    get() = (viewModelDependencies.appConfigurationProvider as AppConfigurationProviderImpl).authenticationConfiguration.phoneAuthConfiguration.verificationCodeLength

  internal fun disableResendCodeButtonUntilTimeOut() {
    // Counts down the seconds left until the resend button is enabled again, polling every 300 ms
    resendCodeTimerJob?.cancel()
    // The countdown reads buttonReenableTime on each pass, so a new send that moves the end time
    // is picked up.
    resendCodeTimerJob = launchAttached {
      while (true) {
        // Integer division truncates toward zero. For example, 29,700 ms left gives 29, and 999 ms
        // left gives 0, which clears the counter.
        val secondsLeft = (modelState.buttonReenableTime - timeProvider.currentTimeMillis()) / 1000L
        if (secondsLeft > 0L) {
          updateState { copy(timeOutCounter = secondsLeft) }
        } else {
          updateState { copy(timeOutCounter = null) }
          // Cancelling its own job makes the following delay throw a cancellation, which ends the
          // loop. The reference is cleared so the next send starts a fresh job.
          resendCodeTimerJob?.cancel()
          resendCodeTimerJob = null
        }
        // At 300 ms per poll, the shown second changes within a third of a second of the real
        // boundary.
        delay(300L)
      }
    }
  }

  private companion object {
    /**
     * Matches the counter value of 30 that is set right after a successful send.
     */
    const val RESEND_CODE_TIMEOUT_MILLIS = 30_000L
  }
}
