package com.caltano.platform.feature.identity.presentation.codeverification

import com.caltano.platform.domain.auth.DefaultShopperAccountInteractor
import com.caltano.platform.domain.auth.PhoneAuthInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.auth.UnauthenticatedReason
import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.ModelState
import com.caltano.platform.framework.mvi.ModelStateFactory
import com.caltano.platform.framework.mvi.StateCommon
import com.caltano.platform.util.SystemTimeProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

internal class DefaultCodeVerificationViewModel(
    private val phoneAuthInteractor: PhoneAuthInteractor,
    private val shopperAccountInteractor: ShopperAccountInteractor,
    isReVerification: Boolean,
    private val timeProvider: SystemTimeProvider,
) : AbstractMouseOverViewModel<DefaultCodeVerificationViewModel.CodeVerificationModelState, CommonEffect>(CodeVerificationModelStateFactory),
    CodeVerificationViewModel {

    /**
     * Null whenever no resend countdown is running.
     */
    private var resendCodeTimerJob: Job? = null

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
    ) : StateCommon {
        /**
         * Replaces only commonState and keeps every other field.
         */
        override fun copyCommon(commonState: CommonState): Any = copy(commonState = commonState)
    }

    object CodeVerificationModelStateFactory : ModelStateFactory {
        override fun initialModelState(): ModelState = CodeVerificationModelState(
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
        )
    }

    private fun disableResendCodeButtonUntilTimeOut() {
        // Counts down the seconds left until the resend button is enabled again, polling every 300 ms
        resendCodeTimerJob = launchAttached {
            // The loop only ends by cancellation, either from inside or by cancelling
            // resendCodeTimerJob.
            while (true) {
                // Integer division truncates, so 10,500 ms left shows 10, and under 1,000 ms left
                // already counts as done.
                val secondsLeft = (modelState.buttonReenableTime - timeProvider.currentTimeMillis()) / 1000L
                if (secondsLeft > 0L) {
                    updateState { it.copy(timeOutCounter = secondsLeft) }
                } else {
                    updateState { it.copy(timeOutCounter = null) }
                    // The job cancels itself; the loop stops when delay below sees the
                    // cancellation, so this branch runs once.
                    resendCodeTimerJob?.cancel()
                    resendCodeTimerJob = null
                }
                delay(300L)
            }
        }
    }

    private fun onActionBackPressed() {
        launchAttached {
            (shopperAccountInteractor as DefaultShopperAccountInteractor).finishAppCardLoginFlow()
            // Back is dispatched only after finishAppCardLoginFlow returns, within the same
            // coroutine.
            onIntent(CommonIntent.OnBackPressed)
        }
    }

    private fun onBackIfNotReVerification() {
        // During re-verification a back press does nothing.
        if (!modelState.isReVerification) {
            onActionBackPressed()
        }
    }

    private fun onSkipPressed(tag: String) {
        onIntent(CodeVerificationIntent.OnSkipPressed)
    }
}
