package com.caltano.platform.feature.presentation.age_verification

import com.caltano.platform.feature.core.ageverification.DefaultAgeVerificationInteractor
import com.caltano.platform.feature.core.ageverification.SubmitAgeVerificationError
import com.caltano.platform.feature.core.ageverification.SubmitAgeVerificationResult
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewState
import com.caltano.platform.framework.mvi.mapCommonState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class DefaultAgeVerificationOTPViewModel internal constructor(
    private val ageVerificationInteractor: DefaultAgeVerificationInteractor,
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies
) :
    AgeVerificationOTPViewModel, BaseSwiftlyMviModel<AgeVerificationOTPViewModelState, Arguments, AgeVerificationOTPIntent, AgeVerificationOTPViewState, AgeVerificationOTPExternalEvents>(
        singleThreadDispatcher = singleThreadDispatcher,
        modelStateFactory = AgeVerificationOTPViewModelStateFactory.INSTANCE,
        viewModelDependencies = viewModelDependencies,
    ) {

    /***
     * Backing [Job] for showing the error toast; if there is no [Job] currently running,
     * one will be started and be considered "progress running" already,
     * so the next calls to show the error toast, will be ignored.
     *
     * This is why it needs to be a field: to know if it is running.
     */
    private var errorToastJob: Job? = null

    override suspend fun handleIntent(
        state: AgeVerificationOTPViewModelState,
        intent: AgeVerificationOTPIntent
    ) {
        when (intent) {
            AgeVerificationOTPIntent.OnVerifyPressed -> tryVerifyPhone(state)
            AgeVerificationOTPIntent.OnResendCodePressed -> resendOtpCode()
            // Retry takes the same path as Verify.
            AgeVerificationOTPIntent.OnRetryPressed -> tryVerifyPhone(state)
            AgeVerificationOTPIntent.OnErrorToastShown -> {
                // If there is no running job to hide the error Toast -> launch one.
                if (errorToastJob?.isActive != true) {
                    errorToastJob = launchActive {
                        errorToastJob ?: return@launchActive
                        // After showing the toast for a constant period -> hide it.
                        delay(4000L)
                        updateState { copy(shouldShowErrorToast = false) }
                        // Clearing the field lets the next error toast start a fresh timer.
                        errorToastJob = null
                    }
                }
            }
        }
    }


    override fun mapViewState(currentState: AgeVerificationOTPViewModelState): AgeVerificationOTPViewState =
        AgeVerificationOTPViewState(
            commonViewState = mapCommonState(currentState, viewModelDependencies.stringProvider),
            commonScreenViewState = CommonScreenViewState(),
            code = currentState.code,
            // Verify stays disabled while a verification request is in flight.
            canContinue = !currentState.isVerifying,
            isVerifying = currentState.isVerifying,
            shouldShowErrorToast = currentState.shouldShowErrorToast,
        )

    override fun onAttached(args: Arguments) {
        super.onAttached(args)
    }

    private suspend fun resendOtpCode() {
        // A new id replaces the old one for later verification; on failure the resend button is
        // unlocked instead.
        ageVerificationInteractor.resendOtpCode().doOnSuccess { newVerificationId ->
            // Resend successful -> store the new verification id.
            updateState { copy(verificationId = newVerificationId) }
        }.doOnError {
            // invoke update button state
            updateState { copy(unlockResendButton = true) }
        }
    }

    private suspend fun tryVerifyPhone(state: AgeVerificationOTPViewModelState) {
        // Set before the call so the view shows the verifying state while the request is in
        // flight.
        updateState { copy(isVerifying = true) }
        // The id comes from the state snapshot this intent was handled with, so an id stored by a
        // resend is used only by later intents.
        ageVerificationInteractor.verifyOtpCode(state.verificationId)
            .doOnSuccess { result ->
                when (result) {
                    SubmitAgeVerificationResult.Over21Success -> AgeVerificationOTPExternalEvents.AgeVerificationSuccess
                    SubmitAgeVerificationResult.Under21 -> AgeVerificationOTPExternalEvents.Under21Error
                    else -> return@doOnSuccess
                }.let(::handleExternalEvent)
            }
            .doOnError { error ->
                when (error) {
                    is SubmitAgeVerificationError.AccountError -> updateState {
                        copy(
                            isVerifying = false,
                            shouldShowErrorToast = true
                        )
                    }
                }
            }
    }
}
