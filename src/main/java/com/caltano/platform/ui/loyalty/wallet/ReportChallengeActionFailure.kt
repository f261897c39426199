/*
 * Handles a failed challenge action in three steps. It updates the wallet state for that challenge
 * id, shows an error toast built from the common error strings, then logs a ChallengeActionFailure
 * analytics event.
 */
package com.caltano.platform.ui.loyalty.wallet

import app.shoppinglist.actions.MixedStateReducer
import com.caltano.platform.domain.loyalty.models.challenges.Challenge
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.log.ChallengeActionFailure
import com.caltano.platform.resources.AndroidSwiftlyStringProvider
import com.caltano.platform.resources.Strings
import com.caltano.platform.ui.componentCore.ToastAlertViewState
import com.caltano.platform.ui.loyalty.challenges.toAnalyticsValue

private suspend fun DefaultWalletViewModel.reportChallengeActionFailure(
    challenge: Challenge,
    challengeId: String,
    error: Error,
) {
    // Builds the reducer from the challenge id and 3, then casts it to a state-transform function
    // so updateState can apply it.
    updateState(MixedStateReducer(challengeId, 3) as WalletModelState.() -> WalletModelState)
    // The title's cast throws ClassCastException unless the string provider is an
    // AndroidSwiftlyStringProvider.
    showToastAlert(
        ToastAlertViewState.Error(
            title = (dependencies.stringProvider as AndroidSwiftlyStringProvider).string(Strings.common_error),
            subtitle = dependencies.stringProvider.string(Strings.common_error_subtitle)
        )
    )
    // The event carries the challenge id, the error parsed for analytics and the analytics value
    // of the challenge's flag.
    dependencies.logger.logEvent(
        ChallengeActionFailure(
            challengeId,
            error.parseErrorForAnalytics(),
            challenge.flag.toAnalyticsValue()
        )
    )
}
